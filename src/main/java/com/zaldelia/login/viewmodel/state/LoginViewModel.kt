/*
 * Holds the login screen's input as data-binding observables and derives button enablement and
 * view visibility from them. Each derived field is an ObservableInt or ObservableBoolean built
 * with its source fields as dependencies. A change to a source notifies bound views, which then
 * call the overridden get() and recompute the result from the current text, so nothing derived is
 * stored.
 */
package com.zaldelia.login.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField
import com.zaldelia.common.callback.livedata.BooleanObservableField
import com.zaldelia.common.callback.livedata.IntObservableField

class LoginViewModel : BaseViewModel() {
    //输入的账号
    var userAccount = StringObservableField()
    //国家代码
    var countryCode = StringObservableField("+86")
    /**
     * Plain strings rather than observables, so views bound to this field or to sns_id are not
     * notified when they change.
     */
    var access_code = ""
    var sns_id = ""
    //输入的验证码
    var userCode = StringObservableField()
    //输入的密码
    var userPass = StringObservableField()

    //输入框提示语
    var loginMessage = StringObservableField()
    //是否显示密码
    var iShowPass = BooleanObservableField()
    //免费时长
    var showFreeTime = IntObservableField(8)

    //手机输入框的清空按钮
    var accontClean = object :ObservableInt(userAccount){
        override fun get(): Int {
            // An empty account gives INVISIBLE rather than GONE, so the clear button keeps its
            // layout space while hidden.
            return if (userAccount.get().isEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }
    //登录按钮的可用性
    var loginEnable = object :ObservableBoolean(userAccount){
        override fun get(): Boolean {
            return userAccount.get().isNotEmpty()
        }
    }
    //输入框提示语
    var loginMsgShow = object :ObservableInt(loginMessage){
        override fun get(): Int {
            return if (loginMessage.get().isEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }
    //验证码登陆按钮的可用性
    var logincodeEnable = object :ObservableBoolean(userAccount, userCode){
        override fun get(): Boolean {
            // Both fields must be non-empty: an account of "138" with an empty code gives false.
            return userAccount.get().isNotEmpty() && userCode.get().isNotEmpty()
        }
    }
    //发送验证码按钮的可用性
    var sendCodeEnable = object :ObservableBoolean(userAccount){
        override fun get(): Boolean {
            return userAccount.get().isNotEmpty()
        }
    }
    //密码登陆按钮的可用性
    var loginPassEnable = object :ObservableBoolean(userAccount, userPass){
        override fun get(): Boolean {
            return userAccount.get().isNotEmpty() && userPass.get().isNotEmpty()
        }
    }
    //清空输入的密码
    var passwordShow = object :ObservableInt(userPass){
        override fun get(): Int {
            return if (userPass.get().isEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

}
