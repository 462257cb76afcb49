package com.android.billingclient.api;

import java.util.Collections;

import org.json.JSONException;

// Test-only: plays a store that took the payment for one purchase
public final class PaidStore {
    public static void pay(BillingClient client, String purchaseToken) throws JSONException {
        client.purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(new Purchase("{\"purchaseToken\":\"" + purchaseToken + "\"}")));
    }
}
