/*
 * Handles the password step of a sign-in flow. initViews fills either the pass_email_rl section or
 * the pass_phone_ll section from SaveValue, chosen by SaveValue.account_type, and wires the clear,
 * show-password, country-code and navigation buttons. The confirm button stays disabled until
 * passWatch sees more than five password characters. On confirm, onClick encrypts each field with
 * OSDecodeAndEncrypt under Constants.GOLINKENCRYKEY and posts them through RetrofitBaseHelper; a
 * code-200 reply goes to saveLoginInfo, which stores a UserLite row and then opens GoLinkActivity.
 * The EventBus registration made in initViews lasts until onDestroy, so country-code changes
 * arrive while the screen is alive.
 */
package com.zaldelia.tun.nedesign

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.blankj.utilcode.util.DeviceUtils
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.home.GoLinkActivity
import com.zaldelia.tun.model.UserInfoBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.citycode.CityListSelectActivity
import com.zaldelia.tun.utils.MessageWrap
import com.zaldelia.tun.utils.OSDecodeAndEncrypt

import kotlinx.android.synthetic.main.layout_loin_new_pass.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginPhone2PassActivity : RxBaseActivity(), View.OnClickListener {
    override fun initViews(savedInstanceState: Bundle?) {

        // If account_type matches neither string, neither branch runs and the layout keeps its
        // default visibility.
        when (SaveValue.account_type) {
            "1000" -> {
                pass_email_rl.visibility = View.VISIBLE
                pass_pass_new_input.setText(SaveValue.login_account)
                pass_phone_ll.visibility = View.GONE
                login_ne_2_type.text = getString(R.string.youxiangdenglu)
                pass_textview_new_1.visibility = View.GONE

            }
            "2000" -> {
                pass_email_rl.visibility = View.GONE
                pass_phone_ll.visibility = View.VISIBLE
                // The "+" prefix matters later, because onClick splits this text on "+" and sends
                // the part after it as phone_number; for example, code 86 is shown as "+86" and
                // sent as "86".
                login_new_2_phone.setText("+" + SaveValue.login_code)
                pass_new_input.setText(SaveValue.login_account)
                login_ne_2_type.text = getString(R.string.shoujihaodenglu)
                pass_textview_new_1.visibility = View.VISIBLE
            }
        }
        // The check avoids registering the same subscriber with EventBus a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // passWatch is a property initialised during construction, so it already exists here even
        // though it is declared further down.
        pass_new_login2_input.addTextChangedListener(passWatch)

        pass_new_clear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pass_new_input.setText("")
            }
        })
        pass_pass_new_clear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pass_pass_new_input.setText("")
            }
        })

        password_input_button_sure.setOnClickListener(this)
        pass_input_yanzhengma_login.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // login_type "1" becomes "7" and "2" becomes "8"; other values are left alone. The
                // change is written to SaveValue, so it persists if the user comes back to this
                // screen.
                when (SaveValue.login_type) {
                    "1" -> {
                        SaveValue.login_type = "7"
                    }

                    "2" -> {
                        SaveValue.login_type = "8"
                    }
                }
                startActivity(Intent(this@LoginPhone2PassActivity, LoginPhone2CodeActivity::class.java))

            }
        })
        pass_input_wangji_login.setOnClickListener(this)
        pass_new2_passshow.setOnClickListener(this)
        pass_new_code_bt.setOnClickListener(this)

    }

    override fun getLayoutId(): Int = R.layout.layout_loin_new_pass

    override fun initToolBar() {
        // When login_splash_type is true the toolbar is hidden and there is no back arrow;
        // otherwise the arrow finishes this activity.
        if (SaveValue.login_splash_type) {
            toolbar_ne.visibility = View.GONE
        } else {
            toolbar_ne.visibility = View.VISIBLE
            toolbar_ne.setTitle("")
            toolbar_ne.setNavigationIcon(R.mipmap.nefanhui)
            setSupportActionBar(toolbar_ne)
            if (supportActionBar != null) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            }
            toolbar_ne.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        }
    }


    override fun onClick(v: View?) {
        when (v) {
            //登陆
            password_input_button_sure -> {
                // This local login_type defaults to "25" and becomes "26" only in the phone branch
                // below. It is not sent to the server and is only stored in UserLite by
                // saveLoginInfo. The request instead carries SaveValue.login_type, encrypted as
                // login_pass.
                var login_type = "25"
                var login_pass = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.login_type)
                var password = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, pass_new_login2_input.text.toString())
                // For account_type "1000" only email_address is filled. For "2000" phone_number
                // and verification_code are filled, and verification_code carries the
                // pass_new_input text. Every field that does not apply is sent as an empty string.
                var email_address = if (SaveValue.account_type == "1000") {
                    OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, pass_pass_new_input.text.toString())
                } else {
                    ""
                }
                var phone_number = if (SaveValue.account_type == "2000") {
                    login_type = "26"
                    OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, login_new_2_phone.text.split("+")[1])
                } else {
                    ""
                }
                var verification_code = if (SaveValue.account_type == "2000") {
                    OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, pass_new_input.text.toString())
                } else {
                    ""
                }
                // wechart_no is filled only when SaveValue.login_type is "4".
                var wechart_no = if (SaveValue.login_type == "4") {
                    OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.wxlogin_code)
                } else {
                    ""
                }
                var dev_name = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, DeviceUtils.getManufacturer())
                // These parameters are always sent empty from this screen.
                var account = ""
                var email_verification_code = ""
                var inviter_code = ""
                var ticket = ""
                var category = ""
                var randstr = ""
                var appid = ""
                // The request runs on an IO thread and the callbacks run on the main thread, so
                // onNext and onError can touch views directly.
                RetrofitBaseHelper.postBasicAPI().loginNeMore(login_pass, email_address, password, phone_number, verification_code,
                        account, ticket, category, randstr, appid, email_verification_code, inviter_code, "", "", wechart_no, dev_name)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<UserInfoBean>() {
                            override fun onCompleted() {
                            }

                            override fun onNext(t: UserInfoBean?) {
                                when (t!!.code) {
                                    200 -> {
                                        // clientIp is copied to DataStore before any local rows
                                        // are cleared.
                                        DataStore.clientIpNet = "${t!!.data!!.user!!.clientIp}"
                                        // deleteAll finishes before saveLoginInfo calls
                                        // findAllAsync, so that lookup normally finds no rows and
                                        // takes the save branch.
                                        LitePal.deleteAll(UserLite::class.java)
                                        // The stored username is pass_new_input for account_type
                                        // "2000" and pass_pass_new_input otherwise, matching the
                                        // fields filled in initViews.
                                        saveLoginInfo(t, login_type, SaveValue.login_code, if (SaveValue.account_type == "2000") pass_new_input.text.toString() else pass_pass_new_input.text.toString(), SaveValue.login_password)
                                    }


                                    else -> {
                                        // Any code other than 200 shows the server's msg and
                                        // leaves the user on this screen.
                                        pass_new_input_show_tx.text = t.msg
                                        pass_new_input_show_tx.visibility = View.VISIBLE
                                    }
                                }

                            }

                            override fun onError(e: Throwable?) {
                                println("${e}")
                                // When the throwable has no message, its string form is shown
                                // instead.
                                pass_new_input_show_tx.text = e?.message ?: "${e}"
                                pass_new_input_show_tx.visibility = View.VISIBLE
                            }

                        })
            }
            pass_input_wangji_login -> {
                // getcode_type is set to "200" before NeForPassActivity opens.
                SaveValue.getcode_type = "200"
                startActivity(Intent(this, NeForPassActivity::class.java))

            }

            pass_new2_passshow -> {
                showHintPasswordAction()
            }
            pass_new_code_bt -> {
                val intent = Intent(this, CityListSelectActivity::class.java)
                // onGetMessage updates the displayed prefix when the matching EventBus message
                // arrives.
                startActivityForResult(intent, CityListSelectActivity.CITY_SELECT_RESULT_FRAG)
            }
        }
    }

    /**
     * Runs on the main thread and ignores every message except GOLINKCITYSELECTCOUNTRYCODE; the
     * new code is read from DataStore.selectcitycode, not from the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        if (message.message == Constants.GOLINKCITYSELECTCOUNTRYCODE) {
            login_new_2_phone.text = "+${DataStore.selectcitycode}"
        }
    }


    private val passWatch = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            // The threshold is strictly greater than five: five characters keep the button
            // disabled and six enable it. The method reads the field text directly rather than the
            // Editable argument, which holds the same content.
            if (pass_new_login2_input.text.length > 5) {

                password_input_button_sure.isEnabled = true
                password_input_button_sure.background = getDrawable(R.drawable.login_new_button_next)
            } else {

                password_input_button_sure.isEnabled = false
                password_input_button_sure.background = getDrawable(R.drawable.login_new_button_not_next)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * Builds a UserLite from the reply, using the non-null assertions on each nested field.
     * invite_rules and invite_rules_en store whether the server value is empty, so an empty
     * invite_rules is saved as "true". neregister_type takes SaveValue.login_type, which may
     * already be remapped in initViews.
     */
    private fun saveLoginInfo(it: UserInfoBean, login_type: String, login_code: String, login_username: String, password: String) {
        val invite_rules = (it.data!!.invite_rules == "")
        val invite_rules_en = (it.data!!.invite_rules_en == "")
        val user = UserLite()
        user.userId = "${it.data!!.user!!.id}"
        user.login_type = login_type
        user.login_username = login_username
        user.login_code = login_code
        user.token = it.data!!.token!!
        user.inviteCount = "${it.data!!.inviteCount}"
        user.ext_pc_free = "${it.data!!.extPcFree}"
        user.is_overseas = "${it.data!!.isOverseas}"
        user.invite_rules = "${invite_rules}"
        user.invite_rules_en = "${invite_rules_en}"
        user.unique_id = it.data!!.user!!.uniqueId!!
        user.email = it.data!!.user!!.email!!
        user.code = it.data!!.user!!.code!!
        user.phone = it.data!!.user!!.phone!!
        user.point = it.data!!.user!!.point!!
        user.expire_time = it.data!!.user!!.expireTime!!
        user.create_time = it.data!!.user!!.createTime!!
        user.is_expired = "${it.data!!.user!!.isExpired}"
        user.client_ip = it.data!!.user!!.clientIp!!
        user.password = password
        user.invite_code = it.data!!.inviteCode!!.code!!
        user.neregister_type = SaveValue.login_type
        // inviterCode may be absent, and then an empty string is stored.
        if (it.data!!.inviterCode == null) {
            user.inviter_code = ""
        } else {
            user.inviter_code = "${it.data!!.inviterCode!!.code}"
        }
        user.is_new_user = "${it.data!!.is_new_user}"
        // With no rows present the user is inserted; otherwise the last row, found by baseObjId,
        // is overwritten. Either way GoLinkActivity starts and this screen finishes only after the
        // write completes.
        LitePal.findAllAsync(UserLite::class.java).listen { list ->
            if (list.size == 0) {
                user.saveAsync().listen {
                    startActivity(Intent(this, GoLinkActivity::class.java))
                    finish()
                }
            } else {
                user.updateAsync(list.last().baseObjId).listen {
                    startActivity(Intent(this, GoLinkActivity::class.java))
                    finish()
                }
            }
        }
    }


    /**
     * 密码口令显示/隐藏
     */
    private fun showHintPasswordAction() {
        // Toggling the selected state flips visibility: selected shows the password as plain text,
        // and unselected masks it again.
        pass_new2_passshow.isSelected = !pass_new2_passshow.isSelected
        if (pass_new2_passshow.isSelected) pass_new_login2_input.transformationMethod = HideReturnsTransformationMethod.getInstance()
        else pass_new_login2_input.transformationMethod = PasswordTransformationMethod.getInstance()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews so the destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this)

    }
}
