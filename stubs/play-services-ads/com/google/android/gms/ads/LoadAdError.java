// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not used from the registry:
// no ad network can be reached here. Ads load nothing: every load ends in onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

/** The error a failed load reports. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
