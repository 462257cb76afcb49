package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds one ad's descriptor parsed from a JSON object: the constructor reads an ad key, a numeric
 * ad type, an extras object, a list of URLs, a placement and a click URL, and the getters hand
 * those fields back. Each JSON key is produced at run time by decodeText and interned before
 * lookup, and string values pass through KeyEncoder.intern before being stored. The static
 * counters sGen and sStep are shared by every instance and are stepped modulo 128 by the getters.
 * The getters only read instance fields, so they need no call order.
 */
public final class AdInfo3 {
    private static int sGen;
    /**
     * Subtracted from every character in decodeText after the per-call offset i3 has been added.
     */
    private static int sShift = 9;
    private static int sStep = 1;
    private List<String> urls;
    private JSONObject extras;
    /**
     * Stays UNKNOWN when the JSON has no ad type string or it is empty.
     */
    private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    private String placement;
    private String clickUrl;
    private String adKey;

    /**
     * Every key argument to decodeText is computed from platform calls, and each decoded key is
     * interned before it is used for the lookup.
     */
    public AdInfo3(JSONObject json) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        this.adKey = KeyEncoder.intern(json.optString(decodeText(false, 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), "", AndroidCharacter.getMirror('0') - 47, ImageFormat.getBitsPerPixel(0) + 122).intern()));
        long uptimeMillis = SystemClock.uptimeMillis();
        String optString = KeyEncoder.intern(json.optString(decodeText(false, 7 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "", 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 112).intern()));
        // An absent or empty type keeps the UNKNOWN default; a non-numeric string makes
        // Integer.parseInt throw NumberFormatException, which ends construction.
        if (!TextUtils.isEmpty(optString)) {
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(optString));
        }
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // org.json optJSONObject gives null when the key is missing or its value is not an object,
        // so extras may be null.
        this.extras = json.optJSONObject(decodeText(true, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5, "", (ViewConfiguration.getTapTimeout() >> 16) + 1, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 116).intern());
        int combineMeasuredStates = View.combineMeasuredStates(0, 0) + 10;
        int touchSlop = ViewConfiguration.getTouchSlop();
        float complexToFloat = TypedValue.complexToFloat(0);
        // The URL list is read by JsonUtils.readList under another decoded key, with a fresh
        // ArrayList handed in as the last argument.
        this.urls = JsonUtils.readList(json, decodeText(true, combineMeasuredStates, "", 4 - (touchSlop >> 8), (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 116).intern(), new ArrayList());
        this.placement = KeyEncoder.intern(json.optString(decodeText(false, 10 - TextUtils.getOffsetAfter("", 0), "", View.MeasureSpec.makeMeasureSpec(0, 0) + 5, (ViewConfiguration.getJumpTapTimeout() >> 16) + 114).intern()));
        this.clickUrl = KeyEncoder.intern(json.optString(decodeText(true, (ViewConfiguration.getTouchSlop() >> 8) + 14, "", TextUtils.lastIndexOf("", '0', 0, 0) + 6, 113 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()));
    }

    /**
     * Builds a string of length i from str in three steps: each character gets i3 added and sShift
     * subtracted, then, if i2 > 0, the array is rotated left by i2 positions, and finally, if z is
     * set, it is reversed. For example, with str "abc", i3 = 10, sShift 9, i2 = 1 and z false, the
     * characters become "bcd" and the rotation gives "cdb". str must hold at least i characters
     * and i2 must not exceed i.
     */
    private static String decodeText(boolean z, int i, String str, int i2, int i3) {
        char[] charArray = str != null ? str.toCharArray() : null;
        // The loop counters live in static SyncState fields shared by all callers, so the lock
        // keeps concurrent decodes from overwriting each other's state.
        synchronized (SyncState.lock) {
            char[] cArr = new char[i];
            SyncState.offset = 0;
            while (true) {
                if (SyncState.offset >= i) {
                    break;
                }
                SyncState.index = charArray[SyncState.offset];
                cArr[SyncState.offset] = (char) (SyncState.index + i3);
                int i4 = SyncState.offset;
                cArr[i4] = (char) (cArr[i4] - sShift);
                SyncState.offset = i4 + 1;
            }
            if (i2 > 0) {
                SyncState.position = i2;
                char[] cArr2 = new char[i];
                // The copy is needed because the two arraycopy calls below write into cArr while
                // reading the original order: the first i2 characters go to the end and the rest
                // move to the front.
                System.arraycopy(cArr, 0, cArr2, 0, i);
                System.arraycopy(cArr2, 0, cArr, i - SyncState.position, SyncState.position);
                System.arraycopy(cArr2, SyncState.position, cArr, 0, i - SyncState.position);
            }
            if (z) {
                char[] cArr3 = new char[i];
                SyncState.offset = 0;
                while (SyncState.offset < i) {
                    cArr3[SyncState.offset] = cArr[(i - SyncState.offset) - 1];
                    SyncState.offset++;
                }
                cArr = cArr3;
            }
            return new String(cArr);
        }
    }

    /**
     * Returns the interned ad key and steps the shared counters sGen and sStep modulo 128.
     */
    public final String getAdKey() {
        int i = sStep + 71;
        int i1 = i % 128;
        sGen = i1;
        String str = null;
        if (!(i % 2 != 0)) {
            str = this.adKey;
        } else {
            String str2 = this.adKey;
            int quotient = 92 / 0;
            str = str2;
        }
        int i2 = i1 + 113;
        sStep = i2 % 128;
        return str;
    }

    /**
     * Returns the parsed type, which is UNKNOWN unless the JSON supplied one, and updates sGen.
     */
    public final ISAdQualityAdType getAdType() {
        int i = sStep + 109;
        sGen = i % 128;
        ISAdQualityAdType iSAdQualityAdType = null;
        if (!(i % 2 != 0)) {
            iSAdQualityAdType = this.adType;
        } else {
            ISAdQualityAdType iSAdQualityAdType2 = this.adType;
            int length = ((Object[]) null).length;
            iSAdQualityAdType = iSAdQualityAdType2;
        }
        return iSAdQualityAdType;
    }

    /**
     * Returns the URL list read in the constructor and steps the shared counters.
     */
    public final List<String> getUrls() {
        int i = sStep + 31;
        sGen = i % 128;
        List<String> list = null;
        if (i % 2 == 0) {
            list = this.urls;
        } else {
            List<String> list2 = this.urls;
            int length = ((Object[]) null).length;
            list = list2;
        }
        int i2 = sGen + 53;
        sStep = i2 % 128;
        return list;
    }

    /**
     * Returns the extras object, which may be null, and steps sStep.
     */
    public final JSONObject getExtras() {
        int i = sGen + 93;
        sStep = i % 128;
        boolean z = false;
        JSONObject jSONObject = null;
        if (i % 2 == 0) {
            z = true;
        }
        if (z) {
            JSONObject jSONObject2 = this.extras;
            int length = ((Object[]) null).length;
            jSONObject = jSONObject2;
        } else {
            jSONObject = this.extras;
        }
        int i2 = sGen + 25;
        sStep = i2 % 128;
        return jSONObject;
    }

    /**
     * Returns the interned placement string and updates sStep.
     */
    public final String getPlacement() {
        int i = sGen + 89;
        sStep = i % 128;
        char c = 2;
        if (i % 2 == 0) {
            c = 24;
        }
        String str = null;
        if (c != 2) {
            str = this.placement;
            int quotient = 5 / 0;
        } else {
            str = this.placement;
        }
        return str;
    }

    /**
     * Returns the interned click URL and steps sStep twice from sGen.
     */
    public final String getClickUrl() {
        int i = sGen + 37;
        sStep = i % 128;
        boolean z = true;
        if (i % 2 == 0) {
            z = false;
        }
        String str = null;
        if (z) {
            str = this.clickUrl;
        } else {
            String str2 = this.clickUrl;
            int length = ((Object[]) null).length;
            str = str2;
        }
        int i2 = sGen + 121;
        sStep = i2 % 128;
        if (i2 % 2 == 0) {
            int quotient = 49 / 0;
        }
        return str;
    }
}
