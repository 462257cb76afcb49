// Stand-in for Google Play Billing: no store is here, so nothing is ever paid.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
