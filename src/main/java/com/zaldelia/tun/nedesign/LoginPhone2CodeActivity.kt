/*
 * Runs a sign-in screen where an e-mail or phone account logs in with a one-time code, with the
 * account kind read from SaveValue.account_type. initViews shows the matching fields, wires the
 * click handlers and registers on EventBus so that a country code picked in CityListSelectActivity
 * can update the "+code" label. The send button calls sendSMS, which encrypts the account fields
 * with Constants.GOLINKENCRYKEY, posts a send-code request and starts a 60-second countdown when
 * the server answers 200. The confirm button, enabled only once six or more characters are typed,
 * posts loginNeMore; on a 200 reply the stored UserLite rows are wiped and saveLoginInfo writes a
 * new one before opening GoLinkActivity. Errors from either request appear in
 * code_new_input_show_tx.
 */
package com.zaldelia.tun.nedesign

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.blankj.utilcode.util.DeviceUtils
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.home.GoLinkActivity
import com.zaldelia.tun.model.PhoneCodeBean
import com.zaldelia.tun.model.UserInfoBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.citycode.CityListSelectActivity
import com.zaldelia.tun.utils.MessageWrap
import com.zaldelia.tun.utils.OSDecodeAndEncrypt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback
import org.litepal.crud.callback.SaveCallback
import org.litepal.crud.callback.UpdateOrDeleteCallback

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginPhone2CodeActivity : RxBaseActivity(), View.OnClickListener {

    /**
     * Encrypted and sent as the isRegisted argument of sendNeConde in the phone branch; nothing in
     * this class reassigns it, so it goes out as "0" unless changed from outside.
     */
    var smsRelaty = "0"

    /**
     * Re-reads the code field rather than using the editable argument. Any length above 5 enables
     * the confirm button and gives it the active background, and shorter text disables it again: a
     * fifth character keeps it off, a sixth turns it on, and deleting back to five turns it off.
     */
    private val codeWatch = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            if (findViewById<EditText>(R.id.code_new_login2_input).text.length > 5) {
                findViewById<android.widget.Button>(R.id.code_input_button_sure).isEnabled = true
                findViewById<Button>(R.id.code_input_button_sure).background = getDrawable(R.drawable.login_new_button_next)

            } else {
                findViewById<Button>(R.id.code_input_button_sure).isEnabled = false
                findViewById<Button>(R.id.code_input_button_sure).background = getDrawable(R.drawable.login_new_button_not_next)

            }

        }
    }

    /**
     * Layout holding both the e-mail and phone field groups; initViews hides the one not in use.
     */
    override fun getLayoutId(): Int = R.layout.layout_login_new_code

    /**
     * Prefills the account from SaveValue.login_account. If account_type matches neither branch,
     * both groups keep their layout visibility.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // "1000": e-mail account, "2000": phone account
        when (SaveValue.account_type) {
            "1000" -> {
                findViewById<RelativeLayout>(R.id.code_email_rl).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.code_phone_ll).visibility = View.GONE
                findViewById<EditText>(R.id.code_email_new_input).setText(SaveValue.login_account)
                findViewById<TextView>(R.id.code_textview_new_1).visibility = View.GONE
                findViewById<TextView>(R.id.code_type_title).text = getString(R.string.youxiangdenglu)

            }

            "2000" -> {
                findViewById<RelativeLayout>(R.id.code_email_rl).visibility = View.GONE
                findViewById<LinearLayout>(R.id.code_phone_ll).visibility = View.VISIBLE
                // The leading "+" is what onClick and sendSMS later split on: "+86".split("+")
                // gives ["", "86"], and index 1 is "86".
                findViewById<TextView>(R.id.code_new_2_phone).text = "+${SaveValue.login_code}"
                findViewById<EditText>(R.id.code_phone_new_input).setText(SaveValue.login_account)
                findViewById<TextView>(R.id.code_textview_new_1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.code_type_title).text = getString(R.string.shoujihaodenglu)

            }

        }

        findViewById<android.widget.Button>(R.id.code_new2_input_bt).setOnClickListener(this)
        findViewById<TextView>(R.id.code_input_pass_login).setOnClickListener(this)
        findViewById<Button>(R.id.code_input_button_sure).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.code_new_code_bt).setOnClickListener(this)
        // The confirm button only changes state when this text changes, so until the user types,
        // its state is whatever the layout sets.
        findViewById<EditText>(R.id.code_new_login2_input).addTextChangedListener(codeWatch)
        // Guarded so that calling initViews again does not register this activity a second time;
        // onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    /**
     * Empty title with a custom back icon; the navigation click finishes the activity instead of
     * going through the default up navigation.
     */
    override fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar_ne).title = ""
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(findViewById(R.id.toolbar_ne))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
    }


    /**
     * Dispatches by comparing the clicked view with fresh findViewById lookups for the four views
     * registered in initViews.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<android.widget.Button>(R.id.code_new2_input_bt)) {
            sendSMS()
        } else if (v == findViewById<Button>(R.id.code_input_button_sure)) {
            // Takes the digits after "+" from the prefix label, e.g. "+852" gives "852". The
            // result is sent encrypted as countryCode and also stored unencrypted as
            // UserLite.login_code.
            val phoneCode: String = findViewById<TextView>(R.id.code_new_2_phone).text.split("+")[1]
            val loginType: String = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.login_type)
            // Not sent to the server; it only becomes UserLite.login_type. It starts as "25" and
            // is switched to "26" further down for phone accounts.
            var signinLoginType = "25"
            // Phone accounts send the encrypted constant "8" as the account type; every other
            // account reuses the encrypted SaveValue.login_type.
            val accounttype = if (SaveValue.account_type == "2000") {
                OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "8")
            } else {
                loginType
            }
            // email, countryCode and phone are each encrypted only for their own account type and
            // are empty strings otherwise, so the request carries either the e-mail or the country
            // code and number.
            val email = if (SaveValue.account_type == "1000") {
                OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, findViewById<EditText>(R.id.code_email_new_input).text.toString())

            } else {
                ""
            }
            val countryCode = if (SaveValue.account_type == "2000") {
                OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, phoneCode)

            } else {
                ""
            }
            val phone =  if (SaveValue.account_type == "2000") {
                OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, findViewById<EditText>(R.id.code_phone_new_input).text.toString())
            } else {
                ""
            }
            if (SaveValue.account_type == "2000") {
                signinLoginType = "26"
            }
            val code = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, findViewById<EditText>(R.id.code_new_login2_input).text.toString())

            // The device manufacturer reported by DeviceUtils, encrypted like the other fields.
            val staffId = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, DeviceUtils.getManufacturer())

            val openid =
                    if (SaveValue.login_type == "4") {  //微信登录
                        OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.wxlogin_code)
                    } else {
                        ""
                    }
            // loginNeMore takes sixteen positional arguments, and the blank slots go out as empty
            // strings. The request runs on the io scheduler and its callbacks on the main thread,
            // so they can touch views directly.
            RetrofitBaseHelper.postBasicAPI().run {
                loginNeMore(accounttype, email, "", countryCode, phone, "", "",
                        "", "", "", "", "", "", code, openid, staffId
                )
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<UserInfoBean>() {
                override fun onNext(t: UserInfoBean?) {
                    // On 200, the client IP is kept in DataStore and every UserLite row is deleted
                    // before saveLoginInfo runs. This synchronous delete comes first, so the
                    // lookup in saveLoginInfo normally finds no rows and saves a new one.
                    if (t!!.code == 200) {
                        DataStore.clientIpNet = t.data!!.user!!.clientIp.toString()
                        LitePal.deleteAll(UserLite::class.java)
                        saveLoginInfo(t, signinLoginType,phoneCode)  //登录成功

                    } else {
                        // Any other code shows the server's msg text in the error label.
                        findViewById<TextView>(R.id.code_new_input_show_tx).text = t.msg
                        findViewById<TextView>(R.id.code_new_input_show_tx).visibility = View.VISIBLE
                    }

                }

                override fun onCompleted() {
                }

                // Network or parsing failures show the exception message in the same label.
                override fun onError(e: Throwable?) {
                    findViewById<TextView>(R.id.code_new_input_show_tx).text = e?.message
                    findViewById<TextView>(R.id.code_new_input_show_tx).visibility = View.VISIBLE
                }

            })


        } else if (v == findViewById<TextView>(R.id.code_input_pass_login)) {
            finish()

        } else if (v == findViewById<LinearLayout>(R.id.code_new_code_bt)) {
            // This class has no onActivityResult; the chosen country code arrives through
            // onGetMessage instead.
            val mIntent = Intent(this, CityListSelectActivity::class.java)
            startActivityForResult(mIntent, CityListSelectActivity.CITY_SELECT_RESULT_FRAG)
        }
    }

    /**
     * Delivered on the main thread. Only messages equal to Constants.GOLINKCITYSELECTCOUNTRYCODE
     * rewrite the prefix label from DataStore.selectcitycode, and both the login and sendSMS read
     * that label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        if (message.message == Constants.GOLINKCITYSELECTCOUNTRYCODE) {
            findViewById<TextView>(R.id.code_new_2_phone).text = "+${DataStore.selectcitycode}"
        }
    }

    /**
     * Sends a code by e-mail or SMS depending on account_type; any other account type sends
     * nothing.
     */
    private fun sendSMS() {
        when (SaveValue.account_type) {
            "1000" -> {
                val email = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, findViewById<EditText>(R.id.code_email_new_input).text.toString())
                RetrofitBaseHelper.postBasicAPI().run { sendNeEmailCode(email) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<PhoneCodeBean>() {
                    override fun onNext(t: PhoneCodeBean?) {
                        if (t!!.code == 200) {
                            // The countdown runs 60 000 ms in 1 000 ms ticks on the send button
                            // and uses the resend text. It starts only after the server accepts
                            // the request.
                            CodeDownTimerUtil(findViewById<Button>(R.id.code_new2_input_bt), 1000 * 60, 1000, getString(R.string.chongxinfasong)).start()
                        } else {
                            findViewById<TextView>(R.id.code_new_input_show_tx).text = t.msg
                            findViewById<TextView>(R.id.code_new_input_show_tx).visibility = View.VISIBLE
                        }
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        findViewById<TextView>(R.id.code_new_input_show_tx).text = e?.message
                        findViewById<TextView>(R.id.code_new_input_show_tx).visibility = View.VISIBLE
                    }

                })
            }
            "2000" -> {
                // Only the "+86" prefix gets a length check: the number must be exactly 11
                // characters, or the message is shown and the method returns before any request.
                // Other prefixes are sent unchecked.
                if (findViewById<TextView>(R.id.code_new_2_phone).text == "+86") {
                    if (findViewById<EditText>(R.id.code_phone_new_input).length() != 11) {
                        findViewById<TextView>(R.id.code_new_input_show_tx).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.code_new_input_show_tx).text = getString(R.string.panduanguoshoujihao)
                        return
                    }
                }

                val phone = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, findViewById<EditText>(R.id.code_phone_new_input).text.toString())
                val countrycode = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, findViewById<TextView>(R.id.code_new_2_phone).text.split("+")[1])
                // The constant "1" and smsRelaty are encrypted with the same key as the number and
                // country code.
                val type = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "1")
                val isRegisted = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, smsRelaty)
                RetrofitBaseHelper.postBasicAPI().run { sendNeConde(countrycode, phone, type, isRegisted) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<PhoneCodeBean>() {
                    override fun onNext(t: PhoneCodeBean?) {
                        if (t!!.code == 200) {
                            CodeDownTimerUtil(findViewById<android.widget.Button>(R.id.code_new2_input_bt), 1000 * 60, 1000, getString(R.string.chongxinfasong)).start()

                        } else {
                            findViewById<TextView>(R.id.code_new_input_show_tx).text = t.msg
                            findViewById<TextView>(R.id.code_new_input_show_tx).visibility = View.VISIBLE
                        }
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        findViewById<TextView>(R.id.code_new_input_show_tx).text = e?.message
                        findViewById<TextView>(R.id.code_new_input_show_tx).visibility = View.VISIBLE
                    }

                })
            }
        }


    }


    /**
     * Copies the login reply into one UserLite row. noTransferType becomes login_type,
     * phoneCodeShow becomes login_code, and the password and register type come from SaveValue
     * rather than the reply.
     */
    private fun saveLoginInfo(t: UserInfoBean, noTransferType: String,phoneCodeShow:String) {
        // These store whether the rules text is exactly empty, not the text itself: an empty
        // invite_rules is saved as "true".
        val rule: Boolean = t.data!!.invite_rules == ""
        val ruleEn: Boolean = t.data!!.invite_rules_en == ""
        val userLite = UserLite()
        userLite.userId = t.data!!.user!!.id.toString()
        userLite.login_type = noTransferType
        // The stored username is the text of whichever input matches the account type, not a value
        // from the reply.
        userLite.login_username = if (SaveValue.account_type == "1000") {
            findViewById<EditText>(R.id.code_email_new_input).text.toString()
        } else {
            findViewById<EditText>(R.id.code_phone_new_input).text.toString()
        }
        userLite.login_code = phoneCodeShow
        userLite.token = t.data!!.token!!
        userLite.inviteCount = t.data!!.inviteCount.toString()
        userLite.ext_pc_free = t.data!!.extPcFree.toString()
        userLite.is_overseas = t.data!!.isOverseas.toString()
        userLite.invite_rules = rule.toString()
        userLite.invite_rules_en = ruleEn.toString()
        userLite.unique_id = t.data!!.user!!.uniqueId!!
        userLite.email = t.data!!.user!!.email!!
        userLite.code = t.data!!.user!!.code!!
        userLite.phone = t.data!!.user!!.phone!!
        userLite.point = t.data!!.user!!.point!!
        userLite.expire_time = t.data!!.user!!.expireTime!!
        userLite.create_time = t.data!!.user!!.createTime!!
        userLite.is_expired = t.data!!.user!!.isExpired.toString()
        userLite.client_ip = t.data!!.user!!.clientIp!!
        userLite.password = SaveValue.login_password
        userLite.invite_code = t.data!!.inviteCode!!.code!!

        userLite.neregister_type = SaveValue.login_type

        // With no inviter object in the reply, inviter_code is stored as an empty string instead
        // of null.
        if (t.data!!.inviterCode == null) {
            userLite.inviter_code = ""
        } else {
            userLite.inviter_code = t.data!!.inviterCode!!.code.toString()
        }
        userLite.is_new_user = t.data!!.is_new_user.toString()
        // Finds the stored rows asynchronously. With none, it saves a new row; otherwise it
        // overwrites the last row by its baseObjId. Both callbacks open GoLinkActivity and finish
        // without checking the success flag or the rows affected.
        LitePal.findAllAsync(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
            override fun onFinish(t: MutableList<UserLite>) {
                if (t.size == 0) {
                    userLite.saveAsync().listen(object : SaveCallback {
                        override fun onFinish(success: Boolean) {
                            startActivity(Intent(this@LoginPhone2CodeActivity, GoLinkActivity::class.java))
                            finish()
                        }

                    })
                } else {
                    userLite.updateAsync(t.last().baseObjId).listen(object : UpdateOrDeleteCallback {
                        override fun onFinish(rowsAffected: Int) {
                            startActivity(Intent(this@LoginPhone2CodeActivity, GoLinkActivity::class.java))
                            finish()

                        }

                    })
                }

            }

        })
    }

    /**
     * Matches the registration in initViews, so EventBus no longer delivers onGetMessage to a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
