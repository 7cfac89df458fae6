/*
 * Starts WeChat authorization requests through one lazily created IWXAPI. The login and binding
 * functions differ only in the state value, which lets the result handler tell the two flows
 * apart.
 */
package com.zaldelia.login.utils

import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.base.appContext
import com.zallelix.service.constants.Wechate
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

//第三方登录

object LoginMoreTool {


    /**
     * Created once, with the application context, on first use.
     */
    val mWxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            appContext, Wechate.WEIXIN_APP_ID, true
        )
    }

    //微信登录
    fun wexinAuthLogin() {
        // If WeChat is not installed, the user sees a toast and no request is sent.
        if (!mWxApi.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = Wechate.golink_wx_login
        mWxApi.sendReq(req)
    }

    //绑定微信
    fun weixinAuthBand() {
        if (!mWxApi.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // This state value marks the request as binding rather than login.
        req.state = Wechate.golink_wx_band
        mWxApi.sendReq(req)
    }
}
