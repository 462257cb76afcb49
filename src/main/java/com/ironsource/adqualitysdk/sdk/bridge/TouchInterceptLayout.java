package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchInterceptLayout extends RelativeLayout {
    private ServiceLocator owner;

    TouchInterceptLayout(ServiceLocator owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        this.owner.postTouch(ev);
        return super.onInterceptTouchEvent(ev);
    }
}
