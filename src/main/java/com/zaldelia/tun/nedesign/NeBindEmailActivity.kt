/*
 * Lets the signed-in user bind a new email address: one button asks the server to send a
 * verification code to the typed address, and a confirm button submits the address with that code.
 * Two text watchers keep the confirm button disabled until both fields are long enough. Network
 * calls run on the IO scheduler and report back on the main thread, showing any failure in a
 * shared message TextView. On success the stored user row gets the new email, two EventBus events
 * are posted and the screen closes.
 */
package com.zaldelia.tun.nedesign

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.event.UpdateEmailEvent
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.PhoneCodeBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.utils.MessageWrap
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zaldelia.tun.view.EmailAutoCompleteTextView

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The activity registers itself as the click listener, and onClick tells the three clickable views
 * apart by comparing against fresh findViewById results.
 */
class NeBindEmailActivity : RxBaseActivity(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.layout_ne_bind_email
    }

    /**
     * The two watchers are attached so that editing either field re-checks the confirm-button
     * rule; the layout's initial state decides whether the button starts enabled.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.bind_email_new_cha).setOnClickListener(this)
        findViewById<EmailAutoCompleteTextView>(R.id.email_bind_new_tx).addTextChangedListener(emailAccount)
        findViewById<EditText>(R.id.email_ne_bind_input).addTextChangedListener(codeChange)
        findViewById<Button>(R.id.code_email_bind_bt).setOnClickListener(this)
        findViewById<Button>(R.id.email_bind_button_sure).setOnClickListener(this)
    }

    override fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar_ne).setTitle("")
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationIcon(R.mipmap.nefanhui)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_ne))
        // The null check is needed because setSupportActionBar may leave no action bar set, and
        // the back arrow is only enabled when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        }

        // The navigation arrow closes the screen without saving anything.
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    private val emailAccount = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // This reads both fields rather than the Editable s, because the rule depends on the other
        // field too.
        override fun afterTextChanged(s: Editable?) {
            if (findViewById<EmailAutoCompleteTextView>(R.id.email_bind_new_tx).getText().length > 5
                    && findViewById<EditText>(R.id.email_ne_bind_input).getText().length > 3) {
                findViewById<Button>(R.id.email_bind_button_sure).setEnabled(true)
                findViewById<Button>(R.id.email_bind_button_sure).setBackground(getDrawable(R.drawable.login_new_button_next))
            } else {
                findViewById<Button>(R.id.email_bind_button_sure).setEnabled(false)
                findViewById<Button>(R.id.email_bind_button_sure).setBackground(getDrawable(R.drawable.login_new_button_not_next))
            }
        }
    }
    /**
     * Holds the same rule as emailAccount, so the result is the same whichever field was edited
     * last.
     */
    private val codeChange = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (findViewById<EmailAutoCompleteTextView>(R.id.email_bind_new_tx).getText().length > 5
                    && findViewById<EditText>(R.id.email_ne_bind_input).getText().length > 3) {
                findViewById<Button>(R.id.email_bind_button_sure).setEnabled(true)
                findViewById<Button>(R.id.email_bind_button_sure).setBackground(getDrawable(R.drawable.login_new_button_next))
            } else {
                findViewById<Button>(R.id.email_bind_button_sure).setEnabled(false)
                findViewById<Button>(R.id.email_bind_button_sure).setBackground(getDrawable(R.drawable.login_new_button_not_next))
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }


    /**
     * Any other view passed in is ignored.
     */
    override fun onClick(v: View) {
        if (v == findViewById<ImageView>(R.id.bind_email_new_cha)) {
            findViewById<EmailAutoCompleteTextView>(R.id.email_bind_new_tx).setText("")
        } else if (v == findViewById<Button>(R.id.code_email_bind_bt)) {
            sendEmailCode()
        } else if (v == findViewById<Button>(R.id.email_bind_button_sure)) {
            updateEmail()
        }
    }

    private fun updateEmail() {
        // This needs at least one stored UserLite row, because last() throws on an empty list. The
        // newest row is treated as the current user.
        val allUser = LitePal.findAll<UserLite>(UserLite::class.java)
        val user = allUser.last()
        // The token, the typed email and the code are each passed through enCryptKey with the same
        // constant key before sending.
        val token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, user.token)
        val userName = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,
                findViewById<EmailAutoCompleteTextView>(R.id.email_bind_new_tx).getText().toString())
        val code = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,
                findViewById<EditText>(R.id.email_ne_bind_input).text.toString())

        // The subscription is not kept, so nothing here cancels it if the activity closes first.
        RetrofitBaseHelper.postBasicAPI().bindEmail(token, userName, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<NullBean>() {
                    override fun onCompleted() {
                    }

                    // Transport or parse failures show the exception message, or the exception
                    // text when it has no localized message.
                    override fun onError(e: Throwable) {
                        findViewById<TextView>(R.id.email_bind_input_show_tx).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.email_bind_input_show_tx).setText(e.localizedMessage ?: e.toString())
                    }

                    override fun onNext(it: NullBean) {
                        // A missing code counts as failure just like any code other than 200, so
                        // only an explicit 200 updates local data.
                        if (it.code == null || it.code?.toInt() != 200) {
                            findViewById<TextView>(R.id.email_bind_input_show_tx).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.email_bind_input_show_tx).setText(it.msg)
                        } else {
                            val nll = UserLite()
                            nll.email = findViewById<EmailAutoCompleteTextView>(R.id.email_bind_new_tx).getText().toString()
                            // This writes the current user's row. LitePal skips fields left at
                            // their default values, so only the email column is set.
                            nll.update(user.baseObjId)
                            // Listeners get the encrypted token, not the email; the email itself
                            // is in the database by now.
                            EventBus.getDefault().post(UpdateEmailEvent(token))
                            finish()

                            // finish() only schedules the close, so this second event is still
                            // posted before the activity goes away.
                            EventBus.getDefault().post(MessageWrap.getInstance(Constants.GOLINKSHUAXINUSERNAME))
                        }
                    }
                })

    }

    /**
     * Only the email field is read and encrypted here. It may be sent while the confirm button is
     * still disabled, since the length rule does not apply to this button.
     */
    private fun sendEmailCode() {
        val userName = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,
                findViewById<EmailAutoCompleteTextView>(R.id.email_bind_new_tx).getText().toString())
        RetrofitBaseHelper.postBasicAPI().sendNeEmailCode(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<PhoneCodeBean>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        findViewById<TextView>(R.id.email_bind_input_show_tx).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.email_bind_input_show_tx).setText(e.localizedMessage ?: e.toString())
                    }

                    override fun onNext(it: PhoneCodeBean) {
                        // This uses the same success test as updateEmail: null or non-200 codes
                        // show the server message.
                        if (it.code == null || it.code?.toInt() != 200) {
                            // Show the server's error message
                            findViewById<TextView>(R.id.email_bind_input_show_tx).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.email_bind_input_show_tx).setText(it.msg)

                        } else {
                            // Code sent: start the resend countdown
                            CodeDownTimerUtil(
                                    findViewById<Button>(R.id.code_email_bind_bt),
                                    60000,
                                    1000,
                                    getString(R.string.chongxinfasong)).start()
                        }
                    }
                })
    }

}
