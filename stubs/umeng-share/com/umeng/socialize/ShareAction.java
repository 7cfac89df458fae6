// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry (only umsdk:common is).
// Sharing cannot be had here: the share board opens nothing and a share ends as cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a share: either a board (setDisplayList, addButton, setShareboardclickCallback, open) or a
 * direct share (setPlatform, withMedia, setCallback, share). Nothing is shown and nothing is sent:
 * open() shows no board, so no entry is ever tapped, and both open() and share() report onCancel
 * (posted to the main thread) to the UMShareListener, when one is set.
 */
public class ShareAction {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList.clear();
        displayList.addAll(Arrays.asList(list));
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform button = new SnsPlatform();
        button.mShowWord = showWord;
        button.mKeyword = keyword;
        button.mIcon = icon;
        button.mGrayIcon = grayIcon;
        buttons.add(button);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    /** The board is not shown; the share counts as cancelled. */
    public void open(ShareBoardConfig config) {
        reportCancel();
    }

    /** Nothing is sent; the share counts as cancelled. */
    public void share() {
        reportCancel();
    }

    private void reportCancel() {
        UMShareListener listener = callback;
        if (listener != null) {
            SHARE_MEDIA target = platform;
            mainHandler.post(() -> listener.onCancel(target));
        }
    }
}
