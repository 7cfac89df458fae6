// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry (only umsdk:common is).
// Sharing cannot be had here: the share board opens nothing and a share ends as cancelled.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** One entry of the share board: a platform or a custom button (addButton). */
public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;
    public String mIcon;
    public String mGrayIcon;
    public SHARE_MEDIA mPlatform;
}
