/*
 * Runs a change-password screen with three masked fields, each with an eye icon that toggles
 * whether its text shows. A shared text watcher turns the confirm button on only when all three
 * fields are long enough, with a shorter minimum for the first field when the last stored UserLite
 * has login_type 25. On confirm, the text of change_old_pass must equal change_new_pass. The
 * stored unique_id, the first field's text and the new password are then each encrypted with
 * Constants.GOLINKENCRYKEY and posted through RetrofitBaseHelper. A response with code 200 stops
 * Core's service and replaces this screen with NeLoginActivity.
 */
package com.zaldelia.tun.nedesign

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.zaldelia.tun.Core
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.tapadoo.alerter.Alerter

import org.litepal.LitePal

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NePhoneCPActivity : RxBaseActivity(), View.OnClickListener {

    /**
     * One watcher instance is attached to all three password fields, so an edit in any of them
     * re-checks the lengths of all three together.
     */
    val sureLastWatch = object : TextWatcher {

        // Needs at least one UserLite row stored, because it reads the last row on every text
        // change to decide the thresholds.
        override fun afterTextChanged(s: Editable?) {
            val listall = LitePal.findAll(UserLite::class.java)
            // With login_type "25", change_old_pass_0 needs 4 or more characters; otherwise it
            // needs 6 or more. For example, "1234" in that field plus 6-character entries in the
            // other two enables the button only for type 25. The other two fields always need 6 or
            // more characters.
            if (listall.last().login_type.toString() == "25") {
                if (findViewById<EditText>(R.id.change_old_pass_0).text.length > 3 && findViewById<EditText>(R.id.change_old_pass).text.length > 5 && findViewById<EditText>(R.id.change_new_pass).text.length > 5) {
                    findViewById<Button>(R.id.change_code_input_button_sure).isEnabled = true
                    // The background drawable is swapped together with isEnabled, so the button's
                    // look matches whether it can be pressed.
                    findViewById<Button>(R.id.change_code_input_button_sure).setBackground(getDrawable(R.drawable.login_new_button_next))
                } else {
                    findViewById<Button>(R.id.change_code_input_button_sure).isEnabled = false
                    findViewById<Button>(R.id.change_code_input_button_sure).setBackground(getDrawable(R.drawable.login_new_button_not_next))
                }
            } else {
                if (findViewById<EditText>(R.id.change_old_pass_0).text.length > 5 && findViewById<EditText>(R.id.change_old_pass).text.length > 5 && findViewById<EditText>(R.id.change_new_pass).text.length > 5) {
                    findViewById<Button>(R.id.change_code_input_button_sure).isEnabled = true
                    findViewById<Button>(R.id.change_code_input_button_sure).setBackground(getDrawable(R.drawable.login_new_button_next))
                } else {
                    findViewById<Button>(R.id.change_code_input_button_sure).isEnabled = false
                    findViewById<Button>(R.id.change_code_input_button_sure).setBackground(getDrawable(R.drawable.login_new_button_not_next))
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * Until the first edit fires the watcher, the confirm button keeps whatever enabled state the
     * layout gives it.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.change_code_input_button_sure).setOnClickListener(this)
        findViewById<EditText>(R.id.change_old_pass_0).addTextChangedListener(sureLastWatch)
        findViewById<EditText>(R.id.change_old_pass).addTextChangedListener(sureLastWatch)
        findViewById<EditText>(R.id.change_new_pass).addTextChangedListener(sureLastWatch)
        findViewById<ImageView>(R.id.change_new1_passshow).setOnClickListener(this)
        findViewById<ImageView>(R.id.change_new2_passshow).setOnClickListener(this)
        findViewById<ImageView>(R.id.change_new1_passshow_0).setOnClickListener(this)
    }

    /**
     * The navigation arrow just finishes the activity; it does not go through the up-navigation
     * handling of the action bar.
     */
    override fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar_ne).setTitle("")
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_ne))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        findViewById<Toolbar>(R.id.toolbar_ne).setNavigationOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                this@NePhoneCPActivity.finish()
            }

        })

    }


    override fun getLayoutId(): Int {
        return R.layout.layout_ne_phone_cp
    }

    /**
     * Flips the eye icon's selected state and uses the new state to choose the mask. When
     * selected, HideReturnsTransformationMethod shows the text in change_old_pass plainly;
     * otherwise PasswordTransformationMethod masks it.
     */
    private fun showHintOldPasswordAction() {
        findViewById<ImageView>(R.id.change_new1_passshow).isSelected =
            !findViewById<ImageView>(R.id.change_new1_passshow).isSelected
        if (findViewById<ImageView>(R.id.change_new1_passshow).isSelected) {
            findViewById<EditText>(R.id.change_old_pass).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            findViewById<EditText>(R.id.change_old_pass).transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * Same toggle as showHintOldPasswordAction, driven by change_new2_passshow and applied to
     * change_new_pass.
     */
    private fun showHintNewPasswordAction() {
        findViewById<ImageView>(R.id.change_new2_passshow).isSelected =
            !findViewById<ImageView>(R.id.change_new2_passshow).isSelected
        if (findViewById<ImageView>(R.id.change_new2_passshow).isSelected) {
            findViewById<EditText>(R.id.change_new_pass).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            findViewById<EditText>(R.id.change_new_pass).transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * Same toggle again, driven by change_new1_passshow_0 and applied to change_old_pass_0.
     */
    private fun showHintNetOld0password() {
        findViewById<ImageView>(R.id.change_new1_passshow_0).isSelected =
            !findViewById<ImageView>(R.id.change_new1_passshow_0).isSelected
        if (findViewById<ImageView>(R.id.change_new1_passshow_0).isSelected) {
            findViewById<EditText>(R.id.change_old_pass_0).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            findViewById<EditText>(R.id.change_old_pass_0).transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * Finds which view was clicked by comparing it with the views found by id. A view that matches
     * none of the four does nothing.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<Button>(R.id.change_code_input_button_sure)) {
            //确认改密码
            changepassword()
        } else if (v == findViewById<ImageView>(R.id.change_new1_passshow)) {
            showHintOldPasswordAction()
        } else if (v == findViewById<ImageView>(R.id.change_new2_passshow)) {
            showHintNewPasswordAction()
        } else if (v == findViewById<ImageView>(R.id.change_new1_passshow_0)) {
            showHintNetOld0password()
        }
    }

    private fun changepassword() {
        // The check runs only between change_old_pass and change_new_pass, so those two act as a
        // repeated entry of the new password. The text in change_old_pass_0 is not compared here.
        if (findViewById<EditText>(R.id.change_old_pass).text.toString() != findViewById<EditText>(R.id.change_new_pass).text.toString()) {
            Alerter.create(this@NePhoneCPActivity)
                .setBackgroundColorRes(R.color.topalercolor)
                .setText(this@NePhoneCPActivity.getString(R.string.liangcimimabuyizhi))
                .setIcon(R.drawable.toplogo)
                .setIconColorFilter(0).show()
        } else {
            val userlist =
                LitePal.findAll<UserLite>(UserLite::class.java)
            // The last stored row is taken as the current user; its unique_id identifies the
            // account to the server.
            val user = userlist!!.last()
            // The identifier and both passwords are encrypted with the same constant key before
            // being sent, so no plain text goes into the request.
            val olduqid =
                OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, user.unique_id)
            val user_pass_1 = OSDecodeAndEncrypt.enCryptKey(
                Constants.GOLINKENCRYKEY,
                findViewById<EditText>(R.id.change_old_pass_0).text.toString()
            )
            val newpassuser_pass_1 = OSDecodeAndEncrypt.enCryptKey(
                Constants.GOLINKENCRYKEY,
                findViewById<EditText>(R.id.change_new_pass).text.toString()
            )
            // The call is subscribed on the io scheduler so the network work stays off the UI
            // thread. Results are observed on the main thread, because every callback below
            // touches views or starts activities.
            RetrofitBaseHelper.postBasicAPI()
                .nepassPhoneChange(olduqid, "", "", user_pass_1, newpassuser_pass_1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<NullBean>() {
                    override fun onCompleted() {
                    }

                    // Shows the throwable's localized message. If that is null, it falls back to
                    // its toString.
                    override fun onError(e: Throwable?) {
                        Alerter.create(this@NePhoneCPActivity)
                            .setBackgroundColorRes(R.color.topalercolor)
                            .setText(e?.localizedMessage ?: e.toString())
                            .setIcon(R.drawable.toplogo)
                            .setIconColorFilter(0).show()
                    }

                    override fun onNext(t: NullBean?) {
                        // Success is only a non-null code equal to 200. Any other code, including
                        // null, goes to the else branch and shows the server's msg.
                        if (t!!.code != null && t.code == 200) {
                            // The service is stopped before the screen closes. NeLoginActivity is
                            // then started with GOLINKNOBACKLOGIN set to true, so the user must
                            // sign in again with the new password.
                            Core.stopService()
                            this@NePhoneCPActivity.finish()
                            val intent =
                                Intent(this@NePhoneCPActivity, NeLoginActivity::class.java)
                            intent.putExtra(Constants.GOLINKNOBACKLOGIN, true)
                            this@NePhoneCPActivity.startActivity(intent)
                        } else {
                            Alerter.create(this@NePhoneCPActivity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(t.msg.toString())
                                .setIcon(R.drawable.toplogo)
                                .setIconColorFilter(0).show()
                        }
                    }

                })
        }
    }

    /**
     * Adds nothing of its own; there are no subscriptions or listeners here that get released on
     * destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


}
