package com.zaldelia.tun.wxapi

import android.content.Intent
import android.os.Bundle
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.login.repo.LoginApi
import com.zallelix.service.CacheUtil
import com.zallelix.service.constants.Wechate
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * The WeChat SDK looks this class up by name inside the wxapi package.
 * 微信授权回调：state 为 golink_wx_login 时把授权 code 交给登录页（eventViewModel.wechatLoginEvent），
 * 为 golink_wx_band 时用 code 绑定当前账号，结果发到 eventViewModel.wechatBindEvent。
 */
class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {
    private var mWxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWxApi = WXAPIFactory.createWXAPI(this, Wechate.WEIXIN_APP_ID, true)
        // An intent WeChat did not send reaches no handler, and this activity closes at once.
        if (mWxApi?.handleIntent(intent, this) != true) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (mWxApi?.handleIntent(intent, this) != true) finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Only a granted authorisation carries a code; a refused or cancelled one posts nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && !resp.code.isNullOrEmpty()) {
            handleAuth(resp.state, resp.code)
        }
        finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    /** The state set in LoginMoreTool tells a login from a bind. */
    fun handleAuth(state: String?, code: String) {
        when (state) {
            Wechate.golink_wx_login -> eventViewModel.wechatLoginEvent.value = code
            Wechate.golink_wx_band -> bindWechat(code)
        }
    }

    /**
     * Binds the WeChat account of the code to the logged-in user (/user/bind-wechat, with the
     * cached token), then posts whether that worked. It runs outside this activity, which closes
     * right after the callback.
     */
    private fun bindWechat(code: String) {
        val api = GlobalContext.get().get<LoginApi>()
        val token = encrypWithKey(CacheUtil.getUser()?.token)
        MainScope().launch {
            val bound = runCatching {
                withContext(Dispatchers.IO) { api.bindWechat(token, code.encrypWithKey()) }.isSuccess()
            }.getOrDefault(false)
            eventViewModel.wechatBindEvent.value = bound
        }
    }
}
