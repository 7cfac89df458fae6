// Stand-in for Google Play Billing (com.android.billingclient:billing), whose served versions cannot
// serve both the 2.x and the 5.x call forms this code uses. Billing cannot be had here: the client
// answers unpaid (no products, no purchases; a launched flow ends as USER_CANCELED).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The client, with the 2.x calls (querySkuDetailsAsync, queryPurchases, queryPurchaseHistoryAsync)
 * and the 5.x one (queryPurchasesAsync). Connecting succeeds; the store knows no products and
 * the user owns nothing. A launched flow returns OK (the flow "opened") and then reports
 * USER_CANCELED with no purchases to the PurchasesUpdatedListener. Callbacks arrive on the main
 * thread, posted after the call returns, as Play's do.
 */
public class BillingClient {

    /** Response codes (Play's values). */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** 2.x product types. */
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    /** 5.x product types. */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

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

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        BillingResult result = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onBillingSetupFinished(result));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /** 2.x: no product is on sale here, so an OK answer carries an empty list. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        BillingResult result = ready ? result(BillingResponseCode.OK, "") : disconnected();
        List<SkuDetails> details = ready ? new ArrayList<>() : null;
        mainHandler.post(() -> listener.onSkuDetailsResponse(result, details));
    }

    /** 2.x, synchronous: the user owns nothing. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(disconnected(), null);
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    /** 5.x: the user owns nothing. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        BillingResult result = ready ? result(BillingResponseCode.OK, "") : disconnected();
        List<Purchase> purchases = new ArrayList<>();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    /** 2.x: there is no purchase history. */
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        BillingResult result = ready ? result(BillingResponseCode.OK, "") : disconnected();
        List<PurchaseHistoryRecord> records = ready ? new ArrayList<>() : null;
        mainHandler.post(() -> listener.onPurchaseHistoryResponse(result, records));
    }

    /**
     * Returns OK when the flow could start; the flow then ends as USER_CANCELED with null
     * purchases on the listener given to the builder. Nothing is bought.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        if (params == null || params.getSkuDetails() == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "SKU details can't be null.");
        }
        PurchasesUpdatedListener listener = purchasesUpdatedListener;
        if (listener != null) {
            BillingResult cancelled = result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow.");
            mainHandler.post(() -> listener.onPurchasesUpdated(cancelled, null));
        }
        return result(BillingResponseCode.OK, "");
    }

    /** Nothing is owned here, so every token is answered ITEM_NOT_OWNED. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult result = ready
                ? result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.")
                : disconnected();
        String token = params.getPurchaseToken();
        mainHandler.post(() -> listener.onConsumeResponse(result, token));
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected.");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
