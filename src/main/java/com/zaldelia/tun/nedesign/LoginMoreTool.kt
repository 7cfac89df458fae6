/*
 * Starts WeChat authorization through App.mWxApi, either for login or for binding. Both functions
 * first check that the WeChat app is installed and show a short toast and return if it is not.
 * They then send a SendAuth request with scope snsapi_userinfo that differs only in its state
 * value.
 */
package com.zaldelia.tun.nedesign

import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.tun.App
import com.zaldelia.tun.constants.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth

object LoginMoreTool {

    fun wexinAuthLogin(){
        if (!App.mWxApi.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = Constants.golink_wx_login
        App.mWxApi.sendReq(req)
    }

    fun weixinAuthBand(){
        if (!App.mWxApi.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = Constants.golink_wx_band
        App.mWxApi.sendReq(req)
    }
}
