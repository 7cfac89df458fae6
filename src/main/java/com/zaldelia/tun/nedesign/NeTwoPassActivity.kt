/*
 * Lets the user enter a new password twice and submit it as a reset request. A TextWatcher shared
 * by both password fields enables the confirm button only while each field holds at least six
 * characters. On confirm, the click handler checks that the two entries match, encrypts the values
 * with one key, and chooses the email or phone reset call from SaveValue.account_type. Responses
 * arrive on the main thread. Success closes this screen and posts a FinishEvent, while errors and
 * non-200 codes appear in an Alerter banner, and two eye icons toggle masking for each field
 * separately.
 */
package com.zaldelia.tun.nedesign

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.event.FinishEvent
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.tapadoo.alerter.Alerter

import org.greenrobot.eventbus.EventBus

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Acts as the click listener for the confirm button and both eye icons, with onClick telling them
 * apart by view.
 */
class NeTwoPassActivity : RxBaseActivity(), View.OnClickListener {

    /**
     * Attached to both password fields, so an edit in either one re-checks both lengths and the
     * button state reflects the pair, not just the field that changed.
     */
    val twopassWatch: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // "> 5" means six or more characters: with lengths 6 and 6 the button turns on, with 6
            // and 5 it stays off. Only the button is gated here; updatePass does not check length
            // again.
            if (findViewById<EditText>(R.id.pass_two_1_pass).text.length > 5
                && findViewById<EditText>(R.id.pass_two_2_pass).text.length > 5
            ) {

                // Enabling and the background drawable change together so the button looks active
                // exactly when it accepts clicks.
                findViewById<Button>(R.id.two_code_input_button_sure).isEnabled = true

                findViewById<Button>(R.id.two_code_input_button_sure).background =
                    getDrawable(R.drawable.login_new_button_next)


            } else {

                // Turns clicks off again as soon as either field drops below six characters, for
                // example after a delete.
                findViewById<Button>(R.id.two_code_input_button_sure).isEnabled = false

                findViewById<Button>(R.id.two_code_input_button_sure).background =
                    getDrawable(R.drawable.login_new_button_not_next)
            }
        }


    }


    /**
     * Only registers listeners; the button keeps its layout state until the first text change runs
     * the watcher.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.two_code_input_button_sure).setOnClickListener(this)
        findViewById<ImageView>(R.id.twopass_new1_passshow).setOnClickListener(this)
        findViewById<ImageView>(R.id.twopass_new2_passshow).setOnClickListener(this)
        findViewById<EditText>(R.id.pass_two_1_pass).addTextChangedListener(twopassWatch)
        findViewById<EditText>(R.id.pass_two_2_pass).addTextChangedListener(twopassWatch)
    }

    override fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar_ne).setTitle("")
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(findViewById(R.id.toolbar_ne))
        val actionBar = supportActionBar;
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // The back arrow just closes this screen and posts no event, unlike a successful reset.
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                finish()

            }
        })

    }

    /**
     * Compares the clicked view with each looked-up view by equality; a click from any other view
     * matches no branch and does nothing.
     */
    override fun onClick(v: View) {
        if (v == findViewById<Button>(R.id.two_code_input_button_sure)) {
            updatePass()

        } else if (v == findViewById<ImageView>(R.id.twopass_new1_passshow)) {


            showHint1PasswordAction()


        } else if (v == findViewById<ImageView>(R.id.twopass_new2_passshow)) {


            showHint2PasswordAction()


        }


    }


    /**
     * Validates the pair, then builds and sends the reset request for the current account type,
     * reporting the outcome in a banner or by closing the screen.
     */
    private fun updatePass() {

        // Exact string comparison, so case and trailing spaces count: "abc123" and "abc123 " are
        // rejected, and the early return below skips all encryption and network work.
        if (
            findViewById<EditText>(R.id.pass_two_1_pass).text.toString() !=
            findViewById<EditText>(R.id.pass_two_2_pass).text.toString()
        ) {

            Alerter.create(this@NeTwoPassActivity)
                .setBackgroundColorRes(R.color.topalercolor)
                .setText(getString(R.string.liangcimimabuyizhi))
                .setIcon(R.drawable.toplogo).setIconColorFilter(0)
                .show()
            return

        }

        // These start empty and are filled only inside a matching branch; if account_type is
        // neither "1000" nor "2000", the when matches nothing, so no request is sent and no
        // message is shown.
        var loginaccount = ""
        var jiamiNewPassword = ""

        var jiamiphone=""

        var jiamicode=""

        when (SaveValue.account_type) {

            "1000" -> { //email


                // Every value sent passes through OSDecodeAndEncrypt.enCryptKey with the same
                // Constants.GOLINKENCRYKEY.
                loginaccount = OSDecodeAndEncrypt.enCryptKey(

                    Constants.GOLINKENCRYKEY, SaveValue.login_account
                )

                // The new password is taken from the first field, which the check above has made
                // equal to the second.
                jiamiNewPassword = OSDecodeAndEncrypt.enCryptKey(
                    Constants.GOLINKENCRYKEY, findViewById<EditText>(R.id.pass_two_1_pass).text.toString()
                )

                jiamicode = OSDecodeAndEncrypt.enCryptKey(
                    Constants.GOLINKENCRYKEY, SaveValue.login_sms
                )

                // The request runs on the io scheduler and its callbacks are delivered on the main
                // thread, which the Alerter and finish calls need.
                RetrofitBaseHelper.postBasicAPI().resetNeEmail(
                    loginaccount, jiamiNewPassword,jiamicode
                ) .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ) .subscribe(object : Subscriber<NullBean>() {
                    override fun onCompleted() {

                    }

                    // Transport or parsing failures land here; when the throwable has no message,
                    // its toString is shown instead.
                    override fun onError(e: Throwable) {
                        Alerter.create(this@NeTwoPassActivity)
                            .setBackgroundColorRes(R.color.topalercolor)
                            .setText(e.message ?: e.toString())
                            .setIcon(R.drawable.toplogo).setIconColorFilter(0)
                            .show()
                    }

                    override fun onNext(t: NullBean) {
                        // A missing code counts as failure just like any value other than 200, so
                        // only an explicit 200 leads to success.
                        if (t.code == null || t.code != 200) {

                            Alerter.create(this@NeTwoPassActivity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(t.msg.toString())
                                .setIcon(R.drawable.toplogo).setIconColorFilter(0)
                                .show()

                        } else {


                            // Finishing and then posting FinishEvent with GOLINKFORGETPASSFINISH
                            // lets any screen subscribed to that event close as well.
                            finish()

                            EventBus.getDefault()
                                .post(FinishEvent(Constants.GOLINKFORGETPASSFINISH))

                        }
                    }

                })



            }
            "2000" -> {

                loginaccount = OSDecodeAndEncrypt.enCryptKey(
                    Constants.GOLINKENCRYKEY, SaveValue.login_account
                )

                jiamiNewPassword = OSDecodeAndEncrypt.enCryptKey(
                    Constants.GOLINKENCRYKEY, findViewById<EditText>(R.id.pass_two_1_pass).text.toString()

                )
                jiamiphone = OSDecodeAndEncrypt.enCryptKey(
                    Constants.GOLINKENCRYKEY, SaveValue.login_sms
                )
                jiamicode = OSDecodeAndEncrypt.enCryptKey(
                    Constants.GOLINKENCRYKEY, SaveValue.login_code
                )




                // Arguments go in the order code, account, password, then the value built from
                // login_sms, which differs from the email call; keep this order in step with
                // resetNePhone.
                RetrofitBaseHelper.postBasicAPI().resetNePhone(
                   jiamicode, loginaccount, jiamiNewPassword,jiamiphone
                )
                    .subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                    ) .subscribe(object : Subscriber<NullBean>() {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            Alerter.create(this@NeTwoPassActivity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(e.message ?: e.toString())
                                .setIcon(R.drawable.toplogo).setIconColorFilter(0)
                                .show()
                        }

                        override fun onNext(t: NullBean) {
                            // Same success rule as the email branch: a null or non-200 code shows
                            // the server message and keeps the screen open.
                            if (t.code == null || t.code != 200) {

                                Alerter.create(this@NeTwoPassActivity)
                                    .setBackgroundColorRes(R.color.topalercolor)
                                    .setText(t.msg.toString())
                                    .setIcon(R.drawable.toplogo).setIconColorFilter(0)
                                    .show()

                            } else {


                            finish()

                            EventBus.getDefault()
                                .post(FinishEvent(Constants.GOLINKFORGETPASSFINISH))

                        }
                        }

                    })


            }
        }


    }


    override fun getLayoutId(): Int {
        return R.layout.layout_ne_twopass

    }

    /**
     * Flips the icon's selected flag and uses it as the visibility state, where selected shows the
     * text and unselected masks it. Each icon keeps its own flag, so the two fields toggle
     * independently.
     */
    private fun showHint1PasswordAction() {
        findViewById<ImageView>(R.id.twopass_new1_passshow).setSelected(!findViewById<ImageView>(R.id.twopass_new1_passshow).isSelected)


        if (findViewById<ImageView>(R.id.twopass_new1_passshow).isSelected) {

            // show the password as plain text
            findViewById<EditText>(R.id.pass_two_1_pass).setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            // mask the password


            findViewById<EditText>(R.id.pass_two_1_pass).setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Mirrors showHint1PasswordAction for the second icon and field.
     */
    private fun showHint2PasswordAction() {
        findViewById<ImageView>(R.id.twopass_new2_passshow).setSelected(!findViewById<ImageView>(R.id.twopass_new2_passshow).isSelected)


        if (findViewById<ImageView>(R.id.twopass_new2_passshow).isSelected) {

            // show the password as plain text
            findViewById<EditText>(R.id.pass_two_2_pass).setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            // mask the password


            findViewById<EditText>(R.id.pass_two_2_pass).setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
