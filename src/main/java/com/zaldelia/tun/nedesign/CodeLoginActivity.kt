/*
 * Verification-code screen for the account held in SaveValue. Setup registers with EventBus,
 * requests a code at once and wires the resend button and the code input. Sending and checking
 * both choose an email or a phone endpoint from SaveValue.account_type and encrypt each value they
 * send with the same key. Requests run on the io scheduler and their results come back on the main
 * thread: send failures show as alerts, check failures as an inline tip. A passed check stores the
 * code and opens the next screen chosen by SaveValue.getcode_type, and a FinishEvent closes this
 * one.
 */
package com.zaldelia.tun.nedesign

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.event.FinishEvent
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.PhoneCodeBean
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.tapadoo.alerter.Alerter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CodeLoginActivity : RxBaseActivity(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.layout_new_yanzhengma
    }

    /**
     * Channel value sent, encrypted, with phone code requests; no code in this class changes it
     * from "0".
     */
    var channelSMS = "0"
    /**
     * All four values are encrypted up front although the email branch sends only the account; an
     * account_type other than "1000" or "2000" sends nothing and starts no countdown.
     */
    private fun sendSMS(){
        val encCodeNumber = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.login_code)

        val encAccount = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.login_account)

        val encFlag = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "1")

        val encChannel = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, channelSMS)

        when(SaveValue.account_type){
            "1000" -> {

                // The email request carries only the encrypted account.
                RetrofitBaseHelper.postBasicAPI().sendNeEmailCode(encAccount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :Subscriber<PhoneCodeBean>(){
                        override fun onCompleted() {
                        }

                        // A failed request shows an alert; no countdown starts.
                        override fun onError(e: Throwable?) {
                            Alerter.create(this@CodeLoginActivity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(e?.message+"").setIcon(R.drawable.toplogo).setIconColorFilter(0)
                                .show()
                        }

                        override fun onNext(t: PhoneCodeBean) {
                            // Only a reply code of 200 counts as sent; any other code shows the
                            // server's msg in an alert instead of starting the countdown.
                            if(t.code==200) {
                                // 60 * 1000 = 60,000 ms in 1,000 ms steps, so the resend button
                                // counts down from about 60 seconds and is not clickable while the
                                // timer ticks.
                                NeCountDownTimerUtil(findViewById<TextView>(R.id.code_new_code_again),60*1000,1000,getString(R.string.chongxinfasong)).start()
                            }else{
                                Alerter.create(this@CodeLoginActivity)
                                    .setBackgroundColorRes(R.color.topalercolor)
                                    .setText(t.msg+"").setIcon(R.drawable.toplogo).setIconColorFilter(0)
                                    .show()
                            }
                        }

                    })
            }


            "2000" ->{
                // The phone request sends login_code, the account, the fixed flag and the channel,
                // in that order, each encrypted.
                RetrofitBaseHelper.postBasicAPI().sendNeConde(encCodeNumber, encAccount, encFlag, encChannel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :Subscriber<PhoneCodeBean>(){
                        override fun onCompleted() {
                        }

                        // Same failure handling as the email branch: an alert, and no countdown.
                        override fun onError(e: Throwable?) {
                            Alerter.create(this@CodeLoginActivity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(e?.message+"").setIcon(R.drawable.toplogo).setIconColorFilter(0)
                                .show()
                        }

                        override fun onNext(t: PhoneCodeBean) {
                            if(t.code==200) {
                                NeCountDownTimerUtil(findViewById<TextView>(R.id.code_new_code_again),60*1000,1000,getString(R.string.chongxinfasong)).start()
                            }else{
                                Alerter.create(this@CodeLoginActivity)
                                    .setBackgroundColorRes(R.color.topalercolor)
                                    .setText(t.msg+"").setIcon(R.drawable.toplogo).setIconColorFilter(0)
                                    .show()
                            }
                        }

                    })
            }
        }

    }




    override fun initViews(savedInstanceState: Bundle?) {

        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initViews from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The first code is requested as soon as the screen is set up, before any user action.
        sendSMS()

        var user_info =  findViewById<TextView>(R.id.code_new_userinfo)
        // The label is the fixed message followed by the account in plain text.
        user_info.text =getString(R.string.yanzhengmayifasongzhi)+SaveValue.login_account


        findViewById<TextView>(R.id.code_new_code_again).setOnClickListener(this)

        // A view keeps one click listener, so this one takes over from the listener set just
        // above, and every tap on the resend button calls sendSMS again.
        findViewById<TextView>(R.id.code_new_code_again).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendSMS()
                }
            }
        )



        // Runs with the code the user entered; both check branches below encrypt it before
        // sending.
        findViewById<VerifyEditText>(R.id.code_new_verify).setInputCompleteListener(object : VerifyEditText.inputCompleteListener {
            override fun inputComplete(verifyEditText: VerifyEditText, verifyCode: String) {

                val encAccount = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.login_account)
                val encInputCode = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, verifyCode)

                // Email accounts are checked with the encrypted account and entered code only.
                if(SaveValue.account_type=="1000") {//email

                    RetrofitBaseHelper.postBasicAPI().emailCheck(encAccount, encInputCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<NullBean>() {
                            override fun onCompleted() {
                            }

                            override fun onError(e: Throwable?) {
                                // Check failures are shown in the inline tip under the input
                                // rather than as an alert, so the user can correct the code in
                                // place.
                                findViewById<TextView>(R.id.code_new_yanzheng_tip).text = e?.message+""
                                findViewById<TextView>(R.id.code_new_yanzheng_tip).visibility =
                                    View.VISIBLE
                            }

                            override fun onNext(t: NullBean) {
                                if (t.code == 200) {
                                    // The plain entered code is kept in SaveValue.login_sms for
                                    // the screen opened next.
                                    SaveValue.login_sms = verifyCode
                                    // getcode_type picks the next screen; a value other than
                                    // "100", "200" or "300" opens nothing and leaves this screen
                                    // showing.
                                    when (SaveValue.getcode_type) {
                                        "100" -> {
                                            startActivity(
                                                Intent(
                                                    this@CodeLoginActivity,
                                                    NePassActivity::class.java
                                                )
                                            )
                                        }
                                        "200" -> {
                                            startActivity(
                                                Intent(
                                                    this@CodeLoginActivity,
                                                    NeTwoPassActivity::class.java
                                                )
                                            )
                                        }
                                        "300" -> {
                                            // In the email branch "300" opens NeMoEmailActivity,
                                            // while the phone branch opens NeMoPhoneActivity for
                                            // the same value.
                                            startActivity(
                                                Intent(
                                                    this@CodeLoginActivity,
                                                    NeMoEmailActivity::class.java
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    // A non-200 reply shows the server's msg in the same tip.
                                    findViewById<TextView>(R.id.code_new_yanzheng_tip).text = t.msg
                                    findViewById<TextView>(R.id.code_new_yanzheng_tip).visibility =
                                        View.VISIBLE
                                }
                            }
                        })
                }else if(SaveValue.account_type=="2000"){
                    // The phone check encrypts the entered code and account again and adds
                    // login_code; phoneCheck takes them as code, account, entered code.
                    val R_enCodeNumber = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, verifyCode)
                    val R_encAccount = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.login_account)

                    val R_encCode = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.login_code)
                    RetrofitBaseHelper.postBasicAPI().phoneCheck(R_encCode, R_encAccount, R_enCodeNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<NullBean>() {
                            override fun onCompleted() {
                            }

                            override fun onError(e: Throwable?) {
                                findViewById<TextView>(R.id.code_new_yanzheng_tip).text = e?.message+""
                                findViewById<TextView>(R.id.code_new_yanzheng_tip).visibility =
                                    View.VISIBLE
                            }

                            override fun onNext(t: NullBean) {
                                if (t.code == 200) {
                                    // Only a 200 reply stores the code and navigates, as in the
                                    // email branch.
                                    SaveValue.login_sms = verifyCode
                                    when (SaveValue.getcode_type) {
                                        "100" -> {
                                            startActivity(
                                                Intent(
                                                    this@CodeLoginActivity,
                                                    NePassActivity::class.java
                                                )
                                            )
                                        }
                                        "200" -> {
                                            startActivity(
                                                Intent(
                                                    this@CodeLoginActivity,
                                                    NeTwoPassActivity::class.java
                                                )
                                            )
                                        }

                                        "300"->{
                                            startActivity(
                                                Intent(
                                                    this@CodeLoginActivity,
                                                    NeMoPhoneActivity::class.java
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    findViewById<TextView>(R.id.code_new_yanzheng_tip).text = t.msg
                                    findViewById<TextView>(R.id.code_new_yanzheng_tip).visibility =
                                        View.VISIBLE
                                }
                            }
                        })

                }



            }
        })

    }

    override fun initToolBar() {

        // When login_splash_type is true the toolbar is hidden, so there is no back arrow on this
        // screen.
        if (SaveValue.login_splash_type) {
            findViewById<Toolbar>(R.id.toolbar_ne).visibility = View.GONE

        } else {
            findViewById<Toolbar>(R.id.toolbar_ne).visibility = View.VISIBLE

            findViewById<Toolbar>(R.id.toolbar_ne).title = ""

            findViewById<Toolbar>(R.id.toolbar_ne).setNavigationIcon(R.mipmap.nefanhui)

            // The toolbar must be set as the action bar before the up arrow can be enabled on
            // supportActionBar.
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_ne))
            this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Tapping the back arrow only finishes this screen; nothing is sent.
            findViewById<Toolbar>(R.id.toolbar_ne)!!.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    finish()
                }
            })

        }

    }

    override fun onClick(v: View?) {
        if (v == findViewById<TextView>(R.id.code_new_code_again)) {
        }
    }


    /**
     * Delivered on the main thread, so any FinishEvent posted anywhere closes this screen safely
     * from UI code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FinishEvent) {
        this.finish()
    }

    override fun onDestroy() {//先执行组建的onDestroy

        // The parent's onDestroy runs first, then the registration made in initViews is removed so
        // EventBus no longer delivers FinishEvent to a destroyed activity.
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
