/*
 * Screen where the user enters a phone number with an area-code prefix, has it checked against the
 * server, and is sent on to the next login step. Clicking next checks the number's length for
 * "+86", then sends the encrypted area code and number through checkPhoneRegister. A 200 reply
 * stores the login details in SaveValue and opens either LoginPhone2PassActivity or
 * CodeLoginActivity. The area-code label is changed by an EventBus message, so the activity
 * registers in initViews and unregisters in onDestroy.
 */
package com.zaldelia.tun.nedesign

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.CheckRegisterBean
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.citycode.CityListSelectActivity
import com.zaldelia.tun.utils.MessageWrap
import com.zaldelia.tun.utils.OSDecodeAndEncrypt

import kotlinx.android.synthetic.main.loyout_new_phone_login.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PhoneLoginActivity : RxBaseActivity(),  View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.loyout_new_phone_login
    }

    override fun initToolBar() {
        toolbar_ne.title = ""
        toolbar_ne.setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(toolbar_ne)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar_ne.setNavigationOnClickListener{
            finish()
        }
    }
    var channelSMS: String = "0"
    override fun initViews(savedInstanceState: Bundle?) {
        login_button_next1.setOnClickListener(this)
        login_new_cha1.setOnClickListener(this)
        login_new_left_bt.setOnClickListener(this)
        // Prefills the field from SaveValue.login_account, which onNext sets before leaving, so a
        // later visit in the same process shows the last number sent.
        login_new_phone_tx.setText(SaveValue.login_account)
        // The guard keeps a repeated initViews from registering twice, since EventBus throws on a
        // second registration of the same subscriber.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onClick(v: View?) {
        if(v==login_button_next1){
            // Only the "+86" prefix gets the 11-digit length check; any other area code goes
            // straight to the server.
            if (login_left_quhao.text.equals("+86")) {
                if (login_new_phone_tx.text.length != 11) {
                    phone_new_input_show_tx.visibility = View.VISIBLE
                    phone_new_input_show_tx.text = getString(R.string.panduanguoshoujihao)
                    return
                }
            }
            // Takes the part after the plus sign, e.g. "+86" splits into "" and "86", so code
            // becomes "86".
            val code = login_left_quhao.text.split("+")[1]
            // The area code and the number are both passed through enCryptKey with the same key;
            // the request runs on the IO scheduler and results arrive on the main thread, so the
            // callbacks can update views.
            RetrofitBaseHelper.postBasicAPI()
                    .checkPhoneRegister(OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, code), OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, login_new_phone_tx.text.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<CheckRegisterBean>() {
                        override fun onCompleted() {

                        }

                        // Failures show the exception message, or its string form when the message
                        // is null, in the same hint view used for validation.
                        override fun onError(e: Throwable) {
                            phone_new_input_show_tx.visibility = View.VISIBLE
                            phone_new_input_show_tx.text = e.message ?: e.toString()
                        }

                        override fun onNext(t: CheckRegisterBean) {
                            // Only a reply code of 200 counts as success; any other reply shows
                            // the server's msg instead.
                            if (t.code != null && t.code!!.toInt() == 200) {
                                val registered = t.data!!.register
                                // Both branches store the same account type, number, area code and
                                // code type in SaveValue for the next screen, and only the target
                                // activity depends on the register flag.
                                if (registered!!) {
                                    //已注册
                                    SaveValue.account_type = "2000"
                                    SaveValue.login_account = login_new_phone_tx.text.toString()
                                    SaveValue.login_code = code.toString()
                                    SaveValue.getcode_type = "100"
                                    startActivity(Intent(this@PhoneLoginActivity, LoginPhone2PassActivity::class.java))
                                } else {
                                    //未注册
                                    SaveValue.account_type = "2000"
                                    SaveValue.login_account = login_new_phone_tx.text.toString()
                                    SaveValue.login_code = code.toString()
                                    SaveValue.getcode_type = "100"
                                    startActivity(Intent(this@PhoneLoginActivity, CodeLoginActivity::class.java))
                                }
                            } else {
                                phone_new_input_show_tx.visibility = View.VISIBLE
                                phone_new_input_show_tx.text=t.msg
                            }
                        }

                    })
        }else if(v==login_new_cha1){
            login_new_phone_tx.setText("")
        }else if(v==login_new_left_bt){
            // Opens the area-code picker; the label is updated by onGetMessage when the matching
            // event arrives.
            startActivityForResult(Intent(this, CityListSelectActivity::class.java), CityListSelectActivity.CITY_SELECT_RESULT_FRAG)
        }
    }
    /**
     * Runs on the main thread because it sets a view's text; messages with any other value are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        if (message.message == Constants.GOLINKCITYSELECTCOUNTRYCODE){
            // Rebuilds the label with a leading plus, e.g. a selectcitycode of 852 gives "+852",
            // which onClick later splits back to "852".
            login_left_quhao.text="+${DataStore.selectcitycode}"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
