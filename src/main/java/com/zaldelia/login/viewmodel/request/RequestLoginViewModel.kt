/*
 * Exposes the account flows of LoginApi (checks, password and code logins, WeChat and Google
 * sign-in, verification codes, registration and password resets) as observable results for the UI.
 * Each public method wraps one service call in request together with the MutableLiveData that
 * should receive its ResultState, so screens observe a field and then trigger the matching method.
 * The ViewModel keeps no state between calls beyond these LiveData holders. Binding WeChat also
 * reads the cached user so it can send that user's token.
 */
package com.zaldelia.login.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.login.bean.CheckBean
import com.zaldelia.login.repo.LoginApi
import com.zaldelia.login.repo.LoginRepo
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.UserData

/**
 * The service is injected, so every network call goes through this LoginApi instance.
 */
class RequestLoginViewModel(private val service: LoginApi) : BaseViewModel() {
    //登录页面内容
    val loginHomeLiveData = MutableLiveData<ResultState<LoginRepo>>()
    //检查注册状态
    val checkLoginLiveData = MutableLiveData<ResultState<CheckBean>>()
    //根据手机号密码登录
    val phonePassLoginLiveData = MutableLiveData<ResultState<UserData>>()

    //检查手机号注册状态
    val checkPhoneLivedata = MutableLiveData<ResultState<CheckBean>>()
    //发送手机验证码

    val sendPhoneCodeLiveData = MutableLiveData<ResultState<Any>>()
    //发送邮箱验证码
    val sendEmailCodeLiveData = MutableLiveData<ResultState<Any>>()
    //根据邮箱密码注册
    val registerEmailLiveData = MutableLiveData<ResultState<UserData>>()
    //根据邮箱重置密码
    val resetEmailPassLiveData = MutableLiveData<ResultState<Any>>()
    //根据邮箱密码登录
    val loginEmailLiveData=MutableLiveData<ResultState<UserData>>()
    //根据手机验证码登录
    val loginPhoneCodeLiveData=MutableLiveData<ResultState<UserData>>()
    //根据手机验证码重置密码
    val resetPhonePassLiveData=MutableLiveData<ResultState<Any>>()
    /**
     * Receives the user data returned by wechatLogin.
     */
    val wechatLoginLiveData = MutableLiveData<ResultState<UserData>>()
    /**
     * Receives the user data returned by googleLogin.
     */
    val googleLoginLiveData = MutableLiveData<ResultState<UserData>>()
    /**
     * Receives the bindWechate outcome. The payload type is Any, so observers can react to success
     * or failure but get no typed body.
     */
    var bindWechatLiveData = MutableLiveData<ResultState<Any>>()
    var userRegisterLiveData = MutableLiveData<ResultState<Any>>()



