/*
 * Routes link clicks through one lazily created shared instance. With open type 0, the title and
 * URL are saved through CacheUtil and WebviewActivity is started with no intent extras. Other open
 * types hand the link to an external ACTION_VIEW handler. A non-empty URL that fails isLink shows
 * a toast, and an empty one is ignored. The agreement helpers reuse the in-app path with fixed
 * URLs.
 */
package com.zaldelia.tun.app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.ktx.isLink
import com.zaldelia.tun.WebviewActivity
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.WebviewBean

class CommClickProxy private constructor() {
    fun bannerClick(context: Context, url: String, openType: Int = 0, title: String = "") {
        // Only 0 selects the in-app view, and every other value, negatives included, opens the
        // link externally.
        if (openType == 0) {
            clickOfExternalLink(context = context, url = url, title = title)
        } else {
            clickOfOutsideLink(context = context, url = url)
        }
    }

    fun wechatOutClick(context: Context, url: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showLong("请先安装微信")
        }
    }

    fun clickOfOutsideLink(context: Context, url: String) {
        if (url.isLink()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } else if (url.isNotEmpty()) {
            ToastUtils.showLong("链接错误")
        }
    }

    fun clickOfExternalLink(context: Context, url: String, title: String = "") {
        if (url.isLink()) {
            CacheUtil.saveWebView(WebviewBean(webTitle = title, webUrl = url))
            val intent = Intent(context, WebviewActivity::class.java)
            context.startActivity(intent)
        } else if (url.isNotEmpty()) {
            ToastUtils.showLong("链接错误")
        }
    }

    fun clickUserAgreement(context: Context) {
        this.clickOfExternalLink(
            context,
            "https://api.agreement.example/help/96730",
            "用户协议"
        )
    }

    fun clickPrivacyAgreement(context: Context) {
        this.clickOfExternalLink(
            context,
            "https://apiv2.agreement-portal.example/help/info?id=96731",
            "隐私协议"
        )
    }

    companion object {
        val instance: CommClickProxy
                by lazy { CommClickProxy() }
    }
}
