// Stand-in for Google Play Billing (com.android.billingclient:billing), whose served versions cannot
// serve both the 2.x and the 5.x call forms this code uses. Billing cannot be had here: the client
// answers unpaid (no products, no purchases; a launched flow ends as USER_CANCELED).
package com.android.billingclient.api;

/** A response code with its debug message. */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
