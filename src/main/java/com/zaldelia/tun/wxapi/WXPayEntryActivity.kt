/*
 * Receives WeChat payment results. onCreate and onNewIntent pass the intent to the WeChat API,
 * which calls back onResp, and onResp posts to the shared eventViewModel before the activity
 * closes. A code of 0 sets userTimeChangeEvent and -2 sets userCanclePayEvent, each to true; other
 * codes and a null response post nothing.
 */
package com.zaldelia.tun.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zaldelia.common.R
import com.zaldelia.common.base.eventViewModel
import com.zallelix.service.constants.Wechate
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 *
 * 微信支付回调
 */

class WXPayEntryActivity  : Activity(), IWXAPIEventHandler {
    private var mWxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWxApi = WXAPIFactory.createWXAPI(this,
            Wechate.WEIXIN_APP_ID, true);

        // Registration uses the same app id the API was created with, before the intent is
        // handled.
        mWxApi?.registerApp(Wechate.WEIXIN_APP_ID)
        mWxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest delivery, since a reused activity
        // still holds its first intent.
        setIntent(intent);
        mWxApi?.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp?) {
        var errCode = resp?.errCode
        if (errCode != null) {
            when {errCode == 0 -> {
                val result = R.string.paySuccess
                eventViewModel.userTimeChangeEvent.value = true
            }
                errCode == -1 -> {
                    val result = R.string.payFailed
                }
                errCode == -2 -> {
                    val result = R.string.payCancel
                    eventViewModel.userCanclePayEvent.value = true
                }
                else -> {
                    val result = R.string.payUnknown
                }
            }
        }
        // The activity closes after every response, whatever the code.
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }
}
