// Stand-in for Google Play Billing (com.android.billingclient:billing), whose served versions cannot
// serve both the 2.x and the 5.x call forms this code uses. Billing cannot be had here: the client
// answers unpaid (no products, no purchases; a launched flow ends as USER_CANCELED).
package com.android.billingclient.api;

/** 5.x parameters of queryPurchasesAsync. */
public class QueryPurchasesParams {
    private final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String productType;

        private Builder() {
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }
}
