/*
 * Lets a signed-in user bind a new phone number: they pick a region code, request an SMS code,
 * type it in and confirm. initViews wires up the click listeners and text watchers and registers
 * with EventBus. An EventBus message from the region picker rewrites the "+code" label, and both
 * network calls later split that label to read the code. sendSMS and finishUpdate each encrypt
 * their inputs with the same key, run the request on the io scheduler and handle the result on the
 * main thread. Their subscriptions are kept in fields so that onDestroy can cancel them along with
 * the EventBus registration.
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
import com.zaldelia.tun.model.ModifyBean
import com.zaldelia.tun.model.PhoneCodeBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.citycode.CityListSelectActivity
import com.zaldelia.tun.utils.MessageWrap
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.tapadoo.alerter.Alerter

import kotlinx.android.synthetic.main.layout_weixin_login.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NeMoPhoneActivity : RxBaseActivity(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.layout_weixin_login
    }

    /**
     * The navigation icon only closes this screen with finish(); it does not save or send anything
     * first.
     */
    override fun initToolBar() {
        toolbar_ne.title = ""
        toolbar_ne.setNavigationIcon(R.mipmap.nefanhui)
        this.setSupportActionBar(toolbar_ne)
        if (this.getSupportActionBar() != null) {
            this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        toolbar_ne.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        update_code_input_button_sure.setOnClickListener(this)
        update_code_new_input_bt.setOnClickListener(this)
        update_quhao_ll.setOnClickListener(this)
        update_new_phone_tx.addTextChangedListener(updatePhoneWatch)
        code_pass_new_tx.addTextChangedListener(updateCodeWatch)
        // The check stops a second registration if initViews runs again for the same instance.
        // onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Each branch compares the clicked view to a specific widget. The region row opens the city
     * picker, which replies through onGetMessage rather than through an activity result.
     */
    override fun onClick(v: View?) {
        if (v == update_quhao_ll) {
            startActivity(Intent(this, CityListSelectActivity::class.java))
        } else if (v == update_code_new_input_bt) {
            sendSMS()
        } else if (v == update_code_input_button_sure) {
            finishUpdate()
        }
    }

    /**
     * Encrypted and sent as the channel field of the SMS request. The template id sent next to it
     * is always "1".
     */
    var channelSMS = "0"

    /**
     * Kept so that onDestroy can unsubscribe and the callbacks stop touching views after the
     * activity is gone.
     */
    private var bindSubscription: Subscription? = null
    private var smsSubscription: Subscription? = null

    private val updatePhoneWatch: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Once the phone field has more than 3 characters, the send button is enabled, and this
        // watcher never disables it again. The confirm button follows the same rule as in
        // updateCodeWatch: it is enabled only while both fields are longer than 3 characters.
        override fun afterTextChanged(s: Editable?) {
            if (update_new_phone_tx.text.length > 3) {
                update_code_new_input_bt.isEnabled = true
            }
            if (update_new_phone_tx.text.length > 3 && code_pass_new_tx.text.length > 3) {
                update_code_input_button_sure.isEnabled = true
                update_code_input_button_sure.background = this@NeMoPhoneActivity.getDrawable(R.drawable.login_new_button_next)
            } else {
                update_code_input_button_sure.isEnabled = false
                update_code_input_button_sure.background = this@NeMoPhoneActivity.getDrawable(R.drawable.login_new_button_not_next)
            }
        }
    }

    private val updateCodeWatch: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

            // Example: phone "1380" and code "1234" enable the confirm button and switch it to the
            // next drawable. Deleting one digit of the code, leaving "123", disables it again.
            if (update_new_phone_tx.text.length > 3 && code_pass_new_tx.text.length > 3) {
                update_code_input_button_sure.isEnabled = true
                update_code_input_button_sure.background = this@NeMoPhoneActivity.getDrawable(R.drawable.login_new_button_next)
            } else {
                update_code_input_button_sure.isEnabled = false
                update_code_input_button_sure.background = this@NeMoPhoneActivity.getDrawable(R.drawable.login_new_button_not_next)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        // Only the country-code selection message is handled. The "+" prefix matters because the
        // request methods split the label on "+" and take the part after it.
        if (message.message == Constants.GOLINKCITYSELECTCOUNTRYCODE) {
            update_quhao_tx.text = "+" + DataStore.selectcitycode
        }
    }

    private fun finishUpdate() {

        // This needs at least one stored UserLite row, because last() throws on an empty list.
        // When there are several rows, the most recently listed row's token is used.
        var userlite = LitePal.findAll(UserLite::class.java).last()

        var uidnew = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, userlite.token)
        // For the label "+86", split gives ["", "86"], so index 1 is "86". A label without "+"
        // would have no index 1.
        var codepre = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, update_quhao_tx.text.split("+")[1])
        var phoneReal = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, update_new_phone_tx.text.toString())
        var codeme = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, code_pass_new_tx.text.toString())
        // Each encrypted value is asserted non-null with !!, so a null result from enCryptKey
        // throws here before any request is made.
        bindSubscription = RetrofitBaseHelper.postBasicAPI().nebindPhone(uidnew!!, codepre!!, phoneReal!!, codeme!!).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<ModifyBean>() {
                    override fun onNext(t: ModifyBean?) {
                        var code = t?.code
                        // Only code 200 counts as success. Any other code, or a missing code,
                        // shows the server's msg in the inline text view. A null bean fails at t!!
                        // in that branch.
                        if (code != null && code == 200) {
                            var intent = Intent(this@NeMoPhoneActivity, NeLoginActivity::class.java)
                            // The flag goes to the login screen, and finish() removes this screen
                            // from the back stack.
                            intent.putExtra(Constants.GOLINKNOBACKLOGIN,true)
                            startActivity(intent)
                            finish()
                        } else {
                            update_code_new_input_show_tx.text = t!!.msg
                            update_code_new_input_show_tx.visibility = View.VISIBLE
                        }
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        // When the exception has no message, the text falls back to its
                        // toString().
                        update_code_new_input_show_tx.text = e?.message ?: e.toString()
                        update_code_new_input_show_tx.visibility = View.VISIBLE
                    }

                })
    }

    private fun sendSMS() {
        // The 11-digit length check runs only when the region label equals "+86". Numbers for
        // other regions go out without any length check.
        if (update_quhao_tx.text.equals("+86")) {
            if (update_new_phone_tx.text.length != 11) { // 校验手机号码格式
                Alerter.create(this)
                        .setBackgroundColorRes(R.color.topalercolor)
                        .setText(getString(R.string.panduanguoshoujihao))
                        .setIcon(R.drawable.toplogo)
                        .setIconColorFilter(0).show()
                return
            }
        }

        var codepre = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, update_quhao_tx.text.split("+")[1])
        var phoneReal = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, update_new_phone_tx.text.toString())
        // The template id is always the encrypted constant "1".
        var templateid = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "1")
        var channel = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, channelSMS)
        smsSubscription = RetrofitBaseHelper.postBasicAPI().sendNeConde(codepre!!, phoneReal!!, templateid!!, channel!!).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<PhoneCodeBean>() {
                    override fun onNext(t: PhoneCodeBean?) {
                        var code = t?.code
                        if (code != null && code == 200) {
                            // The timer is started on the send button with 60000 and 1000 and the
                            // resend label. It is only started after the server reports success.
                            CodeDownTimerUtil(update_code_new_input_bt, 60000, 1000, getString(R.string.chongxinfasong)).start()
                        } else {
                            //发送验证码失败的提示
                            Alerter.create(this@NeMoPhoneActivity)
                                    .setBackgroundColorRes(R.color.topalercolor)
                                    .setText(t!!.msg.toString())
                                    .setIcon(R.drawable.toplogo)
                                    .setIconColorFilter(0).show()
                        }
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        Alerter.create(this@NeMoPhoneActivity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(e?.message ?: e.toString())
                                .setIcon(R.drawable.toplogo)
                                .setIconColorFilter(0).show()
                    }

                })

    }

    /**
     * The two subscriptions may still be null if their requests were never started, which is why
     * the safe calls are used. Unregistering balances the registration made in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        bindSubscription?.unsubscribe()
        smsSubscription?.unsubscribe()
        EventBus.getDefault().unregister(this);
    }
}
