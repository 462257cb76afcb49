/*
 * Exposes bridge commands that take a positional argument list and turn it into Android listeners,
 * tasks and proxies, or attach such listeners to views, web views and media players. The callback
 * builders read a CommandTarget and an optional parameter list, and return objects that forward
 * each event to that target's invoke. The forwarded list is assembled by concatArgs: the callback
 * itself and the event values first, then the parameters. The set and bind methods attach a
 * callback through ViewPlayerBinder, either as given or wrapped in an adapter, depending on a
 * boolean at index 2. createInvocationProxy turns calls on an interface into named events on the
 * context's bridge; the string helpers serialize on shared static locks because their loop
 * counters are static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each command reads its inputs by position and expected type through the inherited getArg and
 * getListArg calls. Instance commands pass this class or its context-bound state into the tasks
 * they build.
 */
public final class BridgeCommands extends ReflectArgs {

    /**
     * 64-bit key for unscrambleString, used both by CharShuffler.shuffleChars and by the
     * per-position XOR step.
     */
    private static long xorKeyLong = 4781997948379992310L;
    /**
     * Source table for decryptChars; callers select a slice of it with an offset and a length.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by each output position in decryptChars, so the same input char decodes
     * differently at different positions.
     */
    private static long xorKeyPrime = 489124179947375434L;

    /**
     * Builds a new mutable list with the leading values first and the items of count appended
     * after them; a null count yields only the leading values. Example: concatArgs([p1, p2], cb,
     * view) gives [cb, view, p1, p2]. Callers rely on this order so the target always finds the
     * callback and event values before its own parameters.
     */
    static List<Object> concatArgs(List<Object> count, Object... left) {
        List<Object> target = new ArrayList<>(Arrays.asList(left));
        if (count != null) {
            target.addAll(count);
        }

        return target;
    }

    // XOR-decodes a slice of encodedChars.
    private static String decryptChars(char keySubset, int count, int offset) {
        // Output char i is encodedChars[offset + i] XOR the char-truncated product xorKeyPrime * i
        // XOR keySubset. At i = 0 the product is zero, so only keySubset applies. The loop index
        // is the static SharedState.index, so the lock keeps concurrent callers from sharing one
        // counter.
        char[] result = new char[count];
        synchronized (SharedState.lock) {
            for (SharedState.index = 0; SharedState.index < count; SharedState.index++) {
                result[SharedState.index] = (char) ((encodedChars[offset + SharedState.index] ^ (xorKeyPrime * SharedState.index)) ^ keySubset);
            }
        }
        return new String(result);
    }

