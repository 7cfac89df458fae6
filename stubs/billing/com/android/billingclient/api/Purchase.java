// Stand-in for Google Play Billing (com.android.billingclient:billing), whose served versions cannot
// serve both the 2.x and the 5.x call forms this code uses. Billing cannot be had here: the client
// answers unpaid (no products, no purchases; a launched flow ends as USER_CANCELED).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase, read from Play's purchase JSON. The stand-in client never returns one (nothing is
 * ever bought here); the type carries the 2.x (getSku, developerPayload) and 5.x (getProducts)
 * readers the code uses.
 */
public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    /** 2.x: the single product id. */
    public String getSku() {
        ArrayList<String> skus = getSkus();
        return skus.isEmpty() ? null : skus.get(0);
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        } else if (json.has("productId")) {
            ids.add(json.optString("productId"));
        }
        return ids;
    }

    /** 5.x name of getSkus. */
    public List<String> getProducts() {
        return Collections.unmodifiableList(getSkus());
    }

    public String getPurchaseToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    /** 2.x */
    public String getDeveloperPayload() {
        return json.optString("developerPayload");
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    /** 2.x answer of the synchronous queryPurchases. */
    public static class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchasesList;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }

        public int getResponseCode() {
            return billingResult.getResponseCode();
        }
    }
}
