/*
 * Runs a phone-binding screen: the user enters a phone number, asks for an SMS code, types that
 * code and submits both to the server. A country-code label is filled from an EventBus message and
 * read back by both requests. sendSMS and checkNext each take the text after "+" in that label
 * plus the field values, encrypt every value with the same key, send them through
 * RetrofitBaseHelper and show any failure or non-200 reply in one shared error TextView. Two text
 * watchers keep the buttons enabled only when the fields are long enough. EventBus registration
 * happens in initViews and is undone in onDestroy.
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
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.PhoneCodeBean
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.citycode.CityListSelectActivity
import com.zaldelia.tun.utils.MessageWrap
import com.zaldelia.tun.utils.OSDecodeAndEncrypt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Acts as its own click listener, so one onClick handles all four tappable views.
 */
class HaveAccountActivity : RxBaseActivity(),View.OnClickListener {

    /**
     * Sent, encrypted, as the last argument of sendNeConde; within this class it is never
     * reassigned, so it stays "0".
     */
    var channelSMS="0"

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<LinearLayout>(R.id.band_new_left_bt).setOnClickListener(this)
        findViewById<Button>(R.id.band_new_input_bt).setOnClickListener(this)
        findViewById<Button>(R.id.band_button_next).setOnClickListener(this)
        findViewById<TextView>(R.id.band_h_acount).setOnClickListener(this)
        findViewById<EditText>(R.id.band_new_phone_tx).addTextChangedListener(bandPhoneWatch)
        findViewById<EditText>(R.id.band_code_pass_new_tx).addTextChangedListener(bandCodeWatcher)
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when it already happened.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar_ne).title = ""
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(findViewById(R.id.toolbar_ne))
        if (supportActionBar != null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // The toolbar's back arrow simply closes this screen.
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun getLayoutId(): Int {
         return R.layout.layout_ne_band_phone
    }

    /**
     * Enables the send-code button once the phone field has more than 5 characters (6 enables it,
     * 5 disables it). It then applies the same two-field rule as bandCodeWatcher to the next
     * button, so either field's edits refresh that button.
     */
    private val bandPhoneWatch =object :TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            if (findViewById<EditText>(R.id.band_new_phone_tx).text.length>5){
                findViewById<Button>(R.id.band_new_input_bt).isEnabled=true
            }else{
                findViewById<Button>(R.id.band_new_input_bt).isEnabled=false
            }
            // Both fields are re-read here, so the next button turns on only when phone and code
            // are each longer than 5 characters. Its background is swapped with it.
            if (findViewById<EditText>(R.id.band_new_phone_tx).text.length>5&& findViewById<EditText>(
                    R.id.band_code_pass_new_tx).text.length>5){
                findViewById<Button>(R.id.band_button_next).isEnabled=true
                findViewById<Button>(R.id.band_button_next).background=getDrawable(R.drawable.login_new_button_next)
            }else{
                findViewById<Button>(R.id.band_button_next).isEnabled=false
                findViewById<Button>(R.id.band_button_next).background=getDrawable(R.drawable.login_new_button_not_next)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * Checks only the next button: the code field has no bearing on whether a code can be
     * requested.
     */
    private val bandCodeWatcher =object :TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            if (findViewById<EditText>(R.id.band_new_phone_tx).text.length>5&& findViewById<EditText>(
                    R.id.band_code_pass_new_tx).text.length>5){
                findViewById<Button>(R.id.band_button_next).isEnabled=true
                findViewById<Button>(R.id.band_button_next).background=getDrawable(R.drawable.login_new_button_next)
            }else{
                findViewById<Button>(R.id.band_button_next).isEnabled=false
                findViewById<Button>(R.id.band_button_next).background=getDrawable(R.drawable.login_new_button_not_next)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * Each branch compares the clicked view with a view looked up by id; a click from any other
     * view matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when(v){
            findViewById<LinearLayout>(R.id.band_new_left_bt)->{
                // No result is read here. The country-code label changes only when onGetMessage
                // receives a GOLINKCITYSELECTCOUNTRYCODE message.
                val selcity_intent = Intent(this,CityListSelectActivity::class.java )
                startActivityForResult(selcity_intent,CityListSelectActivity.CITY_SELECT_RESULT_FRAG)
            }

            findViewById<Button>(R.id.band_new_input_bt)->{
                sendSMS()
            }
            findViewById<Button>(R.id.band_button_next)->{
                checkNext()
            }
            findViewById<TextView>(R.id.band_h_acount)->{
                startActivity(Intent(this,NeAuthLotAtivity::class.java))
            }
        }

    }

    /**
     * The label text is split on "+" and element 1 is taken, so "+216" yields "216". Country code,
     * phone and SMS code are each encrypted with GOLINKENCRYKEY before phoneCheck.
     */
    private fun checkNext() {
        val phone_code_reg = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY, findViewById<TextView>(
                R.id.code_new_2_phone).text.split("+")[1]
        )
        val phone_new_reg = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY, findViewById<EditText>(
                R.id.band_new_phone_tx).text.toString()
        )
        val phone_pass_reg = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY, findViewById<EditText>(
                R.id.band_code_pass_new_tx).text.toString()
        )
        // subscribeOn(io) runs the request off the main thread; observeOn(main) lets the callbacks
        // update views directly.
        RetrofitBaseHelper.postBasicAPI().phoneCheck(phone_code_reg, phone_new_reg, phone_pass_reg)
            .subscribeOn(
                Schedulers
                    .io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<NullBean>() {
                override fun onCompleted() {

                }

                // A failed request and a reply with a code other than 200 both show a message.
                override fun onError(e: Throwable?) {
                    findViewById<TextView>(R.id.band_new_input_show_tx).text = e?.localizedMessage ?: e.toString()
                    findViewById<TextView>(R.id.band_new_input_show_tx).visibility = View.VISIBLE
                }

                // On code 200 the values are read from the views again at response time, not at
                // request time. Any edits made while the request was pending are what end up in
                // SaveValue before NePassActivity opens.
                override fun onNext(t: NullBean?) {
                    t!!.let {
                        if (it.code==200){
                            SaveValue.login_type="4"
                            SaveValue.account_type="2000"
                            SaveValue.login_account=findViewById<EditText>(
                                R.id.band_new_phone_tx).text.toString()
                            SaveValue.login_code= findViewById<TextView>(R.id.code_new_2_phone).text.split("+")[1]
                            SaveValue.login_sms=findViewById<EditText>(
                                R.id.band_code_pass_new_tx).text.toString()
                            val intent = Intent(this@HaveAccountActivity,NePassActivity::class.java)
                            startActivity(intent)
                        }else{
                            // A server reply other than 200 shows its msg in the same TextView
                            // that onError uses.
                            findViewById<TextView>(R.id.band_new_input_show_tx).text = it.msg
                            findViewById<TextView>(R.id.band_new_input_show_tx).visibility = View.VISIBLE
                        }
                    }
                }

            })
    }

    /**
     * Requests an SMS code. The country code is parsed from the label exactly as in checkNext, and
     * a fixed type of "1" and channelSMS are encrypted and sent alongside it.
     */
    private fun sendSMS() {
        val string = findViewById<TextView>(R.id.code_new_2_phone).text.split("+")[1];
        val phone_code_reg = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, string)
        val phone_new_reg = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY, findViewById<EditText>(
                R.id.band_new_phone_tx).text.toString()
        )
        // trim() on a literal with no spaces leaves "1" unchanged.
        val str_type = "1".trim()
        val strtype = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, str_type)

        val channelpass = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, channelSMS)

        RetrofitBaseHelper.postBasicAPI().sendNeConde(phone_code_reg, phone_new_reg, strtype, channelpass)
            .subscribeOn(
                Schedulers
                    .io()
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<PhoneCodeBean>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                    findViewById<TextView>(R.id.band_new_input_show_tx).text = e?.localizedMessage ?: e.toString()
                    findViewById<TextView>(R.id.band_new_input_show_tx).visibility = View.VISIBLE
                }

                // Only a 200 reply starts CodeDownTimerUtil on the send button, with 60 000 ms in
                // total, 1000 ms steps and the resend string. A failed send starts no countdown.
                override fun onNext(t: PhoneCodeBean?) {
                    t!!.let {
                        if (it.code==200){
                            CodeDownTimerUtil(findViewById(R.id.band_new_input_bt), 60 * 1000L, 1000L,getString(R.string.chongxinfasong)).
                            start()

                        }else{
                            findViewById<TextView>(R.id.band_new_input_show_tx).text = it.msg
                            findViewById<TextView>(R.id.band_new_input_show_tx).visibility = View.VISIBLE
                        }

                    }
                }

            })
    }

    /**
     * Delivered on the main thread so the label can be set directly. Messages other than the
     * country-code one are ignored. The "+" prefix is what lets sendSMS and checkNext split out
     * the code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        when(message.message){
            Constants.GOLINKCITYSELECTCOUNTRYCODE->{
                findViewById<TextView>(R.id.code_new_2_phone).text = "+${DataStore.selectcitycode}"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews so the finished activity stops receiving
        // events.
        EventBus.getDefault().unregister(this)
    }

}
