// Stand-in for Google Play Billing (com.android.billingclient:billing), whose served versions cannot
// serve both the 2.x and the 5.x call forms this code uses. Billing cannot be had here: the client
// answers unpaid (no products, no purchases; a launched flow ends as USER_CANCELED).
package com.android.billingclient.api;

import java.util.List;

/** Answer of the 5.x queryPurchasesAsync. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
