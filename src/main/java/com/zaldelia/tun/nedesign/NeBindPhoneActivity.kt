/*
 * Lets the user bind a new phone number to the stored account. The country code comes from
 * CityListSelectActivity, which reports back through an EventBus message handled by onGetMessage.
 * sendSMS asks the server for a verification code, and finishUpdate submits the code, number and
 * stored token. On success, the phone on the local UserLite row is updated and the screen closes.
 * Two text watchers enable the buttons. EventBus registration happens in initViews and is released
 * in onDestroy.
 */
package com.zaldelia.tun.nedesign

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.constants.Constants.GOLINKENCRYKEY
import com.zaldelia.tun.model.ModifyBean
import com.zaldelia.tun.model.PhoneCodeBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.citycode.CityListSelectActivity
import com.zaldelia.tun.utils.MessageWrap
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.tapadoo.alerter.Alerter

import kotlinx.android.synthetic.main.layout_ne_bind_phone.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NeBindPhoneActivity : RxBaseActivity(), View.OnClickListener {
    /**
     * Passed through enCryptKey as the fourth argument of sendNeConde; nothing in this class
     * changes it from "0".
     */
    var channelSMS = "0"

    override fun initViews(savedInstanceState: Bundle?) {
        bind_quhao_ll.setOnClickListener(this)
        bind_new_phone_tx.addTextChangedListener(updatePhoneWatch)
        bind_code_pass_new_tx.addTextChangedListener(updateCodeWatch)
        bind_code_new_input_bt.setOnClickListener(this)
        bind_code_input_button_sure.setOnClickListener(this)
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // initViews calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ne_bind_phone
    }

    override fun initToolBar() {
        toolbar_ne.visibility = View.VISIBLE
        toolbar_ne.title = ""
        toolbar_ne.setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(toolbar_ne)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // The navigation arrow closes the screen without saving anything.
        toolbar_ne.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the three views that were given this listener in
        // initViews.
        if (v == bind_quhao_ll) {
            // No result is read back from this activity; the chosen code arrives later through
            // onGetMessage.
            startActivity(Intent(this, CityListSelectActivity::class.java))
        } else if (v == bind_code_new_input_bt) {
            sendSMS()
        } else if (v == bind_code_input_button_sure) {
            finishUpdate()
        }
    }

    private fun sendSMS() {
        // The length check applies only to the "+86" prefix, where exactly 11 characters are
        // required. Any other prefix goes straight to the request.
        if (bind_quhao_tx.text.equals("+86")) {
            //表示中国大陆手机号码11位数
            if (bind_new_phone_tx.text.length != 11){
                Alerter.create(this)
                    .setBackgroundColorRes(R.color.topalercolor)
                    .setText(getString(R.string.panduanguoshoujihao))
                    .setIcon(R.drawable.toplogo)
                    .setIconColorFilter(0)
                    .show()
                return
            }
        }
        // Splitting on "+" drops the sign: "+86" gives ["", "86"], so index 1 holds the bare code.
        // The label must therefore contain a "+".
        val looktext = bind_quhao_tx.text.split("+")
        // Every field, including the fixed "1" and the channel, is passed through enCryptKey with
        // the same key before it is sent.
        val looktext2 = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, looktext[1])
        val looktext1 = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, bind_new_phone_tx.text.toString())
        val looktextsms = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, "1")
        val channelSMScode = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, channelSMS)
        // The request runs on the IO scheduler and results are observed on the main thread, so the
        // callbacks below can touch views directly.
        RetrofitBaseHelper.postBasicAPI().sendNeConde(
            looktext2, looktext1, looktextsms, channelSMScode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<PhoneCodeBean>() {
                override fun onNext(t: PhoneCodeBean?) {
                    // Only code 200 counts as success; any other code shows the server's msg in an
                    // alert.
                    if (t!!.code == 200) {
                        // The timer runs for 60000 ms in 1000 ms steps on the send button, which
                        // means about 60 ticks, with the resend text as its title.
                        val looktime: CodeDownTimerUtil =
                            CodeDownTimerUtil(
                                bind_code_new_input_bt,
                                60000,
                                1000,
                                getString(R.string.chongxinfasong)
                            )
                        looktime.start()
                    } else {
                        Alerter.create(this@NeBindPhoneActivity)
                            .setBackgroundColorRes(R.color.topalercolor)
                            .setText(t.msg.toString())
                            .setIcon(R.drawable.toplogo)
                            .setIconColorFilter(0)
                            .show()
                    }
                }

                override fun onCompleted() {
                }

                // Transport or parsing failures land here; when the throwable has no message, its
                // toString is shown instead.
                override fun onError(e: Throwable?) {
                    Alerter.create(this@NeBindPhoneActivity)
                        .setBackgroundColorRes(R.color.topalercolor)
                        .setText(e?.message ?: e.toString())
                        .setIcon(R.drawable.toplogo)
                        .setIconColorFilter(0)
                        .show()
                }
            })
    }

    /**
     * Runs on the main thread for every MessageWrap posted; only the country-code message is acted
     * on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        if (message.message.equals(Constants.GOLINKCITYSELECTCOUNTRYCODE)) {
            // For example, a stored selectcitycode of "44" becomes "+44", which sendSMS and
            // finishUpdate later split back into "44".
            bind_quhao_tx.text = "+" + DataStore.selectcitycode
        }
    }

    /**
     * Once the phone field has more than 3 characters, the send-code button is enabled, and this
     * watcher never disables it. The confirm button needs both fields over 3 characters.
     */
    private val updatePhoneWatch = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (bind_new_phone_tx.text.length > 3) {
                bind_code_new_input_bt.isEnabled = true
            }
            // For example, phone "1234" with code "12345" enables confirm, while code "123"
            // disables it and swaps the background.
            if (bind_new_phone_tx.text.length > 3 && bind_code_pass_new_tx.text.length > 3) {
                bind_code_input_button_sure.isEnabled = true
                bind_code_input_button_sure.background =
                    getDrawable(R.drawable.login_new_button_next)
            } else {
                bind_code_input_button_sure.isEnabled = false
                bind_code_input_button_sure.background =
                    getDrawable(R.drawable.login_new_button_not_next)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }
    /**
     * Applies the same two-field rule as the phone watcher, so editing either field re-evaluates
     * the confirm button.
     */
    private val updateCodeWatch = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (bind_new_phone_tx.text.length > 3 && bind_code_pass_new_tx.text.length > 3) {
                bind_code_input_button_sure.isEnabled = true
                bind_code_input_button_sure.background =
                    getDrawable(R.drawable.login_new_button_next)
            } else {
                bind_code_input_button_sure.isEnabled = false
                bind_code_input_button_sure.background =
                    getDrawable(R.drawable.login_new_button_not_next)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    /**
     * Binds the number server-side using the last stored UserLite row's token. At least one such
     * row must exist, or last() throws.
     */
    private fun finishUpdate() {
        val mCurrentUserLite: List<UserLite>
        mCurrentUserLite = LitePal.findAll(UserLite::class.java)
        // The raw token is kept for the local update query, because only the encrypted copy goes
        // to the server.
        val lookUserRawToken = mCurrentUserLite.last().token
        var lookUserToken = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY,mCurrentUserLite.last().token)
        // Relies on the same "+" prefix as sendSMS; the part after it is the country code.
        var lookGoupcountry = bind_quhao_tx .text.split("+")[1]
        var lookghtmP = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY,lookGoupcountry)
        var lookusersdf = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY,bind_new_phone_tx.text.toString())
        var looksdfadf = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY,bind_code_pass_new_tx.text.toString())
        RetrofitBaseHelper.postBasicAPI().nebindPhone(
            lookUserToken,lookghtmP,lookusersdf,looksdfadf
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ModifyBean>(){
                override fun onNext(t: ModifyBean?) {
                        if (t!!.code == 200){
                            // A fresh UserLite with only phone set; updateAll writes it to the row
                            // whose token was used for the request.
                            val mCurrentUserLite = UserLite()
                            mCurrentUserLite.phone  = bind_new_phone_tx .text.toString()
                            mCurrentUserLite.updateAll("token = ?", lookUserRawToken)
                            // Closes the screen only after the local phone has been updated.
                            finish()
                        }else{
                            // Failures appear inline in the hint text view, unlike sendSMS, which
                            // uses Alerter.
                            bind_code_new_input_show_tx.text = t.msg
                            bind_code_new_input_show_tx.visibility = View.VISIBLE
                        }
                }

                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                    bind_code_new_input_show_tx.text = e?.message ?: e.toString()
                    bind_code_new_input_show_tx.visibility = View.VISIBLE
                }
            })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initViews so EventBus does not keep delivering messages to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
