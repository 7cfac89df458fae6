// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not used from the registry:
// no ad network can be reached here. Ads load nothing: every load ends in onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

public class AdRequest {
    /** The code of a load that found no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
