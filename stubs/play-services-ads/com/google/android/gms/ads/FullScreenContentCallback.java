// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not used from the registry:
// no ad network can be reached here. Ads load nothing: every load ends in onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

/** Events of a shown full-screen ad. Never called here, since no ad ever loads. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
