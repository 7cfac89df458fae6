/*
 * Lets the user confirm or edit the email or phone account held in SaveValue, then writes the
 * edited values back and opens CodeLoginActivity. The country code before the phone number changes
 * only when a MessageWrap carrying GOLINKCITYSELECTCOUNTRYCODE arrives over EventBus; the handler
 * then reads DataStore.selectcitycode, and the code button only launches CityListSelectActivity. A
 * FinishEvent closes the screen, and onDestroy drops the EventBus registration made in initViews.
 */
package com.zaldelia.tun.nedesign

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.event.FinishEvent
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.citycode.CityListSelectActivity
import com.zaldelia.tun.utils.MessageWrap
import kotlinx.android.synthetic.main.layout_ne_forpass.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NeForPassActivity : RxBaseActivity(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.layout_ne_forpass
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // EventBus throws when the same subscriber registers twice, which is why the check comes
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        forget_new_2_phone.text = "+" + SaveValue.login_code
        // Account type 1000 shows the email field and 2000 shows the phone field, each filled with
        // the stored account; any other value leaves both fields as they are in the layout.
        when (SaveValue.account_type) {
            "1000" -> {
                forget_email_rl.visibility = View.VISIBLE
                forget_phone_ll.visibility = View.GONE
                forget_email_new_input.setText(SaveValue.login_account)
            }
            "2000" -> {
                forget_email_rl.visibility = View.GONE
                forget_phone_ll.visibility = View.VISIBLE
                forget_phone_new_input.setText(SaveValue.login_account)
            }
        }

        forget_auth_button_next.setOnClickListener(this)
        forget_new_code_bt.setOnClickListener(this)
    }

    override fun initToolBar() {
        toolbar_ne.setTitle("")
        toolbar_ne.setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(toolbar_ne)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        toolbar_ne.setNavigationOnClickListener {
            finish()
        }
    }


    override fun onClick(v: View?) {
        when (v) {
            forget_auth_button_next -> {
                // The 11-digit check applies only to +86 with a phone account: with +86 and a
                // 10-digit entry the hint appears and nothing is saved, while +44 or an email
                // account skips the check.
                if (forget_new_2_phone.text == "+86") {
                    val phoneCode: String = forget_phone_new_input.text.toString()
                    if (phoneCode.length != 11 && SaveValue.account_type == "2000") {
                        forget_new_input_show_tx.visibility = View.VISIBLE
                        forget_new_input_show_tx.text = getString(R.string.panduanguoshoujihao)
                        return
                    }
                }
                when (SaveValue.account_type) {
                    "1000" -> SaveValue.login_account = forget_email_new_input.text.toString()
                    "2000" -> SaveValue.login_account = forget_phone_new_input.text.toString()
                }
                // Stored without the plus sign, so +86 becomes 86, which matches how initViews
                // rebuilds the label.
                SaveValue.login_code = forget_new_2_phone.text.toString().removePrefix("+")
                startActivity(Intent(this, CodeLoginActivity::class.java))
            }
            forget_new_code_bt -> {
                // This screen has no onActivityResult; the chosen code comes back through
                // onGetMessage.
                startActivityForResult(Intent(this, CityListSelectActivity::class.java), CityListSelectActivity.CITY_SELECT_RESULT_FRAG)
            }
        }
    }

    /**
     * 用EventBus来通知view来显示选中代码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        if (message.message == Constants.GOLINKCITYSELECTCOUNTRYCODE) {
            forget_new_2_phone.text = "+" + DataStore.selectcitycode
        }
    }

    /**
     * 用EventBus来通知view来进行finish操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FinishEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
