/*
 * Binds an email address to the stored user. The user types an email, requests a code, then fills
 * in the code and a password and submits. Three TextWatchers re-check field lengths on every edit
 * and switch the send-code button and the submit listener on or off. Each request encrypts its
 * values with OSDecodeAndEncrypt under Constants.GOLINKENCRYKEY, runs on the IO scheduler and is
 * handled on the main thread. On a 200 reply the email is saved into the last UserLite row in
 * LitePal and the screen closes. onDestroy releases the send-code subscription and the countdown.
 */
package com.zaldelia.tun.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.PhoneCodeBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.common.utils.CountDownTimerUtils
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.tapadoo.alerter.Alerter

import kotlinx.android.synthetic.main.activity_bandemail.*

import org.litepal.LitePal

import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BandEmailActivity : RxBaseActivity(), View.OnClickListener {
    //读取客户端activity布局
    override fun getLayoutId(): Int = R.layout.activity_bandemail

    /**
     * Holds the latest send-code request so onDestroy can unsubscribe it. A new send overwrites
     * the earlier reference.
     */
    private var sendCodeSubscription: Subscription? = null
    /**
     * Drives the 60 second resend countdown on email_code_send. It is replaced on each successful
     * send and cancelled in onDestroy.
     */
    private var countDownTimerUtils: CountDownTimerUtils? = null

    override fun onDestroy() {
        // Unsubscribing before super.onDestroy stops a late send-code reply from reaching onNext
        // and touching views of a finished activity.
        sendCodeSubscription?.unsubscribe()
        countDownTimerUtils?.cancel()
        countDownTimerUtils = null
        super.onDestroy()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        email_navigationIcon.setOnClickListener(this)
        // Submit starts with no listener, so tapping it does nothing until a watcher finds all
        // three fields valid.
        updateemail.setOnClickListener(null)
        email_code_send.setOnClickListener(this)
        show_password.setOnClickListener(this)
        update_email_text.addTextChangedListener(usernametextWatcher)
        bind_email_code.addTextChangedListener(codetextWatcher)
        password_edittext.addTextChangedListener(passwordtextWatcher)
    }

    //初始化ToolBar
    override fun initToolBar() {

    }
    /**
     * The email watcher alone decides whether the send-code button is enabled, and it also re-runs
     * the shared submit check.
     */
    private val usernametextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

            // The button depends only on the email length. With 5 characters it is unclickable and
            // grey; with 6 through 64 characters it is clickable.
            if (6 > update_email_text.text.length || 64 < update_email_text.text.length) {
                email_code_send.isClickable = false
                email_code_send.setBackgroundResource(R.drawable.send_enable_shape)
            } else {
                email_code_send.isClickable = true
                email_code_send.setBackgroundResource(R.drawable.golink_send_shape)
            }

            // Submit needs an email of 6 to 64 characters, a password of 6 to 20 characters and a
            // code of at least 4 characters. For example, email 10, password 8 and code 4 enable
            // it, but code 3 disables it again.
            if (6 <= update_email_text.text.length && 64 >= update_email_text.text.length && 6 <= password_edittext.text.length && 20 >= password_edittext.text.length && bind_email_code.text.length >= 4) {
                updateemail.setOnClickListener(this@BandEmailActivity)
                bind_email_image.setImageResource(R.drawable.buttonbg)

            } else {
                updateemail.setOnClickListener(null)
                bind_email_image.setImageResource(R.drawable.graybg)

            }

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * The code and password watchers repeat the same submit check, so editing any of the three
     * fields updates the button. The send-code state is left to the email watcher.
     */
    private val codetextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

            if (6 <= update_email_text.text.length && 64 >= update_email_text.text.length && 6 <= password_edittext.text.length && 20 >= password_edittext.text.length && bind_email_code.text.length >= 4) {
                updateemail.setOnClickListener(this@BandEmailActivity)
                bind_email_image.setImageResource(R.drawable.buttonbg)

            } else {
                updateemail.setOnClickListener(null)
                bind_email_image.setImageResource(R.drawable.graybg)

            }

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private val passwordtextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

            if (6 <= update_email_text.text.length && 64 >= update_email_text.text.length && 6 <= password_edittext.text.length && 20 >= password_edittext.text.length && bind_email_code.text.length >= 4) {
                updateemail.setOnClickListener(this@BandEmailActivity)
                bind_email_image.setImageResource(R.drawable.buttonbg)

            } else {
                updateemail.setOnClickListener(null)
                bind_email_image.setImageResource(R.drawable.graybg)

            }

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }
    override fun onClick(v: View?) {
        when(v?.id){
            // This branch is reached only while a watcher has attached this listener to
            // updateemail.
            R.id.updateemail ->{

                finishAction()
            }
            R.id.email_navigationIcon ->{

                finish()
            }
            R.id.email_code_send ->{
                sendcodeAction()
            }
            R.id.show_password ->{
                showHintPasswordAction()
            }
        }
    }

    private fun showHintPasswordAction() {
        // Toggles the selection state. Selected shows the password as plain text; unselected masks
        // it again.
        show_password.isSelected = !show_password.isSelected

        if (show_password.isSelected) {
            password_edittext.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            password_edittext.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    private fun sendcodeAction() {

        // The email is encrypted before sending. The button's clickable state restricts this to
        // emails of 6 to 64 characters.
        var token =OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, update_email_text.text.toString())


        sendCodeSubscription = RetrofitBaseHelper.postBasicAPI().sendEEmailCode(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<PhoneCodeBean>() {
                    override fun onCompleted() {

                    }

                    // Network or parsing failures show the exception message, or the exception's
                    // toString when the message is null.
                    override fun onError(e: Throwable) {
                        ToastUtils.showShort(e.message ?: e.toString())
                    }

                    override fun onNext(it: PhoneCodeBean) {
                        // code is nullable, so a null code or any value other than 200 falls
                        // through to the banner with the server's msg.
                        if (it.code?.equals(200) == true) {
                            var string = getString(R.string.sendagain)
                            // Any running countdown is cancelled before a new one starts, so
                            // repeated sends never run two timers on the button. The new timer
                            // runs for 60000 ms and ticks every 1000 ms.
                            countDownTimerUtils?.cancel()
                            countDownTimerUtils = CountDownTimerUtils(email_code_send, 60000, 1000, string)
                            countDownTimerUtils?.start()
                            ToastUtils.showShort(R.string.codesendsuccess)
                        } else {

                            Alerter.create(this@BandEmailActivity)
                                    .setBackgroundColorRes(R.color.topalercolor)
                                    .setText(it.msg!!)
                                    .setIcon(R.drawable.toplogo)
                                    .setIconColorFilter(0)
                                    .show()
                        }
                    }
                })

    }

    private fun finishAction() {

        // last() throws NoSuchElementException if no UserLite row is stored. The newest row's
        // token is encrypted and sent as the first argument.
        var userLite = LitePal.findAll(UserLite::class.java).last()
        var phone = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, userLite.token)

        var email = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, update_email_text.text.toString())
        var password = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, bind_email_code.text.toString())
        RetrofitBaseHelper.postBasicAPI().bindEmail(phone,email, password)


                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<NullBean>() {
                    override fun onCompleted() {

                    }

                    // Uses the same message fallback as the send-code request.
                    override fun onError(e: Throwable) {
                        ToastUtils.showShort(e.message ?: e.toString())
                    }

                    override fun onNext(it: NullBean) {
                        if (it.code?.equals(200) == true) {
                            // Reads the last UserLite row again on the main thread, stores the
                            // email there unencrypted, saves the row, and then closes the screen.
                            var userLite = LitePal.findAll(UserLite::class.java).last()
                            userLite.email = update_email_text.text.toString()
                            userLite.save()
                            this@BandEmailActivity.finish()
                        } else {

                            Alerter.create(this@BandEmailActivity)
                                    .setBackgroundColorRes(R.color.topalercolor)
                                    .setText(it.msg!!)
                                    .setIcon(R.drawable.toplogo)
                                    .setIconColorFilter(0)
                                    .show()
                        }
                    }
                })
    }

}
