/*
 * Lets an implementation accept or reject each View it is given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface ViewFilter
{
    public boolean accept(View view);
}
