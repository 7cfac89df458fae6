/*
 * Collects a new phone number with its dialling prefix and hands off to CodeLoginActivity. Both
 * fields start from the last UserLite row, loaded asynchronously through LitePal, and the prefix
 * view shows the stored code with a leading "+". Confirming copies the account type, number,
 * prefix digits and code type into SaveValue for the next screen.
 */
package com.zaldelia.tun.nedesign

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.model.UserLite

import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

class NeUpdatePhoneActivity : RxBaseActivity() {


    override fun initViews(savedInstanceState: Bundle?) {
        LitePal.findAllAsync(UserLite::class.java)
            .listen(object : FindMultiCallback<UserLite> {
                override fun onFinish(accounts: List<UserLite>) {
                    // Uses only the last row; with no rows, both fields keep their layout text.
                    if (accounts.size>0)
                    {  findViewById<TextView>(R.id.modify_left_quhao).setText( "+"+accounts.last().code)
                       findViewById<EditText>(R.id.modify_new_phone_tx).setText( accounts.last().phone.toString())
                    }

                }
            })

        findViewById<Button>(R.id.modify_button_next1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                SaveValue.account_type = "2000"

                // Read at click time, so edits made after prefilling are what get stored.
                SaveValue.login_account = findViewById<EditText>(R.id.modify_new_phone_tx).text.toString()
                // Splitting on "+" and taking the last piece strips the sign: "+44" splits into ""
                // and "44", giving "44", while text without a "+" is kept whole.
                SaveValue.login_code = findViewById<TextView>(R.id.modify_left_quhao).text.split("+").last()

                SaveValue.getcode_type = "300"
                startActivity(Intent(this@NeUpdatePhoneActivity, CodeLoginActivity::class.java))

            }
        })

    }

    override fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar_ne).setVisibility(View.VISIBLE)
        findViewById<Toolbar>(R.id.toolbar_ne).setTitle("")
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(findViewById(R.id.toolbar_ne))
        val actionBar = supportActionBar;
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // This screen subscribes to no event, so the back arrow here is its own way to finish.
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                finish()

            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ne_modifynu

    }
}
