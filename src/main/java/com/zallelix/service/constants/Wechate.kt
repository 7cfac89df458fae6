package com.zallelix.service.constants

/**
 * WeChat open platform: the app id (a placeholder until the real one is configured) and the states
 * that tell a login request from a bind request when WeChat calls back.
 */
object Wechate {
    const val WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID"
    const val golink_wx_login = "golink_wx_login"
    const val golink_wx_band = "golink_wx_band"
}
