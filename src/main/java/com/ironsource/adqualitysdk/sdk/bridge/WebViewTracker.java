/*
 * Tracks a set of WebViews and turns their bridge messages, JS prompts, URL loads and page loads
 * into JSON reports for the BaseTracker callbacks (impression, error, load, click, close), each
 * paired with a target that the subclass resolves. Each attached WebView gets a WebViewMonitor,
 * stored in a weak map, and a fresh listener that forwards events back into this tracker.
 * Configuration must come from init; until then enabled is false and refreshPage does nothing.
 * Layout changes on a tracked view run refreshPage again. releaseAll removes the layout listener
 * from each view and every listener from each monitor, then clears all state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewTracker < T > extends BaseTracker implements View . OnLayoutChangeListener {
    /**
     * Mixed into every character by decodeString, so changing it changes every string that method
     * produces.
     */
    private static long seed = - 8211239_99674679818L;
    /**
     * Keys are weak, so a WebView no longer referenced elsewhere can be collected along with its
     * monitor; attachWebView also uses this map to skip views it already tracks.
     */
    private Map < WebView , WebViewMonitor > handlers=new WeakHashMap < >();
    /**
     * When null or empty, every intercepted URL is reported; otherwise a URL is reported only if
     * it starts with one of these prefixes.
     */
    private List < String > allowedPrefixes;
    private boolean enabled;
    private boolean interceptEnabled;
    private ScriptLoader reloader;
    private boolean verbose;
    private String url;
    /**
     * One listener per attach call; kept so releaseAll can remove each of them from every monitor.
     */
    private List < WebEventListener > listeners= new ArrayList < >( ) ;
    /**
     * The first monitor attached, not the latest; getWebView and getHandlerConfig read it, and
     * only releaseAll resets it to null.
     */
    private WebViewMonitor currentHandler;

    /**
     * Stores the settings that refreshPage and the listeners read on each call, so a later init
     * changes behaviour for listeners that already exist.
     */
    final void init(String script, List < String > prefixes,
                    boolean enabled, boolean verbose ,
                    boolean interceptEnabled , boolean loaderFlag) {
        this.enabled = enabled ;
        this.verbose = verbose ;
        reloader = new ScriptLoader ( script , loaderFlag ) ;
        this.interceptEnabled = interceptEnabled ;
        allowedPrefixes = prefixes ;
    }

    /**
     * Each listener reads the outer fields directly, so it sees the current enabled,
     * interceptEnabled and allowedPrefixes values, not a copy taken at creation.
     */
    private WebEventListener createListener (){
        return new WebEventListener ( ) {
            private static long streamSeed;
            private static int streamKey = 408199759;
            private static char streamMask;
            private static int tableOffset = 241;
            private static boolean useChars = true;
            private static boolean useBytes = true;
            private static char[] table = {};

            // Steps a four-slot state and carry once per data character and XORs the character
            // with the new state value and the three static fields; the result has the same length
            // as data. ShiftState.position and current are shared statics, hence the lock.
            private static String decodeStream(String carrySeed, char first, String data, int shift, String stateSeed) {
                char[] stateChars = stateSeed != null ? stateSeed.toCharArray() : null;
                char[] dataChars = data != null ? data.toCharArray() : null;
                char[] carryChars = carrySeed != null ? carrySeed.toCharArray() : null;
                synchronized (ShiftState.lock) {
                    char[] state = stateChars.clone();
                    char[] carry = carryChars.clone();
                    // Before the loop, the key char is folded into state slot 0 and shift is added
                    // to carry slot 2, so the same data gives different output for different keys.
                    state[0] = (char) (first ^ state[0]);
                    carry[2] += (char) shift;
                    int length = dataChars.length;
                    char[] result = new char[length];
                    ShiftState.position = 0;
                    while (ShiftState.position < length) {
                        int pos = ShiftState.position;
                        int next = (pos + 2) % 4;
                        int last = (pos + 3) % 4;
                        // Slot pos%4 times 32718 plus the carry, taken mod 65535, becomes the new
                        // value for slot (pos+3)%4. For example, at pos 0 with state[0]=1 and
                        // carry[2]=0, current is 32718 and is written to state[3].
                        char current = ShiftState.current = (char) ((state[pos % 4] * 32718 + carry[next]) % 65535);
                        carry[last] = (char) ((state[last] * 32718 + carry[next]) / 65535);
                        state[last] = current;
                        result[pos] = (char) (dataChars[pos] ^ state[last] ^ streamSeed ^ streamKey ^ streamMask);
                        ShiftState.position = pos + 1;
                    }
                    return new String(result);
                }
            }

            // Each output char is a table entry, minus tableOffset, indexed by the input read back
            // to front and moved by shift. useBytes is checked first, then useChars, and the codes
            // array is used only when both are false.
            private static String decodeTable(String chars, int[] codes, int shift, String bytes) {
                byte[] byteValues;
                try {
                    byteValues = bytes != null ? bytes.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                char[] charValues = chars != null ? chars.toCharArray() : null;
                // TableCipherState.length and position are shared statics, so the whole pass holds
                // the lock.
                synchronized (TableCipherState.lock) {
                    char[] source = table;
                    int offset = tableOffset;
                    if (useBytes) {
                        char[] result = new char[TableCipherState.length = byteValues.length];
                        TableCipherState.position = 0;
                        while (TableCipherState.position < TableCipherState.length) {
                            int pos = TableCipherState.position;
                            // Reversed indexing: for an input of length 3, pos 0 reads element 2.
                            // This byte path adds shift, while the char and code paths subtract
                            // it.
                            result[pos] = (char) (source[byteValues[TableCipherState.length - 1 - pos] + shift] - offset);
                            TableCipherState.position = pos + 1;
                        }
                        return new String(result);
                    }
                    if (useChars) {
                        char[] result = new char[TableCipherState.length = charValues.length];
                        TableCipherState.position = 0;
                        while (TableCipherState.position < TableCipherState.length) {
                            int pos = TableCipherState.position;
                            result[pos] = (char) (source[charValues[TableCipherState.length - 1 - pos] - shift] - offset);
                            TableCipherState.position = pos + 1;
                        }
                        return new String(result);
                    }
                    char[] result = new char[TableCipherState.length = codes.length];
                    TableCipherState.position = 0;
                    while (TableCipherState.position < TableCipherState.length) {
                        int pos = TableCipherState.position;
                        result[pos] = (char) (source[codes[TableCipherState.length - 1 - pos] - shift] - offset);
                        TableCipherState.position = pos + 1;
                    }
                    return new String(result);
                }
            }

            /**
             * Команда идёт до '?', JSON-нагрузка в URL-кодировке после него
             */
            @Override
            public final void onBridgeMessage(WebView webView ,
                                              String type, String bodyPayload){
                // The body must contain a '?', because indexOf returns -1 otherwise and
                // substring(0, -1) throws; only the first '?' splits command from payload.
                String command = bodyPayload . substring (0, bodyPayload . indexOf (63));
                String bodyPayload1 = bodyPayload . substring (bodyPayload . indexOf (63) + 1);
                char refreshKey = (char) (KeyEvent.getDeadChar(0, 0) + 60385);
                long uptimeMillis = SystemClock.uptimeMillis();
                // Commands are compared by value in a fixed order, and the first match handles the
                // message and returns.
                if (command . equals (decodeStream ("", refreshKey, "",
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1, "") . intern ())){
                    // Same handling as onPageLoaded: install the client if needed, then run the
                    // loader.
                    refreshPage ( webView ) ;
                    return;
                }
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (command . equals (decodeTable (null, null,
                        128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "") . intern ())){
                    JSONObject json = parseUrlPayload ( bodyPayload1 ) ;
                    // Impression path; sendViewEvent adds the attachment flag before passing the
                    // JSON up.
                    sendViewEvent ( json , webView , resolveTarget ( webView ) ) ;
                    return;
                }
                if (command . equals (decodeStream ("", (char) (TextUtils.indexOf("", "", 0, 0) + 30424), "",
                        ViewConfiguration.getEdgeSlop() >> 16, "") . intern ())){
                    JSONObject json = parseUrlPayload ( bodyPayload1 ) ;
                    // The client provider comes from the first attached monitor, not from the
                    // monitor of the view that sent the message.
                    onLoadWithArg ( json , webView , getHandlerConfig ( ) , resolveTarget ( webView ) ) ;
                    return;
                }
                char strippedKey = (char) (21231 - MotionEvent.axisFromString(""));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (command . equals (decodeStream ("", strippedKey, "",
                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, "") . intern ())){
                    JSONObject json = parseUrlPayload ( bodyPayload1 ) ;
                    // The internal key is removed before onLoad, just as dispatchEvent does for
                    // errors.
                    json . remove ( ReportKeys. INTERNAL_KEY ) ;
                    onLoad ( json , webView , resolveTarget ( webView ) ) ;
                    return;
                }
                if (command . equals (decodeStream ("", (char) (View.combineMeasuredStates(0, 0) + 28732), "",
                        -1 - TextUtils.lastIndexOf("", '0', 0), "") . intern ())){
                    // Final branch; a command that matches none of the branches is dropped without
                    // any report.
                    JSONObject json = parseUrlPayload ( bodyPayload1 ) ;
                    // optString returns an empty string for a missing key, so an incomplete
                    // payload still reaches logFormatted instead of throwing.
                    String first = json . optString (decodeStream ("",
                            (char) (20943 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "",
                            View.resolveSizeAndState(0, 0, 0) + 139924886, "") . intern ()) ;
                    char secondKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 48799);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    String second = json . optString (decodeStream ("", secondKey, "",
                            -557686675 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            "") . intern ()) ;
                    String third = json . optString (decodeStream ("", (char) (Gravity.getAbsoluteGravity(0, 0) + 20029), "",
                            TextUtils.indexOf("", "", 0, 0), "") . intern ()) ;
                    char fourthKey = (char) (4186 - (ViewConfiguration.getTapTimeout() >> 16));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    String fourth = json . optString (decodeStream ("", fourthKey, "",
                            -2122804838 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            "") . intern ()) ;
                    ErrorReporter. logFormatted (first , second , third , fourth ) ;
                }
            }

            @Override
            public final void onJsPrompt(WebView webView , String jspromptValue) {
                // The prompt value and its kind are nested under the payload key, and the close
                // callback gets this listener as its third argument.
                try {
                    JSONObject jsonObject = new JSONObject ( ) ;
                    jsonObject.put(ReportKeys. PROMPT_VALUE, jspromptValue);
                    jsonObject . put (ReportKeys. PROMPT_KIND, ReportKeys. PROMPT_KIND_VALUE);
                    JSONObject jsonObject2 = new JSONObject ( ) ;
                    jsonObject2 . put (ReportKeys. PAYLOAD, jsonObject);
                    onCloseWithArg ( jsonObject2 , webView , this , resolveTarget ( webView ) ) ;
                } catch (Exception e) {
                    // Any failure while building or sending the report is logged with the flag
                    // false and not rethrown.
                    ErrorReporter . logDetailed (decodeTable (null, null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, "").intern(),
                            decodeTable (null, null, View.getDefaultSize(0, 0) + 127, "").intern(), e , false ) ;
                }
            }

            /**
             * Без списка префиксов отправляется любой URL, иначе только подходящий
             */
            @Override
            public final void onUrlLoading(WebView webView , String loadedUrl , boolean flagged) {
                // With interception off, URL loads are never reported.
                if ( interceptEnabled ) {
                    if ( allowedPrefixes != null && ! allowedPrefixes . isEmpty ( ) ) {
                        Iterator < String > it = allowedPrefixes . iterator ( ) ;
                        while ( it . hasNext ( ) ) {
                            // Returns on the first matching prefix, so a URL that matches several
                            // prefixes is sent only once, and one that matches none is not sent.
                            if ( loadedUrl . startsWith ( ( String ) it . next ( ) ) ) {
                                sendUrlEvent ( webView , loadedUrl , flagged ) ;
                                return;
                            }
                        }
                    }
                    else sendUrlEvent ( webView , loadedUrl , flagged ) ;
                }
            }

            @Override
            public final void onPageLoaded(WebView webView) {
                refreshPage ( webView ) ;
            }

            // Reports a URL load as a click; the flag key is added only when flagged is true.
            private void sendUrlEvent(WebView webView , String loadedUrl , boolean flagged){
                JSONObject json = new JSONObject () ;
                try {
                    json . put (ReportKeys. URL , loadedUrl );
                    json . put (ReportKeys. EVENT_KIND, decodeTable (null, null, 127 - TextUtils.indexOf("", "", 0, 0), "").intern());
                    json . put (ReportKeys. ORIGINAL_URL , webView . getOriginalUrl ( )) ;
                    if ( flagged ){
                        json . put (ReportKeys. URL_FLAG , true);
                    }
                } catch (JSONException e) {
                    // On a JSON failure the error is logged, and the partly filled object is still
                    // sent below.
                    AdQualityLogger. error (decodeTable (null, null, View.resolveSizeAndState(0, 0, 0) + 127, "").intern(),
                            decodeStream ("", (char) (51481 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), "",
                            Color.argb(0, 0, 0, 0) - 623456830, "").intern() + e.getLocalizedMessage()) ;
                }
                onClickWithArg ( json , webView , getHandlerConfig ( ) , resolveTarget ( webView ) ) ;
            }
        };
    }

    /**
     * Maps a WebView to the target that goes with every report for that view.
     */
    abstract T resolveTarget (WebView webView ) ;

    /**
     * Null before the first attach and after releaseAll.
     */
    private ClientProvider getHandlerConfig (){
        if (currentHandler != null){
            return currentHandler . getClientProvider ( ) ;
        }
        return null ;
    }

    /**
     * Runs only after init has enabled tracking and the monitor reports its client as set. The
     * page client is installed only when ClientFactory does not see the view as proxied, but the
     * loader runs either way.
     */
    private void refreshPage (WebView webView){
        WebViewMonitor handler = handlers.get(webView);
        if (enabled && handler.isClientSet()){
            if (!ClientFactory. isProxied (webView)){
                handler . installPageClient ();
            }
            reload ( webView ) ;
        }
    }

    /**
     * Returns the view of the first attached monitor, or null when nothing is attached.
     */
    public final WebView getWebView (){
        if (currentHandler == null){
            return null;
        }
        return currentHandler . getWebView ();
    }

    public final void attachWebView (WebView webView ) {
        // Null views and views already tracked are ignored, so attaching the same view again adds
        // no second listener.
        if (webView != null && !handlers . containsKey ( webView )) {
            WebViewMonitor wrapper = WebViewMonitor . getOrCreate (webView ,
                    decodeString ("", (android.os.Process.myPid() >> 22) + 31069).intern() ,
                    verbose ) ;
            if (currentHandler == null){
                currentHandler = wrapper ;
            }
            // Stored before refreshPage, which looks the monitor up in this map.
            handlers . put (webView, wrapper ) ;
            WebEventListener listener = createListener ();
            listeners . add ( listener ) ;
            wrapper . addListener ( listener ) ;
            refreshPage ( webView ) ;
            // Registered last; onLayoutChange refreshes only views still in the map.
            webView . addOnLayoutChangeListener ( this ) ;
        }
    }

    private void reload (WebView webView ) {
        reloader . load ( webView ) ;
    }

    /**
     * XORs each char with key times its position and with seed, so position 0 gets seed alone;
     * with key 2, position 3 gets 6 and seed. XorState fields are shared statics, hence the lock.
     */
    private static String decodeString (String value, int key ) {
        char [ ] charArray = value != null ? value. toCharArray() : null ;
        synchronized (XorState.lock) {
            XorState. key = key ;
            char [ ] cArr2 = new char [ charArray . length ] ;
            XorState. position = 0 ;
            while ( XorState.position < charArray . length ) {
                int position = XorState.position ;
                cArr2 [ position ] = ( char ) (charArray [ position ] ^ XorState.key * position ^ seed);
                XorState.position++ ;
            }
            return new String ( cArr2 ) ;
        }
    }

    /**
     * URL-decodes and then parses the text. An empty result or any exception gives a new empty
     * JSONObject, so callers never get null.
     */
    private static JSONObject parseUrlPayload (String str ) {
        try {
            String decode = URLDecoder . decode ( str , decodeString ("", TextUtils.getOffsetBefore("", 0) + 52321) . intern () ) ;
            if ( ! TextUtils . isEmpty ( decode ) ) {
                return new JSONObject ( decode ) ;
            }
        } catch (Exception e) {
            AdQualityLogger. logThrowable (decodeString ("", 21991 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(),
                    decodeString ("", TextUtils.getCapsMode("", 0, 0) + 23909).intern(), e) ;
        }
        return new JSONObject () ;
    }

    /**
     * isAttached is true while the view has a window token; a null view adds nothing, and a put
     * failure is ignored.
     */
    private static void putAttachedState (JSONObject jSONObject , WebView webView) {
        if ( webView != null ) {
            try {
                jSONObject . put (ReportKeys. IS_ATTACHED , webView . getWindowToken ( ) != null);
            } catch (JSONException e) { // nothing to do here
            }
        }
    }

    /**
     * A null list is ignored; each element goes through attachWebView, so null and duplicate views
     * are skipped.
     */
    public final void addWebViews (List < WebView > list ) {
        if ( list != null ) {
            Iterator < WebView > it = list . iterator ( ) ;
            while ( it . hasNext ( ) ) {
                attachWebView ( it . next ( ) ) ;
            }
        }
    }

    public final void setUrl (String str ) {
        url = str ;
    }

    /**
     * Ignores its argument and returns the value from setUrl, which is null until set.
     */
    @Override
    public final String serializeValue (Object obj ) {
        return url ;
    }

    /**
     * Catches every Throwable so a tracking failure does not escape into the layout callback; only
     * views still in the map are refreshed.
     */
    @Override
    public void onLayoutChange (View view , int left , int top , int right , int bottom , int oldLeft , int oldTop , int oldRight , int oldBottom ) {
        try {
            if ( view instanceof WebView) {
                WebView webView = ( WebView ) view ;
                if ( handlers.containsKey(webView) ) {
                    refreshPage ( webView ) ;
                }
            }
        } catch (Throwable th) {
            ErrorReporter . logDetailed (decodeString ("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21991).intern(),
                    decodeString ("", 43313 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), th , false ) ;
        }
    }

    /**
     * Listeners are not tied to one monitor, so each one is removed from every monitor. The list
     * and map are cleared only after the loop ends, because the loop iterates over the map's key
     * set.
     */
    public final void releaseAll () {
        Iterator<WebView> it=handlers.keySet().iterator();
        while ( it .hasNext( ) ) {
            WebView webView = it .next( ) ;
            webView . removeOnLayoutChangeListener ( this ) ;
            WebViewMonitor viewWrapper = handlers. get(webView) ;
            for (WebEventListener listener : listeners) {
                viewWrapper.removeListener ( listener ) ;
            }
        }
        listeners.clear();
        currentHandler = null ;
        handlers.clear();
    }

    /**
     * Impressions always go through sendViewEvent so they carry the attachment flag; the casts
     * throw if the view is not a WebView.
     */
    @Override
    public final void onImpression(JSONObject json, Object view, Object target) {
        sendViewEvent(json, (WebView) view, (T) target);
    }

    /**
     * Errors always go through dispatchEvent, which strips the internal key.
     */
    @Override
    public final void onError(JSONObject json, Object view, Object target) {
        dispatchEvent(json, (WebView) view, (T) target);
    }

    /**
     * Changes the caller's JSON object in place before passing it up.
     */
    public final void sendViewEvent ( JSONObject jSONObject , WebView webView , T target){
        putAttachedState ( jSONObject , webView ) ;
        super . onImpression ( jSONObject , webView , target ) ;
    }

    /**
     * Changes the caller's JSON object in place; removing a key that is absent does nothing.
     */
    private void dispatchEvent ( JSONObject jSONObject , WebView webView , T target ){
        jSONObject . remove ( ReportKeys. INTERNAL_KEY ) ;
        super . onError ( jSONObject , webView , target ) ;
    }
}
