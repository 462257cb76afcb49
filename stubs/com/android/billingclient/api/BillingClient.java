// Stand-in for Google Play Billing: no store is here, so nothing is ever paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean connected;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Connects at once and calls back with OK before returning, with no service to bind to,
     * whereas the library connects asynchronously and can fail.
     */
    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    private BillingResult result() {
        return new BillingResult(connected ? BillingResponseCode.OK : BillingResponseCode.ERROR);
    }

    // Nothing was ever bought here: the history is empty
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(result(), new ArrayList<PurchaseHistoryRecord>());
    }

    // Lists each asked-for product by its id and type; no price is known here
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            try {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType()).toString()));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        listener.onSkuDetailsResponse(result(), details);
    }

    // The purchase screen closes unpaid
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult launched = result();
        if (launched.getResponseCode() == BillingResponseCode.OK) {
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return launched;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        // Every consume fails with ITEM_NOT_OWNED and passes back the given token, whereas the
        // library consumes purchases that are owned.
        listener.onConsumeResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
    }
}
