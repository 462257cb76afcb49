/*
 * Reaches private listener fields by reflection so each new wrapper can forward to whatever
 * listener was set before it, then installs the wrapper through the public setter. The View
 * overloads first read the current listener and skip views that already carry the matching
 * wrapper; the MediaPlayer overloads read and wrap without that check. A failed read gives null,
 * so wrappers must cope with having nothing to forward to.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManagerGlobal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts the SDK's listener wrappers on views and media players, keeping the listener each one had,
 * and lists the root views of the app's windows.
 */
final class ViewPlayerBinder {

    private ViewPlayerBinder() {
    }

    // Reads a listener field of the object, or of the view's ListenerInfo; null if it can't be read.
    private static Object read(Object owner, String name) {
        // On a View the named field lives in the object held by View.mListenerInfo, which can be
        // null, hence the early null return.
        try {
            if (owner instanceof View) {
                Field info = View.class.getDeclaredField("mListenerInfo");
                info.setAccessible(true);
                owner = info.get(owner);
                if (owner == null) {
                    return null;
                }
            }
            // getDeclaredField searches only the runtime class itself, not its superclasses, so a
            // subclass of MediaPlayer yields null here.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (Throwable th) {
            return null;
        }
    }

    static List<View> collectViews() {
        // Uses the hidden WindowManagerGlobal API; the result is a new ArrayList, so callers may
        // change it without touching the window manager's own list.
        return new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
    }

    static View.OnClickListener clickListenerFor(View view) {
        return (View.OnClickListener) read(view, "mOnClickListener");
    }

    static View.OnTouchListener touchListenerFor(View view) {
        return (View.OnTouchListener) read(view, "mOnTouchListener");
    }

    static void bindListener(View view, ClickListenerWrapper.ClickCallback callback) {
        View.OnClickListener current = clickListenerFor(view);
        // The instanceof check keeps repeated scans from nesting wrappers; setOnClickListener also
        // makes the view clickable if it was not.
        if (!(current instanceof ClickListenerWrapper)) {
            view.setOnClickListener(new ClickListenerWrapper(current, callback));
        }
    }

    static void bindListener(View view, TouchListenerWrapper.TouchCallback callback) {
        View.OnTouchListener current = touchListenerFor(view);
        if (!(current instanceof TouchListenerWrapper)) {
            view.setOnTouchListener(new TouchListenerWrapper(current, callback));
        }
    }

    static void bindListener(MediaPlayer player, PlayerEvents.PlayerPreparedListener callback) {
        // No check for an existing PlayerEvents here, so each call adds one more layer over the
        // previous prepared listener.
        player.setOnPreparedListener(new PlayerEvents((MediaPlayer.OnPreparedListener) read(player, "mOnPreparedListener"), callback));
    }

    static void bindListener(MediaPlayer player, SeekCompleteListenerWrapper.SeekCallback callback) {
        player.setOnSeekCompleteListener(new SeekCompleteListenerWrapper((MediaPlayer.OnSeekCompleteListener) read(player, "mOnSeekCompleteListener"), callback));
    }

    static void bindListener(MediaPlayer player, BufferingEvents.BufferingListener callback) {
        // Installs a BufferingEvents as the player's completion listener, wrapping the previous
        // completion listener.
        player.setOnCompletionListener(new BufferingEvents((MediaPlayer.OnCompletionListener) read(player, "mOnCompletionListener"), callback));
    }

    static void bindListener(MediaPlayer player, ErrorEvents.ErrorListener callback) {
        // Installs an ErrorEvents as the player's info listener, wrapping the previous info
        // listener.
        player.setOnInfoListener(new ErrorEvents((MediaPlayer.OnInfoListener) read(player, "mOnInfoListener"), callback));
    }
}
