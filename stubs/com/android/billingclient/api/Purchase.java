// Stand-in for Google Play Billing: no store is here, so nothing is ever paid.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String purchaseToken;

    public Purchase(String originalJson) throws JSONException {
        this.purchaseToken = new JSONObject(originalJson).getString("purchaseToken");
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