    /**
     * First reorders the chars with CharShuffler.shuffleChars using xorKeyLong and shift. It then
     * XORs every char from index 4 onward with one of the first four chars and with (i - 4) *
     * xorKeyLong. Example: chars[5] becomes chars[5] ^ chars[1] ^ (1 * key). The first four chars
     * serve only as a seed and are left out of the returned string.
     */
    private static String unscrambleString(String wrapped, int shift) {
        char[] chars = (wrapped != null) ? wrapped.toCharArray() : null;
        synchronized (CharShuffler.LOCK) {
            chars = CharShuffler.shuffleChars(xorKeyLong, chars, shift);

            for (CharShuffler.counterA = 4; CharShuffler.counterA < chars.length; CharShuffler.counterA++) {
                CharShuffler.counterB = CharShuffler.counterA - 4;
                chars[CharShuffler.counterA] = (char) (chars[CharShuffler.counterA] ^ chars[CharShuffler.counterA % 4] ^ CharShuffler.counterB * xorKeyLong);
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    /**
     * A position past the end of the list counts as false, so callers may leave out trailing
     * flags. Otherwise the stored Boolean is returned unboxed.
     */
    private static boolean getBooleanArg(List<Object> args, int index) {
        if (args.size() <= index) {
            return false;
        }
        Boolean isSet = ReflectArgs.getArg(args, index, Boolean.class);
        if (!isSet) {
            return false;
        }
        return true;
    }

    /**
     * Adds the ViewScanner at index 0 to the shared LocalBroadcaster instance. The return value is
     * null because every bridge command returns an Object.
     */
    public static Object registerHandler(List<Object> args) {
        ViewScanner handler = ReflectArgs.getArg(args, 0, ViewScanner.class);

        LocalBroadcaster.getInstance().register(handler);
        return null;
    }

    /**
     * Mirrors registerHandler; it must receive the same ViewScanner instance that was registered
     * for the removal to match.
     */
    public static Object unregisterHandler(List<Object> args) {
        ViewScanner handler = ReflectArgs.getArg(args, 0, ViewScanner.class);

        LocalBroadcaster.getInstance().unregister(handler);
        return null;
    }

    /**
     * Reads the target at 0 and copies the optional list at 1 into a fresh list, so the task does
     * not share the caller's list. The list is read before the null check; a null target returns
     * null and creates no task.
     */
    public final ViewScanner createMessageTask(Context2 context, List<Object> args, final Environment2 globals) {
        final CommandTarget poll = ReflectArgs.getArg(args, 0, CommandTarget.class);
        List<Object> msgArgs = new ArrayList();
        if (args.size() > 1) {
            msgArgs.addAll(ReflectArgs.getArg(args, 1, List.class));
        }

        if (poll == null) {
            return null;
        }

        return new MessageTask(msgArgs, poll, globals, context);
    }

    /**
     * Expects two targets at 0 and 1, a parameter list at 2, and an optional flag at 3 that
     * defaults to false. Any exception while reading these is reported under the context's tag and
     * turns into a null result instead of propagating.
     */
    public final Object createDualCallback(Context2 context, List<Object> args, Environment2 globals) {
        try {
            CommandTarget first = ReflectArgs.getArg(args, 0, CommandTarget.class);
            CommandTarget second = ReflectArgs.getArg(args, 1, CommandTarget.class);
            List<Object> params = ReflectArgs.getListArg(args, 2);
            boolean flag = getBooleanArg(args, 3);
            return new SeekTask(this, first, second, params, flag, globals, context);
        } catch (Exception e) {
            ErrorReporter.report(context.getTag(), decryptChars((char) (ViewConfiguration.getTapTimeout() >> 16),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 42, TextUtils.indexOf("", '0', 0, 0) + 86).intern(), e);
            return null;
        }
    }

    /**
     * Reads the target at 0, parameters at 1 and an optional flag at 2. The ScheduledTask
     * constructor takes them in a different order (params, flag, target), so keep that order when
     * changing the signature.
     */
    public final Object createCommandCallback(Context2 context, List<Object> args, Environment2 globals) {
        try {
            CommandTarget poll = ReflectArgs.getArg(args, 0, CommandTarget.class);
            List<Object> params = ReflectArgs.getListArg(args, 1);
            boolean flag = getBooleanArg(args, 2);
            return new ScheduledTask(this, params, flag, poll, globals, context);
        } catch (Exception e) {
            ErrorReporter.report(context.getTag(), decryptChars((char) Color.argb(0, 0, 0, 0),
                    37 - TextUtils.getOffsetAfter("", 0), Color.alpha(0) + 48).intern(), e);
            return null;
        }
    }

    /**
     * Same argument layout as createCommandCallback, but StateTask takes the flag first and the
     * parameters last.
     */
    public final Object createFlaggedCallback(Context2 context, List<Object> args, Environment2 globals) {
        try {
            CommandTarget poll = ReflectArgs.getArg(args, 0, CommandTarget.class);
            List<Object> params = ReflectArgs.getListArg(args, 1);
            boolean flag = getBooleanArg(args, 2);
            return new StateTask(this, flag, poll, globals, context, params);
        } catch (Exception e) {
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(context.getTag(), unscrambleString("",
                    length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern(), e);
            return null;
        }
    }

    /**
     * Unwraps the ResultWrapper at index 0; a null wrapper yields null instead of throwing.
     */
    public static Object getBridgeValue(List<Object> args) {
        ResultWrapper result = ReflectArgs.getArg(args, 0, ResultWrapper.class);
        return (result != null) ? result.getValue() : null;
    }

    /**
     * Delegates to ClientFactory with the WebView at index 0. createChromeClient below does the
     * same for the chrome client.
     */
    public static WebViewClient createWebViewClient(List<Object> args) {
        return ClientFactory.getWebViewClient(ReflectArgs.<WebView>getArg(args, 0, WebView.class));
    }

    public static WebChromeClient createChromeClient(List<Object> args) {
        return ClientFactory.getWebChromeClient(ReflectArgs.<WebView>getArg(args, 0, WebView.class));
    }

    /**
     * Returns whatever click listener ViewPlayerBinder provides for the view at index 0;
     * createTouchListener does the same for touch.
     */
    public static View.OnClickListener createClickListener(List<Object> args) {
        return ViewPlayerBinder.clickListenerFor(
            ReflectArgs.<View>getArg(args, 0, View.class));
    }

    /**
     * The shift passed to unscrambleString is derived from a KeyEvent meta mask cast to byte, plus
     * one. getOrCreate receives the WebView, that decoded label and false.
     */
    public static WebViewMonitor createViewWrapper(List<Object> args) {
        int preset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        return WebViewMonitor.getOrCreate(ReflectArgs.<WebView>getArg(args, 0, WebView.class), unscrambleString("", preset).intern(), false);
    }

    /**
     * Returns true only when ProxyFactory recognizes the object at index 0 as one of its proxies.
     */
    public static boolean isValidObject(List<Object> args) {
        return ProxyFactory.isProxy(ReflectArgs.getArg(args, 0, Object.class));
    }

    public static View.OnTouchListener createTouchListener(List<Object> args) {
        return ViewPlayerBinder.touchListenerFor(
            ReflectArgs.<View>getArg(args, 0, View.class));
    }

    /**
     * Despite the name, this installs the chrome client on the WebViewMonitor at index 0;
     * callWrapperStop installs the page client.
     */
    public static Object callWrapperStart(List<Object> args) {
        ReflectArgs.getArg(args, 0, WebViewMonitor.class).installChromeClient();
        return null;
    }

    public static Object callWrapperStop(List<Object> args) {
        ReflectArgs.getArg(args, 0, WebViewMonitor.class).installPageClient();
        return null;
    }

    /**
     * A flag at index 2 that is true binds the callback as given. A false or missing flag wraps it
     * in a ClickAdapter first. The other set and bind methods below follow the same rule with
     * their own adapters.
     */
    public final Object setViewListener(List<Object> args) {
        View view = ReflectArgs.<View>getArg(args, 0, View.class);
        ClickListenerWrapper.ClickCallback listener = ReflectArgs.<ClickListenerWrapper.ClickCallback>getArg(
            args, 1, ClickListenerWrapper.ClickCallback.class);
        if (!this.getBooleanArg(args, 2)) {
            ViewPlayerBinder.bindListener(view, new ClickAdapter(listener));
        } else {
            ViewPlayerBinder.bindListener(view, listener);
        }

        return null;
    }

    public final Object bindPlayerListener(List<Object> args) {
        MediaPlayer player = ReflectArgs.<MediaPlayer>getArg(args, 0, MediaPlayer.class);
        PlayerEvents.PlayerPreparedListener listener = ReflectArgs.<PlayerEvents.PlayerPreparedListener>getArg(args, 1, PlayerEvents.PlayerPreparedListener.class);
        if (!this.getBooleanArg(args, 2)) {
            ViewPlayerBinder.bindListener(player, new PreparedCallbackAdapter(listener));
        } else {
            ViewPlayerBinder.bindListener(player, listener);
        }

        return null;
    }

    public final Object setCompletionListener(List<Object> args) {
        MediaPlayer player = null;
        SeekCompleteListenerWrapper.SeekCallback callback = null;
        player = ReflectArgs.<MediaPlayer>getArg(args, 0, MediaPlayer.class);
        callback = ReflectArgs.<SeekCompleteListenerWrapper.SeekCallback>getArg(
            args, 1, SeekCompleteListenerWrapper.SeekCallback.class);
        if (!this.getBooleanArg(args, 2)) {
            ViewPlayerBinder.bindListener(player, new CompletionAdapter(callback));
        } else {
            ViewPlayerBinder.bindListener(player, callback);
        }

        return null;
    }

    public final Object setBufferingListener(List<Object> args) {
        MediaPlayer player = null;
        BufferingEvents.BufferingListener callback = null;
        player = ReflectArgs.<MediaPlayer>getArg(args, 0, MediaPlayer.class);
        callback = ReflectArgs.<BufferingEvents.BufferingListener>getArg(
            args, 1, BufferingEvents.BufferingListener.class);
        if (!this.getBooleanArg(args, 2)) {
            ViewPlayerBinder.bindListener(player, new BufferingAdapter(callback));
        } else {
            ViewPlayerBinder.bindListener(player, callback);
        }

        return null;
    }

    public final Object setErrorListener(List<Object> args) {
        final MediaPlayer player = ReflectArgs.<MediaPlayer>getArg(args, 0, MediaPlayer.class);
        ErrorEvents.ErrorListener listener = ReflectArgs.<ErrorEvents.ErrorListener>getArg(
            args, 1, ErrorEvents.ErrorListener.class);
        // The condition is written the other way round here, but the mapping is the same: true
        // binds the listener directly, and false wraps it in an ErrorAdapter.
        if (this.getBooleanArg(args, 2)) {
            ViewPlayerBinder.bindListener(player, listener);
        } else {
            ViewPlayerBinder.bindListener(player, new ErrorAdapter(listener));
        }

        return null;
    }

    public final Object setTouchListener(List<Object> args) {
        View view = null;
        TouchListenerWrapper.TouchCallback callback = null;
        view = ReflectArgs.<View>getArg(args, 0, View.class);
        callback = ReflectArgs.<TouchListenerWrapper.TouchCallback>getArg(
            args, 1, TouchListenerWrapper.TouchCallback.class);
        if (!this.getBooleanArg(args, 2)) {
            ViewPlayerBinder.bindListener(view, new TouchAdapter(callback));
        } else {
            ViewPlayerBinder.bindListener(view, callback);
        }

        return null;
    }

    /**
     * The returned callback captures the target, parameters, context and globals. Each click calls
     * the target with [callback, wrapper, view, params...].
     */
    public final Object createClickCallback(final Context2 context, List<Object> args, final Environment2 globals) {
        try {
            final CommandTarget poll = ReflectArgs.getArg(args, 0, CommandTarget.class);
            final List<Object> params = ReflectArgs.getListArg(args, 1);
            return new ClickListenerWrapper.ClickCallback() {
                @Override
                public final void invoke(ClickListenerWrapper wrapper, View view) {
                    poll.invoke(globals, context, concatArgs(params, this, wrapper, view));
                }
            };
        } catch (Exception e) {
            ErrorReporter.report(context.getTag(), unscrambleString("", TextUtils.getTrimmedLength("")).intern(), e);
            return null;
        }
    }

    /**
     * Same pattern for a prepared player; the target receives [listener, playerEvents,
     * mediaPlayer, params...].
     */
    public final Object createPreparedCallback(final Context2 context, List<Object> args, final Environment2 globals) {
        try {
            final CommandTarget poll = ReflectArgs.getArg(args, 0, CommandTarget.class);
            final List<Object> params = ReflectArgs.getListArg(args, 1);
            return new PlayerEvents.PlayerPreparedListener() {
                @Override
                public final void onPrepared(PlayerEvents playerEvents, MediaPlayer mediaPlayer) {
                    poll.invoke(globals, context, concatArgs(params, this, playerEvents, mediaPlayer));
                }
            };
        } catch (Exception e) {
            ErrorReporter.report(context.getTag(), unscrambleString("", ViewConfiguration.getPressedStateDuration() >> 16).intern(), e);
            return null;
        }
    }

    /**
     * Each seek completion reaches the target as [callback, wrapper, mediaPlayer, params...].
     */
    public final Object createCompletionCallback(final Context2 context, List<Object> args, final Environment2 globals) {
        try {
            final CommandTarget poll = ReflectArgs.getArg(args, 0, CommandTarget.class);
            final List<Object> params = ReflectArgs.getListArg(args, 1);
            return new SeekCompleteListenerWrapper.SeekCallback() {
                @Override
                public final void invoke(SeekCompleteListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    poll.invoke(globals, context, concatArgs(params, this, wrapper, mediaPlayer));
                }
            };
        } catch (Exception e) {
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(context.getTag(), decryptChars((char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 31452),
                    48 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", "")).intern(), e);
            return null;
        }
    }

    /**
     * Each buffering event reaches the target as [listener, handle, player, params...].
     */
    public final Object createBufferingCallback(final Context2 context, List<Object> args, final Environment2 globals) {
        try {
            final CommandTarget poll = ReflectArgs.getArg(args, 0, CommandTarget.class);
            final List<Object> params = ReflectArgs.getListArg(args, 1);
            return new BufferingEvents.BufferingListener() {
                @Override
                public final void onBuffering(BufferingEvents handle, MediaPlayer player) {
                    poll.invoke(globals, context, concatArgs(params, this, handle, player));
                }
            };
        } catch (Exception e) {
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(context.getTag(), unscrambleString("",
                    1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), e);
            return null;
        }
    }

    public final Object createErrorCallback(final Context2 context, List<Object> args, final Environment2 globals) {
        try {
            final CommandTarget poll = ReflectArgs.getArg(args, 0, CommandTarget.class);
            final List<Object> params = ReflectArgs.getListArg(args, 1);
            return new ErrorEvents.ErrorListener() {
                @Override
                public final boolean onError(ErrorEvents handle, MediaPlayer player, int what, int extra) {
                    // The listener's boolean answer is the truthiness of the target's result, so
                    // the target decides what onError returns. The what and extra codes are passed
                    // as boxed ints.
                    return poll.invoke(globals, context, concatArgs(
                        params, this, handle, player, what, extra)).isTruthy();
                }
            };
        } catch (Exception e) {
            ErrorReporter.report(context.getTag(), unscrambleString("", TextUtils.indexOf("", "", 0, 0)).intern(), e);
            return null;
        }
    }

    public final Object createTouchCallback(final Context2 context, List<Object> args, final Environment2 globals) {
        try {
            final CommandTarget poll = ReflectArgs.getArg(args, 0, CommandTarget.class);
            final List<Object> params = ReflectArgs.getListArg(args, 1);
            return new TouchListenerWrapper.TouchCallback() {
                @Override
                public final boolean invoke(TouchListenerWrapper wrapper, View view, MotionEvent event) {
                    // As with errors, the result of invoke is the truthiness of whatever the
                    // target returns for [callback, wrapper, view, event, params...].
                    return poll.invoke(globals, context, concatArgs(
                        params, this, wrapper, view, event)).isTruthy();
                }
            };
        } catch (Exception e) {
            ErrorReporter.report(context.getTag(), unscrambleString("", Gravity.getAbsoluteGravity(0, 0)).intern(), e);
            return null;
        }
    }

    /**
     * Arguments: interface class at 0, delegate object at 1, an optional sync flag at 2 that
     * defaults to false, and an optional event prefix at 3. When the prefix is absent it defaults
     * to the interface's simple name.
     */
    public final Object createInvocationProxy(final Context2 context, List<Object> args) {
        Class<?> iface = ReflectArgs.<Class>getArg(args, 0, Class.class);
        Object poll = ReflectArgs.<Object>getArg(args, 1, Object.class);
        boolean sync = false;
        if (args.size() > 2) {
            sync = ReflectArgs.<Boolean>getArg(args, 2, Boolean.class);
        }

        String keyName = null;
        if (args.size() <= 3) {
            keyName = iface.getSimpleName();
        } else {
            keyName = ReflectArgs.<String>getArg(args, 3, String.class);
        }

        // Copied into final locals so the anonymous handler can capture them.
        final String predicate = keyName;
        final boolean committed = sync;
        return ProxyFactory.createProxy(iface, poll, new ProxyFactory.ProxyHandler() {
            // Key schedule for decryptString. It is cloned on each call, because the in-place
            // reversals would otherwise change it for later calls.
            private static int[] keys = {};

            // Decodes the packed int blocks with a 16-round Feistel network.
            private static String decryptString(int[] data, int length) {
                // Each pass reads two ints as four 16-bit chars, forming a left and a right 32-bit
                // half. The loop counter and the halves are static CipherHelper fields, hence the
                // lock.
                synchronized (CipherHelper.lock) {
                    char[] chunk = new char[4];
                    char[] output = new char[data.length << 1];
                    int[] keyArray = keys.clone();

                    CipherHelper.shiftAmount = 0;
                    while (CipherHelper.shiftAmount < data.length) {
                        int position = CipherHelper.shiftAmount;
                        chunk[0] = (char) (data[position] >> 16);
                        chunk[1] = (char) data[position];
                        chunk[2] = (char) (data[position + 1] >> 16);
                        chunk[3] = (char) data[position + 1];

                        CipherHelper.roundCounter = (chunk[0] << 16) + chunk[1];
                        CipherHelper.columnIndex = (chunk[2] << 16) + chunk[3];

                        // Reverses the key order before the rounds; the second reversal after the
                        // block restores the order, so every block starts from the same schedule.
                        CipherHelper.reverseArray(keyArray);

                        for (int round = 0; round < 16; round++) {
                            CipherHelper.roundCounter ^= keyArray[round];
                            CipherHelper.columnIndex = CipherHelper.transformWord(CipherHelper.roundCounter) ^ CipherHelper.columnIndex;
                            int temp = CipherHelper.roundCounter;
                            CipherHelper.roundCounter = CipherHelper.columnIndex;
                            CipherHelper.columnIndex = temp;
                        }

                        // Undoes the swap made by the final round before the last two keys are
                        // XORed in.
                        int temp = CipherHelper.roundCounter;
                        CipherHelper.roundCounter = CipherHelper.columnIndex;
                        CipherHelper.columnIndex = temp;

                        CipherHelper.columnIndex ^= keyArray[16];
                        CipherHelper.roundCounter ^= keyArray[17];

                        chunk[0] = (char) (CipherHelper.roundCounter >>> 16);
                        chunk[1] = (char) CipherHelper.roundCounter;
                        chunk[2] = (char) (CipherHelper.columnIndex >>> 16);
                        chunk[3] = (char) CipherHelper.columnIndex;

                        CipherHelper.reverseArray(keyArray);

                        // The block that starts at int position p writes chars 2p to 2p+3; for
                        // example p = 2 writes chars 4 to 7. The counter then advances by two
                        // ints, and the output is cut to length chars.
                        int outIndex = CipherHelper.shiftAmount;
                        output[outIndex << 1] = chunk[0];
                        output[(outIndex << 1) + 1] = chunk[1];
                        output[(outIndex << 1) + 2] = chunk[2];
                        output[(outIndex << 1) + 3] = chunk[3];
                        CipherHelper.shiftAmount = outIndex + 2;
                    }

                    return new String(output, 0, length);
                }
            }

            @Override
            public final void invoke(Object target, Method method, Object[] methodArgs) {
                // A call without a Method is ignored.
                if (method != null) {
                    try {
                        // The event name joins the prefix, a decoded separator and the called
                        // method's name.
                        String handle = predicate + decryptString(new int[]{
                        }, 1 - TextUtils.getOffsetBefore("", 0)).intern() + method.getName();
                        ResultWrapper result = (ResultWrapper) target;
                        List<Object> things = null;
                        // A call with no arguments may arrive with a null array; it is turned into
                        // an empty list so concatArgs still works.
                        if (methodArgs != null) {
                            things = Arrays.asList(methodArgs);
                        } else {
                            things = new ArrayList();
                        }

                        // The result wrapper goes first. Example: foo(1, 2) yields [result, 1, 2].
                        List<Object> params = concatArgs(things, result);
                        List<Object> cmds = new ArrayList();
                        // With the sync flag set, that whole list is nested as the single element,
                        // so the bridge receives [[result, 1, 2]].
                        if (committed) {
                            cmds.add(params);
                            params = cmds;
                        }

                        context.getBridge().onEvent(handle, params);
                    } catch (Exception e) {
                        // Failures are reported with the method name and prefix in the message and
                        // are not rethrown, so the proxied call returns normally.
                        ErrorReporter.report(context.getTag(), decryptString(new int[]{
                        }, 14 - TextUtils.lastIndexOf("", '0', 0, 0)).intern() + method.getName() + decryptString(new int[]{
                        }, 11 - Color.alpha(0)).intern() + predicate + decryptString(new int[]{
                        }, 9 - TextUtils.getTrimmedLength("")).intern(), e);
                    }
                }
            }
        });
    }
}
