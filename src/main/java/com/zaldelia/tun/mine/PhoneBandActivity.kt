/*
 * Binds a phone number to the signed-in account: the user picks a country code, requests an SMS
 * code, then submits that code. initViews wires the click listeners, the text watchers and the
 * EventBus registration. A country-code message rewrites the code button as "+ <code>", and both
 * network actions later split that text on a space. sendCodeAction and bandPhoneAction encrypt
 * every field with the same key and post through Retrofit, working on an io thread and receiving
 * results on the main thread. smsRelaty is state shared between the send request and its failure
 * dialog. onDestroy releases the send request, the timer and the EventBus registration.
 */
package com.zaldelia.tun.mine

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
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.citycode.CityInfoBean
import com.zaldelia.citycode.CityListLoader
import com.zaldelia.citycode.CityListSelectActivity
import com.zaldelia.common.utils.CountDownTimerUtils
import com.zaldelia.tun.utils.MessageWrap
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.tapadoo.alerter.Alerter

import kotlinx.android.synthetic.main.activity_bandphone.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PhoneBandActivity : RxBaseActivity(), View.OnClickListener {
    private val layoutId = R.layout.activity_bandphone
    /**
     * Sent encrypted as the last argument of sendConde. It starts as "0" and only the failure
     * dialog's confirm button sets it to "1", which the shown code never resets.
     */
    var smsRelaty = "0"
    /**
     * Holds only the most recent send-code request, so onDestroy can unsubscribe it.
     */
    private var sendCodeSubscription: Subscription? = null
    /**
     * Replaced on each successful send and cancelled first, so at most one countdown drives
     * update_sendcode.
     */
    private var countDownTimer: CountDownTimerUtils? = null
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initToolBar() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        navigationIcon.setOnClickListener(this)
        update_code_button.setOnClickListener(this)
        update_phone_text.addTextChangedListener(textWatcher)
        update_code_text.addTextChangedListener(textWatcherFinish)
        update_sendcode.setOnClickListener(this)
        updatephone.setOnClickListener(this)
        proListData = CityListLoader().proListData
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.navigationIcon -> finish()
            R.id.update_code_button -> selectCityCode()
            R.id.update_sendcode -> sendCodeAction()
            R.id.updatephone -> bandPhoneAction()
        }

    }

    /**
     * The chosen code reaches this screen through onGetMessage, which rewrites the button text
     * when a matching message is posted.
     */
    private fun  selectCityCode(){
        startActivityForResult(
            Intent(this, CityListSelectActivity::class.java),
            CityListSelectActivity.CITY_SELECT_RESULT_FRAG
        )
    }

    /**
     * Sends the phone number, the fixed type "1", the country code and the smsRelaty channel flag,
     * each encrypted with Constants.GOLINKENCRYKEY.
     */
    internal fun sendCodeAction() {
        val phoneNumber = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY, update_phone_text.text.toString()
        )
        val type = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "1")

        // Relies on the "+ <code>" button format from onGetMessage, so "+ 86" yields "86". Text
        // with no space makes index 1 throw IndexOutOfBoundsException.
        val countrycode = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY, update_code_button.text.toString().split(" ")[1]
        )
        // The request runs on Schedulers.io, and results arrive on the main thread, so the
        // callbacks can touch views directly.
        sendCodeSubscription = RetrofitBaseHelper.postBasicAPI().sendConde(
            countrycode,
            phoneNumber,
            type,
            OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, smsRelaty)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<PhoneCodeBean>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    Alerter.create(this@PhoneBandActivity).setBackgroundColorRes(R.color.topalercolor).setText(e.message ?: e.toString()).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()

                }

                override fun onNext(t: PhoneCodeBean?) {
                    // On code 200, any running countdown is cancelled before a new one starts. The
                    // new one lasts 60000 ms and ticks every 1000 ms on update_sendcode.
                    if (t!!.code == 200) {
                        countDownTimer?.cancel()
                        countDownTimer =
                            CountDownTimerUtils(
                                update_sendcode,
                                60000,
                                1000,
                                getString(R.string.sendagain)
                            )
                        countDownTimer?.start()


                    } else {
                        // For any other code, shows the server msg as the title in a 15-second
                        // alert. Cancel only hides it, while confirm switches channel and resends.
                        Alerter.create(this@PhoneBandActivity)
                            .setBackgroundColorRes(R.color.topalercolor)
                            .setIconColorFilter(0).setIcon(R.drawable.toplogo)
                            .setTitle(t.msg.toString())
                            .setText(getString(R.string.qiehuanqudao))
                            .addButton(getString(R.string.cancel), R.style.btn_left_style,
                                View.OnClickListener {
                                    Alerter.hide()
                                })
                            .addButton(
                                getString(R.string.ordersuer),
                                R.style.btn_right_style,
                                View.OnClickListener {
                                    // The flag is set before sendCodeAction runs so the retry
                                    // carries "1". The retry also replaces sendCodeSubscription.
                                    smsRelaty = "1"
                                    sendCodeAction()
                                    Alerter.hide()


                                }
                            )
                            .setDuration(15000)
                            .show()
                    }

                }

            })
    }

    private var proListData: MutableList<CityInfoBean>? = null
    /**
     * Takes the token from the last UserLite row stored by LitePal. last() throws
     * NoSuchElementException when no row exists.
     */
    private fun bandPhoneAction() {
        //修改用户电话号码请求
        var land=LitePal.findAll(UserLite::class.java)
        val mylan=land.last()
        val token = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY,mylan.token
        )
        // Parses the country code the same way as sendCodeAction, so it depends on the same "+
        // <code>" text.
        val countrycode = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY, update_code_button.text.toString().split(" ")[1]
        )
        val phoneNumber = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY, update_phone_text.text.toString()
        )
        val code = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, update_code_text.text.toString())
        RetrofitBaseHelper.postBasicAPI().bindPhone(token, countrycode, phoneNumber, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()
            )
            .subscribe(

                object : Subscriber<NullBean>() {
                    override fun onNext(t: NullBean?) {
                            // Only code 200 counts as success. The same row that supplied the
                            // token gets the new number, is saved and the screen closes.
                            if (t!!.code == 200) {
                                val userinfo: UserLite=UserLite()
                                // The plain number is stored here, not the encrypted value sent to
                                // the server.
                                mylan.phone=update_phone_text.text.toString()
                                mylan.save()
                                finish()
                            }else{
                                   Alerter.create(this@PhoneBandActivity).setBackgroundColorRes(R.color.topalercolor).setText(t.msg!!).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                            }


                    }

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        Alerter.create(this@PhoneBandActivity).setBackgroundColorRes(R.color.topalercolor).setText(e.message ?: e.toString()).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                    }

                }

        )
    }

    /**
     * Makes the send button clickable and restyles it once the phone field reaches 6 characters.
     * This watcher never reverses that.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (update_phone_text.text.length >= 6) {
                update_sendcode.isClickable = true
                update_sendcode.setBackgroundResource(R.drawable.golink_send_shape)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }
    private val textWatcherFinish = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Enables the bind button and swaps its image once 4 or more code characters are
            // entered.
            if (update_code_text.text.length >= 4) {
                updatephone.isClickable = true
                bandfinish_image.setImageResource(R.drawable.buttonbg)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap ) {
           // Other messages are ignored. The "+ " prefix builds the exact format that split("
           // ")[1] expects in both actions.
           if(message.message==Constants.GOLINKCITYSELECTCOUNTRYCODE){
               update_code_button.text="+ "+DataStore.selectcitycode
           }

    }

    /**
     * Stops the pending send request and the countdown before the activity is torn down, then
     * unregisters it from EventBus.
     */
    override fun onDestroy() {
        sendCodeSubscription?.unsubscribe()
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
