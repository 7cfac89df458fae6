package com.zaldelia.tun

import android.app.Application
import android.content.res.Configuration
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zaldelia.tun.constants.Constants

/**
 * The older design's name for the application: it points at the running MainApp (mApplication).
 */
object App {
    val app: Application get() = mApplication

    /**
     * The WeChat API of the app's WeChat id, made on first use.
     */
    val mWxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(app, Constants.WEIXIN_APP_ID, true) }

    /**
     * True when the system is in night mode.
     */
    fun isDarkTheme(): Boolean =
        app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
