/*
 * A registration screen where the user sets a password. The Next button is enabled only once the
 * field holds at least six characters. Pressing it sends that password, together with values held
 * in SaveValue, to the nRegister endpoint. The request runs on the IO scheduler and its result is
 * handled on the main thread, where an error or a non-200 code shows a message in
 * pass_new_input_show_tx. On success, stored UserLite rows are cleared, a new UserLite is built
 * from the response and saved or updated asynchronously, and only after that write reports back
 * does the screen open GoLinkActivity and finish.
 */
package com.zaldelia.tun.nedesign

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.home.GoLinkActivity
import com.zaldelia.tun.model.RegisterUserBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.utils.OSDecodeAndEncrypt

import kotlinx.android.synthetic.main.layout_new_set_pass.*

import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback
import org.litepal.crud.callback.SaveCallback
import org.litepal.crud.callback.UpdateOrDeleteCallback

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NePassActivity : RxBaseActivity(), View.OnClickListener {
    /**
     * The watcher reads the field's full text rather than the Editable it receives, and it sets
     * the enabled state and the background together so the button's look always matches whether it
     * can be pressed. For example, five characters leave it disabled and a sixth enables it.
     */
    private val passetTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            if (findViewById<EditText>(R.id.password_new_set).text.length >= 6) {
                password_new_button_next.isEnabled = true
                password_new_button_next.background = getDrawable(R.drawable.login_new_button_next)
            } else {
                password_new_button_next.isEnabled = false
                password_new_button_next.background = getDrawable(R.drawable.login_new_button_not_next)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_new_set_pass
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Until the watcher first fires, the Next button keeps whatever enabled state the layout
        // gives it.
        password_new_set.addTextChangedListener(passetTextWatcher)
        set_new_passshow.setOnClickListener(this)
        password_new_button_next.setOnClickListener(this)

    }

    override fun initToolBar() {
        toolbar_ne.title = ""
        toolbar_ne.setNavigationIcon(R.mipmap.nefanhui)
        // The toolbar is installed before supportActionBar is read, because the getter is only
        // non-null after this call.
        setSupportActionBar(toolbar_ne)
        if (supportActionBar != null) {
            val actionBar = supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
        }

        //返回按钮处理
        toolbar_ne.setNavigationOnClickListener { finish() }
    }

    /**
     * Both listeners set in initViews land here; views are compared by reference, and any other
     * view is ignored.
     */
    override fun onClick(v: View?) {
        if (v == set_new_passshow) {
            showHintPasswordAction()
        } else if (v == password_new_button_next) {
            passResiger()
        }
    }

    private fun passResiger() {

        // Each field sent, apart from wx_code, goes through enCryptKey with the same
        // Constants.GOLINKENCRYKEY.
        val type = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.login_type)

        // account and phone exclude each other: an account_type of "1000" fills only account,
        // "2000" fills only phone, and any other value sends both as empty strings.
        val account = if (SaveValue.account_type == "1000") OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.login_account) else ""
        val password = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, password_new_set.text.toString())

        val invite_code = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.login_code)

        val phone = if (SaveValue.account_type == "2000") OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.login_account) else ""
        val sms = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.login_sms)
        val wx_code = ""

        val sns_id = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, SaveValue.wx_sns_id)

        // typeStr is not sent to the server; it becomes login_type in the local record. It is "25"
        // unless account_type is "2000", which gives "26".
        var typeStr = "25"

        if (SaveValue.account_type == "2000") typeStr = "26"

        RetrofitBaseHelper
                .postBasicAPI()
                .nRegister(type, account, password, invite_code, phone, sms, wx_code, sns_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<RegisterUserBean>() {
                    override fun onError(e: Throwable) {
                        // Transport or parsing failures land here; when the throwable has no
                        // message, toString() is shown instead.
                        pass_new_input_show_tx.text = e.message ?: e.toString()
                        pass_new_input_show_tx.visibility = View.VISIBLE
                    }

                    override fun onNext(t: RegisterUserBean) {

                        // A server-side rejection returns early, so nothing is deleted or written
                        // locally.
                        if (t.code != 200) {
                            pass_new_input_show_tx.text = t.msg
                            pass_new_input_show_tx.visibility = View.VISIBLE
                            return
                        }

                        // deleteAll runs synchronously on the main thread, before saveLoginInfo
                        // queries the table.
                        LitePal.deleteAll(UserLite::class.java)
                        saveLoginInfo(t, typeStr, SaveValue.login_code)
                    }

                    override fun onCompleted() {

                    }
                })
    }

    private fun showHintPasswordAction() {
        // The view's selected flag is the only state for this toggle: selected shows plain text,
        // and unselected masks it again.
        set_new_passshow.isSelected = !set_new_passshow.isSelected
        if (set_new_passshow.isSelected) {
            findViewById<EditText>(R.id.password_new_set).transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            findViewById<EditText>(R.id.password_new_set).transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }



    /**
     * The UserLite is filled from the response, and each !! throws if the response lacks data,
     * token, point, expireTime, createTime or clientIp. Several fields are deliberately stored as
     * empty strings.
     */
    private fun saveLoginInfo(it: RegisterUserBean, type: String, codeStr: String) {
        val user_lite = UserLite()
        user_lite.userId = it.data!!.id.toString()
        user_lite.login_type = type
        user_lite.login_username = SaveValue.login_account
        user_lite.login_code = codeStr

        user_lite.token = it.data!!.token!!
        user_lite.inviteCount = ""
        user_lite.ext_pc_free = ""

        //        海外用户识别标识
        user_lite.is_overseas = it.data!!.isOverseas.toString()

//        是否显示 邀请的返佣规则
        user_lite.invite_rules = ""
        user_lite.invite_rules_en = ""

        user_lite.unique_id = it.data!!.uniqueId.toString()
        user_lite.email = it.data!!.email.toString()
        user_lite.code = it.data!!.code.toString()
        user_lite.phone = it.data!!.phone.toString()
        user_lite.point = it.data!!.point!!
        user_lite.expire_time = it.data!!.expireTime!!
        user_lite.create_time = it.data!!.createTime!!
        user_lite.is_expired = it.data!!.isExpired.toString()
        user_lite.client_ip = it.data!!.clientIp!!
        user_lite.password = SaveValue.login_password
        user_lite.invite_code = ""
        user_lite.neregister_type = SaveValue.login_type
        user_lite.inviter_code = ""
        //新用户标识
        user_lite.is_new_user = ""

        //保存用户信息到数据库
        LitePal.findAllAsync(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
            // Navigation waits for the async write, so GoLinkActivity starts only after the save
            // or update returns. It continues whatever success or rowsAffected reports. If rows
            // already exist, only the last one, found by baseObjId, is overwritten.
            override fun onFinish(list: List<UserLite>) {
                //首先次登录，像数据库添加数据
                if (list.size == 0) {
                    user_lite.saveAsync().listen(object : SaveCallback {
                        override fun onFinish(success: Boolean) {
                            startActivity(Intent(this@NePassActivity, GoLinkActivity::class.java))
                            finish()
                        }
                    })
                } else {
                    //已有记录则更新最后一条记录
                    user_lite.updateAsync(list.last().baseObjId).listen(object : UpdateOrDeleteCallback {
                        override fun onFinish(rowsAffected: Int) {
                            startActivity(Intent(this@NePassActivity, GoLinkActivity::class.java))
                            finish()
                        }
                    })
                }
            }
        })
    }
}
