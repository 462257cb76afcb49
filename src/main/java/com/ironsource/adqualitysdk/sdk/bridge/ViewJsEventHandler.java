/*
 * Adapts the raw Handler2 interface to typed callbacks. Each interface method casts its item to
 * View and its listener to Activity, then forwards to the overload of the same name. These
 * overloads have empty bodies, so a subclass overrides only the events it needs. An argument of
 * another type makes the cast throw ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewJsEventHandler implements Handler2 {
    @Override
    public void onImpression(JSONObject data, Object view, Object key) {
        onImpression(data, (View) view, (Activity) key);
    }

    @Override
    public void onClick(JSONObject data, Object view, Object key) {
        onClick(data, (View) view, (Activity) key);
    }

    @Override
    public void onClickWithArg(JSONObject data, Object arg, Object view, Object key) {
        onClickWithArg(data, (View) arg, view, (Activity) key);
    }

    @Override
    public void onClose(JSONObject data, Object view, Object key) {
        onClose(data, (View) view, (Activity) key);
    }

    @Override
    public void onCloseWithArg(JSONObject data, Object arg, Object view, Object key) {
        onCloseWithArg(data, (View) arg, view, (Activity) key);
    }

    @Override
    public void onLoad(JSONObject data, Object view, Object key) {
        onLoad(data, (View) view, (Activity) key);
    }

    @Override
    public void onLoadWithArg(JSONObject data, Object arg, Object view, Object key) {
        onLoadWithArg(data, (View) arg, view, (Activity) key);
    }

    @Override
    public void onError(JSONObject data, Object view, Object key) {
        onError(data, (View) view, (Activity) key);
    }

    /**
     * Typed overloads that do nothing by default; overriding them is how a subclass receives
     * events.
     */
    public void onImpression(JSONObject data, View adView, Activity key) {
    }
    public void onClickWithArg(JSONObject data, View adView, Object arg, Activity key) {
    }
    public void onClick(JSONObject data, View adView, Activity key) {
    }
    public void onClose(JSONObject data, View adView, Activity key) {
    }
    public void onCloseWithArg(JSONObject data, View adView, Object arg, Activity key) {
    }
    public void onLoad(JSONObject data, View adView, Activity key) {
    }
    public void onLoadWithArg(JSONObject data, View adView, Object arg, Activity key) {
    }
    public void onError(JSONObject data, View adView, Activity key) {
    }

}
