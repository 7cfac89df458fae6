// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry (only umsdk:common is).
// Sharing cannot be had here: the share board opens nothing and a share ends as cancelled.
package com.umeng.socialize.shareboard;

/** Look of the share board; the code only passes the default one. */
public class ShareBoardConfig {
    public ShareBoardConfig() {
    }
}
