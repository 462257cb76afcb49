/*
 * Deferred task that adds a RelativeLayout to a ViewGroup at MATCH_PARENT (-1) in both directions,
 * then attaches a layout-change listener to the group.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class OverlayAttachTask extends DeferredTask {
    private ViewGroup group;
    private RelativeLayout layout;
    private View.OnLayoutChangeListener listener;

    OverlayAttachTask(ViewGroup group, RelativeLayout layout, View.OnLayoutChangeListener listener) {
        this.group = group;
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.group.addView(this.layout, new ViewGroup.LayoutParams(-1, -1));
        // Removing first keeps the listener registered once even if the task runs again.
        this.group.removeOnLayoutChangeListener(this.listener);
        this.group.addOnLayoutChangeListener(this.listener);
    }
}
