/*
 * Takes an account entry and picks the next login screen from it. A text watcher enables the next
 * button only once the field holds more than five characters. Input without "@" goes straight to
 * PhoneLoginActivity, while an address is first checked with the server and, if registered, leads
 * to LoginPhone2PassActivity. Both routes store account and type values in SaveValue before
 * starting the next screen. The email check is one tracked subscription that is replaced on each
 * tap and cancelled in onDestroy.
 */
package com.zaldelia.tun.nedesign

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.CheckRegisterBean
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zaldelia.tun.view.EmailAutoCompleteTextView

import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NeAuthLotAtivity:RxBaseActivity(),View.OnClickListener {

    /**
     * The watcher reads the field directly rather than s; for example, 5 characters leave the
     * button disabled with the not_next background, and 6 enable it with the next background.
     */
    private val accountWatch:TextWatcher=object :TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            if (findViewById<EmailAutoCompleteTextView>(R.id.auth_lot_login_new_tx).text.length>5){
                findViewById<Button>(R.id.have_auth_button_next).isEnabled=true
                findViewById<Button>(R.id.have_auth_button_next).background=getDrawable(R.drawable.login_new_button_next)
            }else{
                findViewById<Button>(R.id.have_auth_button_next).isEnabled=false
                findViewById<Button>(R.id.have_auth_button_next).background=getDrawable(R.drawable.login_new_button_not_next)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.have_auth_button_next).setOnClickListener(this)
        findViewById<ImageView>(R.id.login_new_cha_auth).setOnClickListener(this)
        // Adding the watcher does not run it, so the button keeps its layout state until the first
        // edit.
        findViewById<EmailAutoCompleteTextView>(R.id.auth_lot_login_new_tx).addTextChangedListener(accountWatch)

        // This listener replaces the one set to this above; clearing the field fires accountWatch,
        // which sees length 0 and disables the next button.
        findViewById<ImageView>(R.id.login_new_cha_auth).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<EmailAutoCompleteTextView>(R.id.auth_lot_login_new_tx).setText("")
            }
        })
    }

    override fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar_ne).setTitle("")
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_ne))
        if (supportActionBar!=null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
    }

    override fun onClick(v: View?) {
        when(v){
            findViewById<Button>(R.id.have_auth_button_next)->{
                   // Input without "@" is treated as a phone number, otherwise as an e-mail
                   if (findViewById<EmailAutoCompleteTextView>(R.id.auth_lot_login_new_tx).text.indexOf("@")==-1){
                       SaveValue.login_account=findViewById<EmailAutoCompleteTextView>(R.id.auth_lot_login_new_tx).text.toString()
                       SaveValue.login_type="4"
                       SaveValue.account_type="2000"
                       startActivity(Intent(this,PhoneLoginActivity::class.java))
                   }else{
                       // An earlier check still in flight is cancelled, so only the latest tap's
                       // answer can start a screen.
                       checkEmailSubscription?.unsubscribe()
                       // The address passes through OSDecodeAndEncrypt.enCryptKey with
                       // Constants.GOLINKENCRYKEY before sending; the network call runs on the io
                       // scheduler and the result is handled on the main thread.
                       checkEmailSubscription=RetrofitBaseHelper.postBasicAPI().checkEmailRegister(OSDecodeAndEncrypt.enCryptKey(
                           Constants.GOLINKENCRYKEY, findViewById<EmailAutoCompleteTextView>(
                               R.id.auth_lot_login_new_tx).text.toString()))
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(object : Subscriber<CheckRegisterBean>() {
                               override fun onCompleted() {

                               }

                               // Failures are ignored, and the user stays here with no message; a
                               // code other than 200 likewise does nothing.
                               override fun onError(e: Throwable?) {

                               }

                               override fun onNext(t: CheckRegisterBean?) {
                                   val code=t!!.code
                                   if (code==200){
                                       val register=t.data!!.register!!
                                       if (register){
                                           SaveValue.login_type="4"
                                           SaveValue.account_type="1000"
                                           // The account is read from the field again when the
                                           // response arrives, so any edit made while the request
                                           // was pending is what gets stored.
                                           SaveValue.login_account=  findViewById<EmailAutoCompleteTextView>(
                                               R.id.auth_lot_login_new_tx).text.toString()
                                           startActivity(Intent(this@NeAuthLotAtivity,LoginPhone2PassActivity::class.java))
                                       }else{
                                           // An unregistered address closes this screen instead of
                                           // opening another.
                                           finish()
                                       }
                                   }
                               }

                           })
                   }


            }
            findViewById<ImageView>(R.id.login_new_cha_auth)->{
                findViewById<EmailAutoCompleteTextView>(R.id.auth_lot_login_new_tx).setText("")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ne_auth_lot
    }

    private var checkEmailSubscription: Subscription? = null

    override fun onDestroy() {
        // Cancelling here stops a late response from starting an activity or finishing this one
        // after it is destroyed.
        checkEmailSubscription?.unsubscribe()
        checkEmailSubscription = null
        super.onDestroy()
    }
}
