package com.zaldelia.tun.mine

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.tun.R
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.nedesign.NeWebViewActivity
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import org.litepal.LitePal
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 免费加速 (NeMineFragment): the free-time page of the signed-in user (/point/index-v2 with the
 * user's token). When the page reports a watched advert through the JS object
 * "WebViewJavascriptBridge" (adverticeVip(data)), the reward is claimed with /welfare/advertise-vip
 * and the page is loaded again.
 */
class AdvertiseActivity : NeWebViewActivity() {

    private val token: String by lazy {
        val user = LitePal.findAll(UserLite::class.java).lastOrNull()
        if (user == null) "" else OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, user.token)
    }

    override fun pageTitle(): String = getString(R.string.mianfeijiasu)

    override fun pageUrl(): String = Constants.GOLINK_BASE_URL + "/point/index-v2?token=" + token

    override fun initViews(savedInstanceState: android.os.Bundle?) {
        findViewById<WebView>(R.id.bdwebview).addJavascriptInterface(this, "WebViewJavascriptBridge")
        super.initViews(savedInstanceState)
    }

    @JavascriptInterface
    fun adverticeVip(data: String) {
        RetrofitBaseHelper.postBasicAPI().takeLookVedioTime(token, data).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<NullBean>() {
                override fun onCompleted() {}

                override fun onNext(t: NullBean?) {
                    ToastUtils.showLong(t?.msg ?: "")
                    if (t?.code == 200) findViewById<WebView>(R.id.bdwebview).reload()
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showLong(e?.localizedMessage ?: e.toString())
                }
            })
    }
}
