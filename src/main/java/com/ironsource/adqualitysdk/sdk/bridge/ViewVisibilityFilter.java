/*
 * Filters views by running a CommandTarget: accept calls it with the context's environment, the
 * context and a one-element list holding the view, and keeps the view only when the result is
 * truthy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

final class ViewVisibilityFilter implements ViewFilter {
    private Context2 context;
    private CommandTarget target;

    ViewVisibilityFilter(Context2 box, CommandTarget target) {
        this.context = box;
        this.target = target;
    }

    @Override
    public final boolean accept(View view) {
        return this.target.invoke(Context2.environmentOf(this.context), this.context, Collections.singletonList(view)).isTruthy();
    }
}
