/*
 * Background task that fetches a URL and caches its processed body. doInBackground unpacks the
 * url, ProviderNames, cache key and ResultListener in the order LoadListener schedules them, then
 * calls fetch. When the loader's manager reports no connection, awaitConnection registers a
 * one-shot Flushable that restarts the fetch through RequestLoader.startFetchFor once flushed. A
 * successful response is parsed, checked against a charset, stored in the RequestLoader cache
 * under the key and posted to the main thread for the listener. A 403 or 404 on a URL containing a
 * marker string marks the provider names invalid and starts a new fetch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

final class DecodeTask extends AsyncTask<Object, Object, Object>
{
    /**
     * Static cipher inputs: seedHigh feeds decode, while seedLow, xorKey and decodeIndex feed
     * decrypt.
     */
    private static char xorKey;
    private static int decodeIndex;
    private static long seedHigh;
    private static long seedLow;
    /**
     * Most calls rewrite these as the other counter plus a constant modulo 128, which keeps both
     * within 0 to 127.
     */
    private static int stateIndex;
    private static int stateSeed;
    /**
     * Its outer RequestLoader supplies the loader, the cache and the restart path.
     */
    final LoadListener loadListener;
    
    DecodeTask(final LoadListener loadListener) {
        this.loadListener = loadListener;
    }
    
    // Decodes an embedded string constant.
    private static String decode(final String s, final int n) {
        final char[] charArray = (s != null) ? s.toCharArray() : null;
        // The lock guards the static CharShuffler counters used as loop indexes. The first four
        // shuffled chars serve only as a key and are not returned, so the result is four chars
        // shorter. At counterA = 6, counterB is 2, and that char is XORed with char 2 and the low
        // 16 bits of 2 * seedHigh.
        synchronized (CharShuffler.LOCK) {
            final char[] shuffleChars = CharShuffler.shuffleChars(DecodeTask.seedHigh, charArray, n);
            for (CharShuffler.counterA = 4; CharShuffler.counterA < shuffleChars.length; ++CharShuffler.counterA) {
                CharShuffler.counterB = CharShuffler.counterA - 4;
                final char[] array = shuffleChars;
                final int n2 = CharShuffler.counterA;
                array[n2] = (char)(array[n2] ^ shuffleChars[n2 % 4] ^ CharShuffler.counterB * DecodeTask.seedHigh);
            }
            return new String(shuffleChars, 4, shuffleChars.length - 4);
        }
    }
    
    private void fetch(final String s, final ProviderNames providerNames, final String s2, final ResultListener resultListener) {
        int check = DecodeTask.stateSeed + 9;
        DecodeTask.stateIndex = check % 128;
        if (check % 2 == 0) {
            if (!RequestLoader.getLoader(this.loadListener.outer).getManager().isConnected()) {
                this.awaitConnection(providerNames, resultListener);
                return;
            }
        }
        else {
            final boolean connected = RequestLoader.getLoader(this.loadListener.outer).getManager().isConnected();
            final int length = ((Object[]) null).length;
            if (!connected) {
                this.awaitConnection(providerNames, resultListener);
                return;
            }
        }
        try {
            final NetworkResponse value = HttpClient.get(s);
            // A null response falls through to the connectivity checks below.
            if (value != null) {
                check = DecodeTask.stateSeed + 63;
                DecodeTask.stateIndex = check % 128;
                final boolean succeeded = (check % 2 == 0)
                        ? value.getMeta().getCode() == 200
                        : value.getMeta().getCode() == 16913;
                if (succeeded) {
                    final String parseResponse = parseResponse(HttpClient.getResponseBody(value));
                    final char charsetKey = (char)KeyEvent.keyCodeFromString("");
                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // If the decrypted charset cannot encode the body, it is logged with the URL
                    // and dropped: nothing is cached and the listener is not called.
                    if (!Charset.forName(decrypt("", charsetKey, "", 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), "").intern()).newEncoder().canEncode(parseResponse)) {
                        ErrorReporter.logDetailed(decode("", -1 - TextUtils.indexOf("", '0', 0)).intern(), decode("", TextUtils.getCapsMode("", 0, 0)).intern() + s + decode("", View.MeasureSpec.getMode(0)).intern(), null, false);
                        return;
                    }
                    // An empty result is neither cached nor delivered.
                    if (!TextUtils.isEmpty(parseResponse)) {
                        RequestLoader.getCache(this.loadListener.outer).put(s2, parseResponse);
                        TaskQueue.postToMain(new ResultDelivery(resultListener, s2, parseResponse));
                    }
                    return;
                }
            }
            // Still being connected means the server answered with a failure. Only a 403 or 404 on
            // a matching URL retries; any other code ends silently.
            if (RequestLoader.getLoader(this.loadListener.outer).getManager().isConnected()) {
                boolean rejected = value.getMeta().getCode() == 403;
                if (!rejected) {
                    check = DecodeTask.stateSeed + 119;
                    DecodeTask.stateIndex = check % 128;
                    rejected = value.getMeta().getCode() == 404;
                }
                if (rejected && s.contains(decrypt("", (char)(42970 - View.MeasureSpec.makeMeasureSpec(0, 0)), "", ViewConfiguration.getMinimumFlingVelocity() >> 16, "").intern())) {
                    // The retry reuses the same ProviderNames object and listener.
                    providerNames.markInvalid();
                    this.loadListener.outer.startFetch(providerNames, resultListener);
                }
                return;
            }
            // The connection dropped during the request, so the fetch waits for it to return.
            check = DecodeTask.stateIndex + 87;
            DecodeTask.stateSeed = check % 128;
            this.awaitConnection(providerNames, resultListener);
            if (check % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
        }
        catch (final Exception e) {
            // While offline, exceptions are treated as connection loss and retried later.
            // Otherwise they are logged with the URL and the listener gets nothing.
            if (!RequestLoader.getLoader(this.loadListener.outer).getManager().isConnected()) {
                this.awaitConnection(providerNames, resultListener);
                return;
            }
            ErrorReporter.logDetailed(decode("", View.resolveSize(0, 0)).intern(), decrypt("", (char)View.combineMeasuredStates(0, 0), "", 901740040 - (android.os.Process.myTid() >> 22), "").intern() + s, e, false);
            check = DecodeTask.stateIndex + 51;
            DecodeTask.stateSeed = check % 128;
        }
    }
    
    // Retries the fetch once the connection is available again.
    private void awaitConnection(final ProviderNames providerNames, final ResultListener resultListener) {
        // Each call registers a new listener. It removes itself before restarting, so one flush
        // triggers one retry.
        RequestLoader.getLoader(this.loadListener.outer).getManager().addListener(new Flushable() {
            @Override
            public final void flush() {
                RequestLoader.getLoader(DecodeTask.this.loadListener.outer).getManager().removeListener(this);
                RequestLoader.startFetchFor(DecodeTask.this.loadListener.outer, providerNames, resultListener);
            }
        });
        final int check = DecodeTask.stateSeed + 65;
        DecodeTask.stateIndex = check % 128;
        if (check % 2 != 0) {
            final int n = 18 / 0;
        }
    }
    
    // Decodes an embedded string constant.
    private static String decrypt(final String s, final char c, final String s2, final int n, final String s3) {
        final char[] charArray = (s3 != null) ? s3.toCharArray() : null;
        final char[] charArray2 = (s2 != null) ? s2.toCharArray() : null;
        final char[] charArray3 = (s != null) ? s.toCharArray() : null;
        // The lock guards CipherState.index and charKey. s3 and s must be non-null with at least
        // four chars, since the indexes run up to 3. The output has the length of s2. For each i,
        // a new key char (key[i % 4] * 0x7fce + state[(i + 2) % 4]) % 0xffff replaces key[(i + 3)
        // % 4] and is XORed into char i. Because of the char cast, only the low 16 bits of seedLow
        // reach each char.
        synchronized (CipherState.lock) {
            final char[] charArray4 = charArray.clone();
            final char[] charArray5 = charArray3.clone();
            charArray4[0] ^= c;
            charArray5[2] += (char)n;
            final int length = charArray2.length;
            final char[] charArray6 = new char[length];
            for (CipherState.index = 0; CipherState.index < length; ++CipherState.index) {
                final int n2 = (CipherState.index + 2) % 4;
                final int n3 = (CipherState.index + 3) % 4;
                CipherState.charKey = (char)((charArray4[CipherState.index % 4] * '\u7fce' + charArray5[n2]) % '\uffff');
                charArray5[n3] = (char)((charArray4[n3] * '\u7fce' + charArray5[n2]) / '\uffff');
                charArray4[n3] = CipherState.charKey;
                charArray6[CipherState.index] = (char)(charArray2[CipherState.index] ^ charArray4[n3] ^ DecodeTask.seedLow ^ DecodeTask.decodeIndex ^ DecodeTask.xorKey);
            }
            return new String(charArray6);
        }
    }
    
    /**
     * If the first field looked up in the JSON is non-empty, returns a URL built by Clock.buildUrl
     * from it, the API key and two more fields; otherwise returns the raw body unchanged.
     * Malformed JSON throws, and fetch's catch handles it.
     */
    private static String parseResponse(final String s) throws JSONException {
        final JSONObject jsonObject = new JSONObject(s);
        final String optString = jsonObject.optString(decode("", View.resolveSizeAndState(0, 0, 0)).intern());
        if (!TextUtils.isEmpty(optString)) {
            final String optString2 = jsonObject.optString(decrypt("", (char)(20857 - Color.alpha(0)), "", Color.green(0), "").intern());
            final String optString3 = jsonObject.optString(decode("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
            return Clock.buildUrl(optString, RequestLoader.getApiKey(), optString2, optString3);
        }
        final int check = DecodeTask.stateSeed + 85;
        DecodeTask.stateIndex = check % 128;
        final int next = DecodeTask.stateIndex + 27;
        DecodeTask.stateSeed = next % 128;
        if (next % 2 == 0) {
            final int n = 20 / 0;
        }
        return s;
    }
    
    @Override
    protected final Object doInBackground(final Object... params) {
        final int check = DecodeTask.stateSeed + 87;
        DecodeTask.stateIndex = check % 128;
        // Any exception from fetch is logged, and the task returns null.
        try {
            if (check % 2 != 0) {
                this.fetch((String)params[0], (ProviderNames)params[0], (String)params[4], (ResultListener)params[3]);
            }
            else {
                this.fetch((String)params[0], (ProviderNames)params[1], (String)params[2], (ResultListener)params[3]);
            }
        }
        catch (final Exception e) {
            ErrorReporter.logDetailed(decode("", View.MeasureSpec.getMode(0)).intern(), decrypt("", (char)TextUtils.getTrimmedLength(""), "", TextUtils.lastIndexOf("", '0') + 157688457, "").intern(), e, false);
        }
        return null;
    }
    
    static {
        DecodeTask.stateSeed = 1;
        DecodeTask.seedLow = -2544271204880170422L;
        DecodeTask.seedHigh = 4106992057275510678L;
    }
}
