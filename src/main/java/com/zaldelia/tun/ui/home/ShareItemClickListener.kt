/*
 * Handles a tap on a share-board entry. The entry labelled 复制链接 (copy link) copies the share URL
 * to the clipboard. Any other entry shares a web card to the chosen platform, built from the
 * bean's URL, title, description and image thumbnail.
 */
package com.zaldelia.tun.ui.home

import com.blankj.utilcode.util.ClipboardUtils
import com.zallelix.service.model.ShareBean
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener

class ShareItemClickListener(
    private val bean: ShareBean,
    private val fragment: HomeFragment
) : ShareBoardlistener {

    override fun onclick(snsPlatform: SnsPlatform?, share_media: SHARE_MEDIA?) {
        // Matching uses the displayed label and is case-sensitive. A null platform or label
        // compares as unequal, so it falls through to sharing.
        if (snsPlatform?.mShowWord.equals("复制链接", ignoreCase = false)) {
            ClipboardUtils.copyText(bean.url)
        } else {
            // 创建网页对象
            val web = UMWeb(bean.url)
            web.setDescription(bean.desc)
            web.setTitle(bean.title)
            web.setThumb(UMImage(fragment.requireContext(),bean.img))
            // 分享
            ShareAction(fragment.requireActivity())
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(null)
                .share()
        }
    }
}
