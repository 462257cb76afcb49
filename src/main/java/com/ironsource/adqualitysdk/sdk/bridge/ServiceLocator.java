package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public final class ServiceLocator {

    private static ServiceLocator instance;

    // Extra key material mixed into every decoded character.
    private static long keyLong;
    private static int keyInt;
    private static char keyChar = '\uecae';

    private SdkSettings state;

    private ViewListener attachListener;
    private Map<RelativeLayout, Object> overlays = new WeakHashMap<RelativeLayout, Object>();

    private ServiceLocator() {
        state = new SdkSettings(-1, -1, -1L, -1L);
    }

    private static void registerTouch(View rootView, TouchListenerWrapper.TouchCallback callback) {
        ViewPlayerBinder.bindListener(rootView, callback);
    }

    // Walks up from contentView until viewGroup is reached; falls back to the topmost ViewGroup.
    private static ViewGroup findAncestor(final ViewGroup viewGroup, ViewGroup contentView) {
        if (contentView == null) {
            return viewGroup;
        }
        ViewGroup previous = contentView;
        ViewGroup view = contentView;
        while (view != null) {
            ViewParent parent = view.getParent();
            if (parent == viewGroup) {
                return previous;
            }
            if (!(parent instanceof ViewGroup)) {
                return view;
            }
            previous = view;
            view = (ViewGroup) parent;
        }
        return view;
    }

    private static boolean hasOnlyTextChildren(ViewGroup tree) {
        try {
            for (int i = 0; i < tree.getChildCount(); i++) {
                if (!(tree.getChildAt(i) instanceof TextView)) {
                    return false;
                }
            }
            return tree.getChildCount() != 0;
        } catch (Throwable th) {
            char key = (char) (35536 - TextUtils.lastIndexOf("", '0', 0, 0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String decodeString = decodeString("", key, "", (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1, "").intern();
            char key2 = (char) (android.os.Process.myPid() >> 22);
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(decodeString, decodeString("", key2, "", -608970430 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "").intern(), th);
            return false;
        }
    }

    private View.OnLayoutChangeListener createLayoutListener(final ViewGroup group) {
        return new View.OnLayoutChangeListener() {
            private static final int CHAR_SHIFT = 93;

            // Shifts every character, then optionally rotates and reverses the result.
            private String decodeRotated(boolean reverse, int length, String str, int rotation, int delta) {
                char[] chars = str != null ? str.toCharArray() : null;
                synchronized (ShiftState.lock) {
                    char[] out = new char[length];
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        ShiftState.current = chars[ShiftState.index];
                        out[ShiftState.index] = (char) (ShiftState.current + delta);
                        out[ShiftState.index] -= CHAR_SHIFT;
                        ShiftState.index++;
                    }
                    if (rotation > 0) {
                        ShiftState.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(out, 0, copy, 0, length);
                        System.arraycopy(copy, 0, out, length - ShiftState.rotation, ShiftState.rotation);
                        System.arraycopy(copy, ShiftState.rotation, out, 0, length - ShiftState.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        ShiftState.index = 0;
                        while (ShiftState.index < length) {
                            reversed[ShiftState.index] = out[length - ShiftState.index - 1];
                            ShiftState.index++;
                        }
                        out = reversed;
                    }
                    return new String(out);
                }
            }

            @Override
            public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (!EventBusHolder.getInstance().isEnabled()) {
                    try {
                        attach(group, this);
                    } catch (Throwable th) {
                        String decodeString = decodeRotated(true, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26, "", 21 - MotionEvent.axisFromString(""), (android.os.Process.myPid() >> 22) + 195).intern();
                        String decodeString2 = decodeRotated(true, android.os.Process.getGidForName("") + 24, "", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18, 189 - TextUtils.indexOf("", '0', 0, 0)).intern();
                        ErrorReporter.logDetailed(decodeString, decodeString2, th, false);
                    }
                }
            }
        };
    }

    private void attach(ViewGroup group, View.OnLayoutChangeListener listener) {
        if (group != null && !hasOnlyTextChildren(group)) {
            Activity hostActivity = ViewFinder.getHostActivity(group);
            if (JsonCodec.getInstance().isBlocked(hostActivity)) {
                // Only one overlay per group, recognised by its fixed view id.
                if (group.findViewById(160766228) == null) {
                    addOverlay(group, listener);
                }
            } else if (JsonCodec.getInstance().isAllowed(hostActivity)) {
                attachRecursively(group, listener);
            }
        }
    }

    private void attachRecursively(final ViewGroup group, final View.OnLayoutChangeListener listener) {
        final TouchListenerWrapper.TouchCallback touchCallback = new TouchListenerWrapper.TouchCallback() {
            @Override
            public final boolean invoke(TouchListenerWrapper listener, View v, MotionEvent event) {
                postTouch(event);
                return true;
            }
        };
        new Handler(Looper.getMainLooper()).post(new DeferredTask() {
            @Override
            public final void run() {
                registerTouch(group, touchCallback);
                for (int i = 0; i < group.getChildCount(); i++) {
                    View childAt = group.getChildAt(i);
                    if (childAt instanceof ViewGroup) {
                        attachRecursively((ViewGroup) childAt, listener);
                    } else {
                        registerTouch(childAt, touchCallback);
                    }
                }
                group.removeOnLayoutChangeListener(listener);
                group.addOnLayoutChangeListener(listener);
            }
        });
    }

    final void postTouch(MotionEvent event) {
        try {
            final MotionEvent copy = MotionEvent.obtain(event);
            TaskQueue.runOffMainThread(new PostTouchTask(this, copy));
        } catch (Throwable th) {
            String decodeString = decodeString("", (char) ((ViewConfiguration.getTapTimeout() >> 16) + 35537), "", TextUtils.lastIndexOf("", '0', 0, 0) + 1, "").intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String decodeString2 = decodeString("", (char) (12184 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)), "", 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "").intern();
            ErrorReporter.logDetailed(decodeString, decodeString2, th, false);
        }
    }

    private void addOverlay(final ViewGroup group, final View.OnLayoutChangeListener listener) {
        final TouchInterceptLayout touchInterceptLayout = new TouchInterceptLayout(this, group.getContext());
        touchInterceptLayout.setAlpha(0.0f);
        synchronized (this) {
            overlays.put(touchInterceptLayout, new Object());
        }
        touchInterceptLayout.setId(160766228);
        new Handler(Looper.getMainLooper()).post(new OverlayAttachTask(group, touchInterceptLayout, listener));
    }

    private static String decodeString(String str, char key, String seed2, int offset, String seed1) {
        char[] chars;
        char[] obfuscated;
        char[] passphraseChars;
        if (seed1 != null) {
            chars = seed1.toCharArray();
        } else {
            chars = null;
        }
        if (seed2 != null) {
            obfuscated = seed2.toCharArray();
        } else {
            obfuscated = null;
        }
        if (str != null) {
            passphraseChars = str.toCharArray();
        } else {
            passphraseChars = null;
        }
        synchronized (CipherState.lock) {
            char[] lut = (char[]) chars.clone();
            char[] scratch = (char[]) passphraseChars.clone();
            lut[0] = (char) (lut[0] ^ key);
            scratch[2] = (char) (scratch[2] + offset);
            char[] plaintext = new char[obfuscated.length];
            CipherState.index = 0;
            while (CipherState.index < plaintext.length) {
                int j = (CipherState.index + 2) % 4;
                int k = (CipherState.index + 3) % 4;
                CipherState.charKey = (char) (((lut[CipherState.index % 4] * 32718) + scratch[j]) % 65535);
                scratch[k] = (char) (((lut[k] * 32718) + scratch[j]) / 65535);
                lut[k] = CipherState.charKey;
                plaintext[CipherState.index] = (char) (int) (obfuscated[CipherState.index] ^ lut[k] ^ keyLong ^ keyInt ^ keyChar);
                CipherState.index++;
            }
            return new String(plaintext);
        }
    }

    final synchronized void setState(SdkSettings state2) {
        state = state2;
    }

    public final synchronized SdkSettings getState() {
        return state;
    }

    public static synchronized ServiceLocator getInstance() {
        ServiceLocator serviceLocator;
        synchronized (ServiceLocator.class) {
            if (instance != null) {
                serviceLocator = instance;
            } else {
                serviceLocator = new ServiceLocator();
                instance = serviceLocator;
            }
        }
        return serviceLocator;
    }

    public final synchronized void register() {
        if (attachListener == null) {
            attachListener = new ViewListener() {
                @Override
                public final void onViewAttached(View view) {
                    if (EventBusHolder.getInstance().isEnabled()) {
                        unregister();
                    } else if (view instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) view;
                        if (group.getContext() instanceof Activity) {
                            group = ServiceLocator.findAncestor(group, (ViewGroup) ((Activity) group.getContext()).findViewById(android.R.id.content));
                        }
                        ServiceLocator.this.attach(group, ServiceLocator.this.createLayoutListener(group));
                    }
                }

                @Override
                public final void onViewDetached(View view) {
                }
            };
            ViewTracker.getInstance().addListener(attachListener);
        }
    }

    public final synchronized void unregister() {
        if (attachListener != null) {
            for (ViewGroup viewGroup : this.overlays.keySet()) {
                ViewParent parent = viewGroup.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(viewGroup);
                }
            }
            this.overlays.clear();
            ViewTracker.getInstance().removeListener(attachListener);
            attachListener = null;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
