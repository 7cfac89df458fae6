package com.zaldelia.tun.nedesign

import com.blankj.utilcode.util.LanguageUtils
import com.zaldelia.tun.R
import com.zaldelia.tun.constants.Constants
import java.util.Locale

/**
 * The message centre of NeMineFragment, a web page on the API host, in English only for an exact
 * Locale.US (as ProtocolActivity picks its page).
 */
class NeNoticeWebActivity : NeWebViewActivity() {

    override fun pageUrl(): String =
        Constants.GOLINK_BASE_URL + if (LanguageUtils.getAppContextLanguage() == Locale.US) "/notice?lang=en" else "/notice?lang=zh-cn"

    override fun pageTitle(): String = getString(R.string.xiaoxizhongxin)
}
