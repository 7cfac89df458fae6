/*
 * Collects a new email address for an update and hands off to CodeLoginActivity. The field is
 * prefilled from SaveValue.update_email_account and, when the async LitePal query returns rows,
 * from the last stored UserLite. Confirming writes the account type, code type and address into
 * SaveValue for the next screen. This screen stays open and closes only when an UpdateEmailEvent
 * arrives over EventBus, which is registered in initViews and unregistered in onDestroy.
 */
package com.zaldelia.tun.nedesign

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.widget.Toolbar

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.event.UpdateEmailEvent
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.view.EmailAutoCompleteTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

class NeUpdateEmailActivity : RxBaseActivity() {



    override fun initViews(savedInstanceState: Bundle?) {
        // The isRegistered check keeps a repeated initViews call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        LitePal.findAllAsync(UserLite::class.java)
            .listen(object : FindMultiCallback<UserLite> {
                override fun onFinish(accounts: List<UserLite>) {
                    if (accounts.size>0)findViewById<EmailAutoCompleteTextView>(R.id.email_update_new_tx).setText( accounts.last().email)
                }
            })
        // When the query above finds rows, its callback overwrites this text with the last saved
        // email.
        findViewById<EmailAutoCompleteTextView>(R.id.email_update_new_tx).setText(SaveValue.update_email_account)
        findViewById<Button>(R.id.update_e_button_sure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                SaveValue.account_type = "1000"

                SaveValue.getcode_type = "300"

                // Reads the field at click time, so any edits made after prefilling are what gets
                // stored.
                SaveValue.login_account = findViewById<EmailAutoCompleteTextView>(R.id.email_update_new_tx).text.toString()

                startActivity(Intent(this@NeUpdateEmailActivity, CodeLoginActivity::class.java))


            }
        })


    }

    /**
     * Runs on the main thread, and any posted UpdateEmailEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateEmailEvent) {
        finish()
    }

    override fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar_ne).setTitle("")
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(findViewById(R.id.toolbar_ne))
        val actionBar = supportActionBar;
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                finish()

            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun getLayoutId(): Int {
        return R.layout.layout_ne_update_email

    }
}
