// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry (only umsdk:common is).
// Sharing cannot be had here: the share board opens nothing and a share ends as cancelled.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

/** Called when an entry of the share board is tapped (never here: the board does not open). */
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
