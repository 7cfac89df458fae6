/*
 * Scans a code with the camera and, when the decoded text is long enough, sends the text after its
 * first 10 characters, together with the stored user's encrypted token, as a TV login request.
 * onCreate sets up the status bar, the toolbar, and the beep and vibration before any scan
 * happens. onResultCallback reads the last saved UserLite row and sends the request on the io
 * scheduler. The outcome comes back on the main thread and is posted as a ScanNoticeEvent through
 * EventBus.
 */
package com.zaldelia.tun.mine

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.blankj.utilcode.util.LanguageUtils
import com.zaldelia.tun.R
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.event.ScanNoticeEvent
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.jaeger.library.StatusBarUtil
import com.king.zxing.CaptureActivity

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CustomCaptureActivity : CaptureActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 23 and later, the status bar icons turn dark and the layout extends under the
        // status bar; older versions keep the default look.
        if (Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.M
        ){
            //大于等于6.0
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        initToolBar()
        // Makes the scanning helper play a sound and vibrate on each successful decode.
        captureHelper.playBeep(true).vibrate(true)
        /**
         * 设置状态栏颜色
         */
        StatusBarUtil.setColor(this, this.resources.getColor(R.color.div_white), 0)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_capture
    }

    private fun initToolBar(){
        // Only an exact match with Locale.US gets the English title, so other English locales such
        // as Locale.UK get the Chinese one.
        if (LanguageUtils.getAppContextLanguage() == Locale.US){
            findViewById<TextView>(R.id.toolbar_title).text = "TV scan"
        }else{
            findViewById<TextView>(R.id.toolbar_title).text = "TV扫码"
        }
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui)
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }

    override fun onResultCallback(result: String?): Boolean {
        // The newest saved user row supplies the token, and last() throws if no row exists.
        val info = LitePal.findAll(UserLite::class.java)
        val data = info.last()
        val mgetToken = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, data.token)
        // Drops the first 10 characters of the decoded text and sends the rest as the sign. For a
        // 14-character result, the last 4 characters are sent. Throws if result is null; a result
        // shorter than 10 characters sends nothing.
        if (result!!.length < 10) {
            return super.onResultCallback(result)
        }
        val sign: String = result.substring(10)
        RetrofitBaseHelper.postBasicAPI().request4TvLogin(mgetToken,sign).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<NullBean>(){
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    // A failed request is reported with its message, or with its string form when
                    // the message is null; the screen stays open, because only onNext calls
                    // finish.
                    EventBus.getDefault().post(ScanNoticeEvent(e.message ?: e.toString()))
                }

                override fun onNext(t: NullBean) {
                    if (t.code == 200){
                        EventBus.getDefault().post(ScanNoticeEvent(getString(R.string.saomaochenggong)))
                    }else{
                        EventBus.getDefault().post(ScanNoticeEvent(t.msg.toString()))
                    }
                    finish()
                }
            })
        // The request above runs asynchronously, so this returns the parent's result before the
        // server has answered.
        return super.onResultCallback(result)
    }

}
