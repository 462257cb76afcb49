/*
 * A deferred task that sends one request through the holder's RequestHub. Its result callback then
 * builds app info and starts a load on the holder's AdsController. The request key and the load's
 * strings come from two private decoders over static tables. The anonymous callback keeps its own
 * counters, shift and table apart from those of the outer class. The callback reads its settings
 * from the final fields set in the constructor, through its owner reference.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

/**
 * <p>
 *     通过RequestHub发起请求，并将结果交给AdsController开始加载；
 *     如果flushAfter为true，则随后调用{@link AdsController#flush()}
 * </p>
 */
final class LoadTask extends DeferredTask {
    final EventBusHolder holder;
    /**
     * When useValue is false the callback passes null as the app-info value. When it is true the
     * callback passes value, or a decoded default if value is null.
     */
    final boolean useValue;
    final String value;
    final boolean flushAfter;

    LoadTask(EventBusHolder holder, boolean useValue, String value, boolean flushAfter) {
        this.holder = holder;
        this.useValue = useValue;
        this.value = value;
        this.flushAfter = flushAfter;
    }

    @Override
    public final void execute() {
        // The first decode argument is 278 minus KeyEvent.getMaxKeyCode shifted right by 16. The
        // rotation is 1 minus the jump-tap timeout shifted right by 16. The length is an
        // UNSPECIFIED measure spec of size 0, which is 0 because that mode is zero, plus 14.
        EventBusHolder.getRequestHub(holder).request(decode(278 - (KeyEvent.getMaxKeyCode() >> 16), 1 - (ViewConfiguration.getJumpTapTimeout() >> 16), true, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) + 14, "").intern(), new RequestHub.ResultCallback() {
            private LoadTask owner;

            {
                // owner captures the enclosing LoadTask, so the callback reads holder, useValue,
                // value and flushAfter through it.
                owner = LoadTask.this;
            }

            @Override
            public final void onResult(String result) throws UnsupportedEncodingException {
                int start = seedIndex + 123;
                counter = start % 128;
                // An empty or null result first triggers a send through RequestHub. The callback
                // still goes on to start the load and passes the empty flag into buildAppInfo.
                boolean empty = TextUtils.isEmpty(result);
                if (empty) {
                    int next = seedIndex + 117;
                    counter = next % 128;
                    EventBusHolder.getRequestHub(owner.holder).send((decode(null, null, 127 - KeyEvent.getDeadChar(0, 0), "")).intern(), (decode(null, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, "")).intern(), null);
                }
                AdsController adsController = EventBusHolder.getAdsController(owner.holder);
                // complexToFraction with zero inputs becomes a sign of 1, 0 or -1 that is added to
                // 127, so the decode offset is 128, 127 or 126.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                String str = (decode(null, null, ((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 127), "")).intern();
                // useValue false gives null. useValue true with a non-null value keeps value.
                // useValue true with a null value substitutes a decoded string.
                if ((owner.useValue ? 0 : 1) != 0) {
                    result = null;
                } else {
                    result = owner.value;
                    if ((result != null ? 1 : 0) != 1) {
                        result = (decode(null, null, KeyEvent.normalizeMetaState(0) + 127, "")).intern();
                    } else {
                        // These counter updates happen only on the non-null value path, and they
                        // keep both fields in 0..127.
                        int next = seedIndex + 53;
                        counter = next % 128;
                        seedIndex = (counter + 111) % 128;
                    }
                }
                // startLoad takes the decoded string and app info built from the chosen value, the
                // bridge commands, a PackageInfoProvider and context taken from the holder, the
                // empty flag, and the SDK config.
                adsController.startLoad(str, AppInfoBuilder.buildAppInfo(result, EventBusHolder.getBridgeCommands(owner.holder), new PackageInfoProvider(EventBusHolder.getContext(owner.holder)), EventBusHolder.getContext(owner.holder), (empty), EventBusHolder.getSdkConfig(owner.holder)));
                // flush runs only after startLoad has returned for this result.
                if (owner.flushAfter) {
                    EventBusHolder.getAdsController(owner.holder).flush();
                }
            }

            // Maps each code, read back to front, through the table and subtracts the shift.
            private static String decode(String text, int[] codes, int offset, String bytesText) throws UnsupportedEncodingException {
                byte[] bytes = bytesText != null ? bytesText.getBytes("") : null;
                char[] chars = text != null ? text.toCharArray() : null;
                String decoded;
                // This decoder uses the same CipherState3.lock as other users of that static
                // state, so their index and length updates do not interleave.
                synchronized (CipherState3.lock) {
                    if (useBytes) {
                        char[] out = new char[CipherState3.length = bytes.length];
                        for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++) {
                            out[CipherState3.index] = (char) (table[bytes[CipherState3.length - 1 - CipherState3.index] + offset] - shift);
                        }
                        return new String(out);
                    }
                    if (useChars) {
                        char[] out = new char[CipherState3.length = chars.length];
                        for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++) {
                            out[CipherState3.index] = (char) (table[chars[CipherState3.length - 1 - CipherState3.index] - offset] - shift);
                        }
                        return new String(out);
                    }
                    char[] out = new char[CipherState3.length = codes.length];
                    for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++) {
                        out[CipherState3.index] = (char) (table[codes[CipherState3.length - 1 - CipherState3.index] - offset] - shift);
                    }
                    decoded = new String(out);
                }
                return decoded;
            }

            // shift, the flags, the counters and the table here belong to the callback and are
            // separate from the outer class's offsetKey and counter.
            private static int shift = 196;

            private static boolean useChars = true;

            private static boolean useBytes = true;

            private static int counter = 0;

            private static int seedIndex = 1;

            private static char[] table = {};
        });
        int next = counter + 71;
        if (next % 2 == 0) {
            int i = 25 / 0;
        }
    }

    /**
     * Adds i to each input char and then subtracts offsetKey. It then rotates left by i2 when i2
     * is positive, and reverses the result when z is set. i3 sets the output length, so str must
     * hold at least i3 chars. For example, i=10 turns char 200 into 210-178=32.
     */
    private static String decode(int i, int i2, boolean z, int i3, String str) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (ShiftState.lock) {
            char[] cArr = new char[i3];
            for (ShiftState.offset = 0; ShiftState.offset < i3; ShiftState.offset++) {
                ShiftState.index = charArray[ShiftState.offset];
                cArr[ShiftState.offset] = (char) (ShiftState.index + i);
                cArr[ShiftState.offset] = (char) (cArr[ShiftState.offset] - offsetKey);
            }
            if (i2 > 0) {
                ShiftState.position = i2;
                Object obj = (char[]) cArr.clone();
                // With i3 of 4 and position 1, abcd becomes bcda.
                System.arraycopy(obj, 0, cArr, i3 - ShiftState.position, ShiftState.position);
                System.arraycopy(obj, ShiftState.position, cArr, 0, (i3 - ShiftState.position));
            }
            if (z) {
                char[] obj = new char[i3];
                for (ShiftState.offset = 0; ShiftState.offset < i3; ShiftState.offset++) {
                    obj[ShiftState.offset] = cArr[(i3 - ShiftState.offset) - 1];
                }
                cArr = obj;
            }
            String str2 = new String(cArr);
            return str2;
        }
    }

    private static int offsetKey = 178;

    private static int counter = 0;
}
