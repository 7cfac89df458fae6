// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry (only umsdk:common is).
// Sharing cannot be had here: the share board opens nothing and a share ends as cancelled.
package com.umeng.socialize.media;

import android.content.Context;

/** An image given by URL. */
public class UMImage {
    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
