/*
 * Runs the sign-in entry screen, where the user types a phone number or an email and taps next.
 * Input without "@" goes straight to PhoneLoginActivity. An email is first sent, encrypted, to
 * checkEmailRegister, and the reply decides between LoginPhone2PassActivity and CodeLoginActivity.
 * A separate path starts with LoginMoreTool and continues when a WXLoginEvent arrives over
 * EventBus; it calls loginNeMore and then either stores the user with LitePal and opens
 * GoLinkActivity, or opens HaveAccountActivity. Each path writes SaveValue fields before starting
 * the next screen, and the EventBus registration made in initViews is undone in onDestroy.
 */
package com.zaldelia.tun.nedesign

import android.app.AlertDialog
import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.tun.App
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.event.WXLoginEvent
import com.zaldelia.tun.mine.ProtocolActivity
import com.zaldelia.tun.home.GoLinkActivity
import com.zaldelia.tun.model.CheckRegisterBean
import com.zaldelia.tun.model.UserInfoBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.utils.AppManager
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zaldelia.tun.utils.PreferenceUtil
import com.zaldelia.tun.view.EmailAutoCompleteTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NeLoginActivity : RxBaseActivity(), View.OnClickListener {
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Because it starts at
     * 0, the first press always sees a gap over 2000 ms and only shows the toast.
     */
    private var exitTime: Long = 0
    /**
     * Filled from the GOLINKNOBACKLOGIN extra in initViews. When true, initToolBar hides the
     * toolbar instead of giving it a back arrow.
     */
    var login_account_update = false

    override fun getLayoutId(): Int {
        return R.layout.layout_new_login_lot
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.login_button_next).setOnClickListener(this)
        findViewById<EmailAutoCompleteTextView>(R.id.lot_login_new_tx).addTextChangedListener(emaillotTextWatcher)
        findViewById<ImageView>(R.id.login_new_cha).setOnClickListener(this)
        findViewById<TextView>(R.id.login_new_tiaokuan).setOnClickListener(this)
        findViewById<TextView>(R.id.login_new_yinsi).setOnClickListener(this)
        // The hint gets an AbsoluteSizeSpan of 14 in dip units across its whole length, so the
        // hint text is sized on its own, apart from the text the user types.
        val ss =
            SpannableString(getString(R.string.qingshurushoujihaomahuoyouxiang))
        val ss2 = AbsoluteSizeSpan(14, true)
        ss.setSpan(ss2, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<EmailAutoCompleteTextView>(R.id.lot_login_new_tx).hint = ss
        findViewById<ImageView>(R.id.login_new_weixin_image).setOnClickListener(this)
        // The isRegistered guard stops a second registration from throwing if initViews runs again
        // on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        login_account_update = this.intent.getBooleanExtra(Constants.GOLINKNOBACKLOGIN, false)
        // The agreement dialog appears until the user accepts it, which sets this DataStore flag
        // to true. After that it is skipped on later launches.
        if (!DataStore.xieyishifoutongyi) {
            showXieyiDialog()
        }
    }

    /**
     * Reads login_account_update, which initViews sets. If this runs before initViews, it sees the
     * default false and shows the toolbar.
     */
    override fun initToolBar() {
        if (login_account_update) {
            findViewById<Toolbar>(R.id.toolbar_ne).visibility = View.GONE
        } else {
            findViewById<Toolbar>(R.id.toolbar_ne).title = ""
            findViewById<Toolbar>(R.id.toolbar_ne).setNavigationIcon(R.mipmap.nefanhui)
            setSupportActionBar(findViewById(R.id.toolbar_ne))
            if (supportActionBar != null) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            }
            findViewById<Toolbar>(R.id.toolbar_ne).setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        }
    }

    override fun onClick(v: View?) {
        if (v == findViewById<Button>(R.id.login_button_next)) {
            if (findViewById<EmailAutoCompleteTextView>(R.id.lot_login_new_tx).text.indexOf("@") == -1) {
                SaveValue.login_account = findViewById<EmailAutoCompleteTextView>(R.id.lot_login_new_tx).text.toString()
                SaveValue.login_type = "2"
                SaveValue.account_type = "2000"
                //号码登录
                startActivity(Intent(this@NeLoginActivity, PhoneLoginActivity::class.java))
            } else {
                // Only the email path sends anything from this screen, and it encrypts the typed
                // address with GOLINKENCRYKEY first. The phone path just stores the raw text.
                val email_code = OSDecodeAndEncrypt.enCryptKey(
                    Constants.GOLINKENCRYKEY,
                    findViewById<EmailAutoCompleteTextView>(R.id.lot_login_new_tx).text.toString()
                )
                // The request runs on the io scheduler, and the reply is delivered on the main
                // thread so the callbacks can touch views and start activities.
                RetrofitBaseHelper.postBasicAPI().checkEmailRegister(email_code).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<CheckRegisterBean>() {
                        override fun onError(e: Throwable?) {
                            ToastUtils.showShort(e?.message ?: e.toString())
                        }

                        override fun onNext(t: CheckRegisterBean?) {
                            // Only code 200 leads anywhere. Any other code, or a failed request,
                            // leaves the user on this screen; a failure just shows a toast.
                            if (t!!.code == 200) {
                                // Both branches write the same SaveValue fields and differ only in
                                // the target screen: a registered email goes to the password
                                // screen, and an unregistered one goes to code login.
                                if (t.data!!.register!!) {
                                    //已经注册
                                    SaveValue.login_splash_type = false
                                    SaveValue.login_account = findViewById<EmailAutoCompleteTextView>(R.id.lot_login_new_tx).text.toString()
                                    SaveValue.login_type = "1"
                                    SaveValue.account_type = "1000"
                                    SaveValue.getcode_type = "100"
                                    startActivity(
                                        Intent(
                                            this@NeLoginActivity,
                                            LoginPhone2PassActivity::class.java
                                        )
                                    )
                                } else {
                                    //未注册
                                    //验证码登录
                                    SaveValue.login_splash_type = false
                                    SaveValue.login_account = findViewById<EmailAutoCompleteTextView>(R.id.lot_login_new_tx).text.toString()
                                    SaveValue.login_type = "1"
                                    SaveValue.account_type = "1000"
                                    SaveValue.getcode_type = "100"
                                    startActivity(
                                        Intent(
                                            this@NeLoginActivity,
                                            CodeLoginActivity::class.java
                                        )
                                    )

                                }
                            }

                        }

                        override fun onCompleted() {
                        }
                    })
            }
        }
        else if (v == findViewById<ImageView>(R.id.login_new_cha)) {
            // Clearing the field fires the text watcher, which disables the next button because
            // the length drops to 0.
            findViewById<EmailAutoCompleteTextView>(R.id.lot_login_new_tx).setText("")
        } else if (v == findViewById<TextView>(R.id.login_new_tiaokuan)) {
            // The terms link and the privacy link both open ProtocolActivity with no extras.
            startActivity(
                Intent(
                    this@NeLoginActivity,
                    ProtocolActivity::class.java
                )
            )
        } else if (v == findViewById<TextView>(R.id.login_new_yinsi)) {
            startActivity(
                Intent(
                    this@NeLoginActivity,
                    ProtocolActivity::class.java
                )
            )
        } else if (v == findViewById<ImageView>(R.id.login_new_weixin_image)) {
            // Only starts the authorization. The result comes back later as a WXLoginEvent handled
            // by onMessageEvent.
            LoginMoreTool.wexinAuthLogin();
        }
    }
    /**
     * Returns the AssetManager of this activity's Resources instead of the inherited
     * implementation.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }
    private fun showXieyiDialog() {
        // The dialog is built non-cancelable, so back presses and outside taps cannot dismiss it.
        // The user must press one of its two buttons.
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        builder.setCancelable(false)
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_home, null)
        builder.setView(dialogView)
        val xieyi_dialog = builder.show()
        val xieyi_webView = dialogView.findViewById<WebView>(R.id.xieyi_webView)
        val xieyi_left = dialogView.findViewById<Button>(R.id.xieyi_left)
        val xieyi_right = dialogView.findViewById<Button>(R.id.xieyi_right)
        // Declining dismisses the dialog and exits the whole app through AppManager, leaving the
        // agreement flag false so the dialog returns on the next launch.
        xieyi_left.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                xieyi_dialog.dismiss()
                AppManager.getAppManager().AppExit(this@NeLoginActivity)
            }
        })
        xieyi_right.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                DataStore.xieyishifoutongyi = true
                xieyi_dialog.dismiss()
            }
        })
        // Picks the dark or light local privacy page to match App.isDarkTheme() when the dialog
        // opens.
        if (App.isDarkTheme()) {
            xieyi_webView.loadUrl("file:///android_asset/privacy-policy-dark.html")
        } else {
            xieyi_webView.loadUrl("file:///android_asset/privacy-policy.html")
        }
    }

    ///字符数量管理
    private val emaillotTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Enables next only when the field holds more than 3 characters. "abcd" (4) enables it
        // with the active background; "abc" (3) disables it and switches to the inactive
        // background.
        override fun afterTextChanged(s: Editable?) {

            if (findViewById<EmailAutoCompleteTextView>(R.id.lot_login_new_tx).length() > 3) {
                findViewById<Button>(R.id.login_button_next).setEnabled(true)
                findViewById<Button>(R.id.login_button_next).background =
                    getDrawable(R.drawable.login_new_button_next)
            } else {
                findViewById<Button>(R.id.login_button_next).setEnabled(false)
                findViewById<Button>(R.id.login_button_next).background =
                    getDrawable(R.drawable.login_new_button_not_next)
            }
        }
    }

    //微信授权登录回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WXLoginEvent) {
        // Stores the code from the event in SaveValue, then encrypts both it and login type "4"
        // for the request.
        SaveValue.wxlogin_code = event.weixinCode
        //第三方登录
        SaveValue.login_type = "4"
        val login_type = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY,
            SaveValue.login_type
        )
        // This value is not sent. It becomes the login_type saved in the local UserLite record.
        val register_type = "25"
        val register_code = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY,
            SaveValue.wxlogin_code
        )
        // The captcha_type argument carries the encrypted device manufacturer from DeviceUtils,
        // not user input.
        val captcha_type = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY, DeviceUtils.getManufacturer()
        )
        // Apart from login_type, register_code and captcha_type, every other positional argument
        // is an empty string.
        RetrofitBaseHelper.postBasicAPI()
            .loginNeMore(login_type, "", "", "", "", "", "", "", "", "", "", "", "", "", register_code, captcha_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<UserInfoBean>() {
                override fun onError(e: Throwable?) {
                    ToastUtils.showShort(e?.message ?: e.toString())
                }

                override fun onNext(t: UserInfoBean?) {
                    if (t!!.code == 200) {
                        DataStore.clientIpNet = t.data!!.user!!.clientIp.toString()
                        // Code 200 means a finished login. The saved record gets the fixed type
                        // "25" and SaveValue.login_code, not the code from the event.
                        saveLoginInfo(t, register_type, SaveValue.login_code)
                    } else if (t.code == 20000) {
                        SaveValue.wx_sns_id = t.data!!.sns_id!!
                        startActivity(
                            Intent(
                                this@NeLoginActivity,
                                HaveAccountActivity::class.java
                            )
                        )
                    }
                }

                override fun onCompleted() {
                }

            })
    }

    /**
     * Copies the login reply into a UserLite record, which it inserts or updates, and only then
     * opens GoLinkActivity. Every !! here throws if that field is missing from the reply.
     */
    private fun saveLoginInfo(it: UserInfoBean, type: String, codeStr: String) {
        // These keep a flag, not the rules text. An empty string from the server is saved as
        // "true", and any other text is saved as "false".
        val invitjia = it.data!!.invite_rules == ""
        val invitjiaen = it.data!!.invite_rules_en == ""
        val firstUserLite = UserLite()
        firstUserLite.userId = (it.data!!.user!!.id.toString())
        firstUserLite.login_type = (type)
        firstUserLite.login_username = (SaveValue.login_account)//account
        firstUserLite.login_code = (codeStr)//validutecode
        firstUserLite.token = (it.data!!.token!!)
        firstUserLite.inviteCount = (it.data!!.inviteCount.toString())
        firstUserLite.ext_pc_free = (it.data!!.extPcFree.toString())
        firstUserLite.is_overseas = (it.data!!.isOverseas.toString())
        firstUserLite.invite_rules = invitjia.toString()
        firstUserLite.invite_rules_en = invitjiaen.toString()
        firstUserLite.unique_id = (it.data!!.user!!.uniqueId!!)
        firstUserLite.email = (it.data!!.user!!.email!!)
        firstUserLite.code = (it.data!!.user!!.code!!)
        firstUserLite.phone = (it.data!!.user!!.phone!!)
        firstUserLite.point = (it.data!!.user!!.point!!)
        firstUserLite.expire_time = (it.data!!.user!!.expireTime!!)
        firstUserLite.create_time = (it.data!!.user!!.createTime!!)
        firstUserLite.is_expired = (it.data!!.user!!.isExpired.toString())
        firstUserLite.client_ip = (it.data!!.user!!.clientIp!!)
        // The password comes from SaveValue, not from the server reply.
        firstUserLite.password = (SaveValue.login_password)
        firstUserLite.invite_code = (it.data!!.inviteCode!!.code!!)
        firstUserLite.neregister_type = SaveValue.login_type

        // A missing inviterCode is saved as an empty string, so the field is never left null.
        if (it.data!!.inviterCode == null) {
            firstUserLite.inviter_code = ""
        } else {
            firstUserLite.inviter_code = (it.data!!.inviterCode!!.code.toString())
        }
        firstUserLite.is_new_user = it.data!!.is_new_user.toString()
        // 本地只保留一条用户记录：无记录时新增，否则更新最后一条
        LitePal
            .findAllAsync(UserLite::class.java)
            .listen { all ->
                if (all.size == 0) {
                    // With no stored record, a new one is saved. The next screen opens and this
                    // one finishes only in the save callback, so navigation waits for the write.
                    firstUserLite.saveAsync().listen {
                        startActivity(Intent(this@NeLoginActivity, GoLinkActivity::class.java))
                        finish()
                    }
                } else {
                    // When records already exist, the new data overwrites only the last one by its
                    // baseObjId, and any earlier records are left as they are.
                    firstUserLite.updateAsync(all.last().baseObjId).listen {
                        startActivity(Intent(this@NeLoginActivity, GoLinkActivity::class.java))
                        finish()
                    }
                }
            }
    }

    /**
     * The back key never reaches super, so it cannot close this screen directly. It always goes
     * through the double-press exit check.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exitApp() {
        // For example, a press at 10000 ms followed by one at 11500 ms gives a gap of 1500, which
        // exits. A second press at 12500 ms gives 2500, so the toast shows again and the timer
        // restarts.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showLong(R.string.exittwo)
            exitTime = System.currentTimeMillis()
        } else {
            // Before exiting, the SWITCH_MODE_KEY preference is removed.
            PreferenceUtil.remove(Constants.SWITCH_MODE_KEY)
            AppManager.getAppManager().AppExit(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initViews, so events stop reaching this instance after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
}
