/*
 * Lets a signed-in user change the bound email address. The user requests a code for a new
 * address, then submits the address and code together. initViews wires the three buttons to
 * onClick and both text fields to watchers. The watchers enable the submit button only when both
 * fields are long enough. sendEmailCode and updateEmail each encrypt their inputs with the same
 * key, post them through RetrofitBaseHelper on the io scheduler, and handle the reply on the main
 * thread. A 200 reply to the submit opens NeLoginActivity and closes this screen, while any other
 * code or an error shows its message in email_update_input_show_tx.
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
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.PhoneCodeBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.utils.OSDecodeAndEncrypt

import kotlinx.android.synthetic.main.layout_ne_modify_eamil.*

import org.litepal.LitePal

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NeMoEmailActivity : RxBaseActivity(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.layout_ne_modify_eamil

    override fun initViews(savedInstanceState: Bundle?) {
        uemail_new_cha.setOnClickListener(this)
        // Each field gets a watcher because the submit state depends on both lengths, so a change
        // to either one must re-check.
        email_update_new_tx.addTextChangedListener(emailAccount)
        email_neupdate_input.addTextChangedListener(codeChange)
        email_update_button_sure.setOnClickListener(this)
        code_email_update_bt.setOnClickListener(this)
    }

    override fun initToolBar() {
        toolbar_ne.title = ""
        toolbar_ne.setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(toolbar_ne)
        if (supportActionBar !== null) {
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
        // The toolbar back arrow just closes the screen, with no request sent.
        toolbar_ne.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }

    private val emailAccount: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (email_update_new_tx.text.length > 5) {
                if (email_neupdate_input.text.length > 3) {
                    email_update_button_sure.isEnabled = true
                    email_update_button_sure.background =
                        getDrawable(R.drawable.login_new_button_next)
                    // The return skips the disabling branch below.
                    return
                }
            }
            // Reached when either length is too short, including when a field is empty.
            email_update_button_sure.isEnabled = false
            email_update_button_sure.background =
                getDrawable(R.drawable.login_new_button_not_next)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Applies the same rule as emailAccount, but attached to the code field. Both watchers read
     * both fields rather than s, so the result does not depend on which field changed.
     */
    private val codeChange: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (email_update_new_tx.text.length > 5) {
                if (email_neupdate_input.text.length > 3) {
                    email_update_button_sure.isEnabled = true
                    email_update_button_sure.background =
                        getDrawable(R.drawable.login_new_button_next)
                    return
                }
            }
            email_update_button_sure.isEnabled = false
            email_update_button_sure.background =
                getDrawable(R.drawable.login_new_button_not_next)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    private fun updateEmail() {
        // Takes the last stored UserLite row as the current user. last() throws
        // NoSuchElementException on an empty table, so a stored user must exist.
        val ulist: List<UserLite> = LitePal.findAll<UserLite>(UserLite::class.java)
        val u: UserLite = ulist.last()
        // The token, email and code are each encrypted separately with the same key before the
        // request.
        val token =
            OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, u.token)
        val email =
            OSDecodeAndEncrypt.enCryptKey(
                Constants.GOLINKENCRYKEY,
                email_update_new_tx.text.toString()
            )
        val code =
            OSDecodeAndEncrypt.enCryptKey(
                Constants.GOLINKENCRYKEY,
                email_neupdate_input.text.toString()
            )
        // The request runs on the io scheduler, and the callbacks run on the main thread so they
        // can update views.
        RetrofitBaseHelper
            .postBasicAPI()
            .bindEmail(token, email, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<NullBean>() {
                override fun onNext(it: NullBean) {
                    when (it.code) {
                        // On 200, the login screen is started with the GOLINKNOBACKLOGIN extra set
                        // to true. This activity then finishes, so pressing back does not return
                        // here.
                        200 -> {
                            val intent =
                                Intent(
                                    this@NeMoEmailActivity,
                                    NeLoginActivity::class.java
                                )
                            intent.putExtra(Constants.GOLINKNOBACKLOGIN, true)
                            startActivity(intent)
                            finish()
                        }
                        else -> {
                            // On a non-200 reply, the server's message is shown and the inputs are
                            // left as they are, so the user can correct them and resubmit.
                            email_update_input_show_tx.visibility = View.VISIBLE
                            email_update_input_show_tx.text = it.msg
                        }
                    }
                }

                override fun onCompleted() {
                    // do nothing now
                }

                override fun onError(e: Throwable) {
                    email_update_input_show_tx.visibility = View.VISIBLE
                    // localizedMessage may be null, so toString is the fallback and some text is
                    // always shown.
                    email_update_input_show_tx.text = e.localizedMessage ?: e.toString()
                }
            })
    }

    override fun onClick(v: View) {
        // v is compared by equality against each registered view, so clicks from any other view
        // fall through and do nothing.
        when (v) {
            uemail_new_cha -> {
                // Clearing the email text fires emailAccount, which disables the submit button.
                email_update_new_tx.setText("")
            }
            email_update_button_sure -> {
                updateEmail()
            }
            code_email_update_bt -> {
                sendEmailCode()
            }
        }
    }

    private fun sendEmailCode() {
        // Sends whatever the email field holds, with no length check, since this button is not
        // gated by the watchers.
        val email =
            OSDecodeAndEncrypt.enCryptKey(
                Constants.GOLINKENCRYKEY,
                email_update_new_tx.text.toString()
            )
        RetrofitBaseHelper
            .postBasicAPI()
            .sendNeEmailCode(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<PhoneCodeBean>() {
                override fun onNext(t: PhoneCodeBean) {
                    when (t.code) {
                        200 -> {
                            // On success, a CodeDownTimerUtil bound to the send button is built
                            // with 60000, 1000 and the resend label, then started.
                            val timer = CodeDownTimerUtil(
                                code_email_update_bt, 60000, 1000,
                                getString(R.string.chongxinfasong)
                            )
                            timer.start()
                        }
                        else -> {
                            // A non-200 reply shows its message in the same text view that
                            // updateEmail uses.
                            email_update_input_show_tx.visibility = View.VISIBLE
                            email_update_input_show_tx.text = t.msg
                        }
                    }
                }

                override fun onCompleted() {
                    // do nothing now
                }

                override fun onError(e: Throwable) {
                    email_update_input_show_tx.visibility = View.VISIBLE
                    email_update_input_show_tx.text = e.localizedMessage ?: e.toString()
                }
            })
    }
}