    /*
    * 检测邮箱是否注册
    * */
    fun checkEmail(email: String) {
        // Results go to checkLoginLiveData; checkPhone uses checkPhoneLivedata instead, so email
        // and phone checks can be observed separately.
        request(
            { service.checkRegister(email) }, checkLoginLiveData, true,
            "正在请求中..."
        )
    }
    /*
    * 手机号密码登录
    * */
    fun phonePassLogin(type: String, phone: String, pass: String, code: String) {
        // Calls the same service method and posts to the same LiveData as loginPhonePass, so an
        // observer cannot tell which of the two methods started a result.
        request(
            { service.loginPhonePass(type, phone, pass, code) }, phonePassLoginLiveData, true,
            "正在登录中..."
        )
    }
    /*
    * 检测手机号是否注册
    * */
    fun checkPhone(code: String, phone: String) {
        // The code argument comes before phone here, which differs from most other methods in this
        // class.
        request({ service.checkPhone(code, phone) }, checkPhoneLivedata, true, "正在请求中...")
    }
    /*
    * 手机号密码登录
    * */
    fun loginPhonePass(type: String, phone: String, pass: String, code: String) {
        // Same request as phonePassLogin.
        request(
            { service.loginPhonePass(type, phone, pass, code) }, phonePassLoginLiveData, true,
            "正在登录中..."
        )
    }
    /*
    * 微信登录
    * */
    fun wechatLogin(type: String, access_code: String, device_name: String) {
        // Passes the WeChat access code and a device name; the result is posted to
        // wechatLoginLiveData.
        request(
            { service.wechatLogin(type, access_code, device_name) }, wechatLoginLiveData, true,
            "正在登录中..."
        )
    }
    /*
    * google登录
    * */
    fun googleLogin(type: String, access_code: String) {
        // Unlike wechatLogin, no device name is sent.
        request(
            { service.googleLogin(type, access_code) }, googleLoginLiveData, true,
            "正在登录中..."
        )
    }
    /*
    * 发送验证码
    * */
    fun sendPhoneCode(type: String, phone: String, code: String, ticket: String, randStr: String, channel: String) {
        // The ticket, randStr and channel values are forwarded to sendPhoneCondeV2 exactly as
        // received.
        request(
            { service.sendPhoneCondeV2(type, phone, code, ticket, randStr, channel) }, sendPhoneCodeLiveData, true,
            "验证码正在发送中..."
        )
    }
    /*
    * 发送邮箱验证码
    * */
    fun sendEmailCode(email: String) {
        request(
            { service.sendEmailCode(email) }, sendEmailCodeLiveData, true,
            "验证码正在发送中..."
        )
    }
    /*
    *根据邮箱密码注册
    *sms_code 邮箱验证码
    * */
    fun registerEmail(type: String, email: String, pass: String, sms_code: String) {
        // The result is typed UserData, like the login flows, rather than Any.
        request(
            { service.registerEmail(type, email, pass, sms_code) }, registerEmailLiveData, true,
            "正在注册中..."
        )
    }
    /*
    * 根据邮箱重置密码
    * */
    fun resetEmailPass(email: String, pass: String, code: String){
        // Reset results carry no typed body, so observers only see whether the call succeeded.
        request(
            { service.resetEmailPass(email,pass,code) }, resetEmailPassLiveData, true,
            "正在重置密码中..."
        )
    }
    /*
    * 根据邮箱密码登录
    * */
    fun loginEmail(type: String, email: String, pass: String){
        // Posts to loginEmailLiveData, which is separate from the phone login holders.
        request(
            { service.loginEmail(type,email,pass) }, loginEmailLiveData, true,
            "正在登录中..."
        )
    }
    /*
    *根据手机验证码登录
    *phone为手机号
    * smsCode为手机验证码
    * */
    fun loginPhoneCode(type: String, phone: String, code: String, smsCode:String){
        // phone, code and smsCode are forwarded in the same order they are received.
        request(
            { service.loginPhoneCode(type,phone,code,smsCode) }, loginPhoneCodeLiveData, true,
            "正在登录中..."
        )
    }
    /*
    * 手机号重置密码
    * phone为手机号
    * smsCode为手机验证码
    * */
    fun resetPhonePass(phone: String, code: String, pass: String,smsCode: String){
        // The argument order (phone, code, pass, smsCode) differs from resetEmailPass (email,
        // pass, code).
        request(
            { service.resetPhonePass(phone,code,pass,smsCode) }, resetPhonePassLiveData, true,
            "正在重置密码中..."
        )
    }

    /*
    * 绑定微信，使用加密后的当前用户token
    * */
    fun bindWechate(access_code: String) {
        // Reads the cached user on each call, so the token used is whatever was cached when
        // binding starts.
        val user = CacheUtil.getUser()
        // The token is passed through encrypWithKey before it is sent.
        val token = encrypWithKey(user?.token)
        // No loading flag or message is passed here, so request's defaults apply.
        request({ service.bindWechat(token, access_code) }, bindWechatLiveData)
    }

    /**
     * Forwards sns_id along with the phone fields to userRegister and uses request's default
     * loading options.
     */
    fun userRegister(type:String,phone:String,code:String,smsCode:String,sns_id:String){
        request({service.userRegister(type,phone,code,smsCode,sns_id)},userRegisterLiveData)
    }
}
