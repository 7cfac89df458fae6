/*
 * Declares the login module's Retrofit endpoints for checking whether an account exists, sending
 * phone or email codes, registering, resetting passwords, logging in and binding a WeChat account.
 * Every method is a form-encoded POST suspend call, so it must be called from a coroutine, and its
 * response body is parsed into an ApiResponse wrapper. Several methods share one path, such as
 * /user/login or /user/register, and differ only in the form fields they send.
 */
package com.zaldelia.login.repo

import com.zaldelia.common.network.ApiResponse
import com.zaldelia.login.bean.CheckBean
import com.zallelix.service.model.UserData

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {

    companion object {
        /**
         * Retrofit resolves paths that begin with a slash, as every path here does, against the
         * host root of its base URL, so any path segment in a base URL would be dropped.
         */
        const val SERVER_URL = "https://api.service.example"
    }


    @POST("/user/check-register")
    @FormUrlEncoded
    suspend fun checkRegister(@Field("email") email: String): ApiResponse<CheckBean>

    /**
     * Same path as checkRegister, but it sends code and phone fields instead of email.
     */
    @POST("/user/check-register")
    @FormUrlEncoded
    suspend fun checkPhone(
        @Field("code") code: String,
        @Field("phone") phone: String
    ): ApiResponse<CheckBean>


    /**
     * Every argument is a non-null String that is URL-encoded into the body, so an empty string is
     * still sent as a field with no value.
     */
    @POST("/sms/send-v2")
    @FormUrlEncoded
    suspend fun sendPhoneCondeV2(
        @Field("type") type: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("ty_ticket") ticket: String,
        @Field("ty_rand_str") randStr: String,
        @Field("channel") channel: String
    ): ApiResponse<Any>

    @POST("/email/verify")
    @FormUrlEncoded
    suspend fun sendEmailCode(@Field("email") email: String): ApiResponse<Any>

    @POST("/user/register")
    @FormUrlEncoded
    suspend fun userRegister(
        @Field("type") type: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("sms_code") sms_code: String,
        @Field("sns_id") sns_id: String
    ): ApiResponse<Any>

    @POST("/user/register")
    @FormUrlEncoded
    suspend fun registerEmail(
        @Field("type") type: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("sms_code") code: String
    ): ApiResponse<UserData>

    @POST("/password/reset-by-email")
    @FormUrlEncoded
    suspend fun resetEmailPass(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("code") code: String
    ): ApiResponse<Any>

    @POST("/password/reset-by-phone")
    @FormUrlEncoded
    suspend fun resetPhonePass(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("sms_code") sms_code: String
    ): ApiResponse<Any>


    @POST("/user/login")
    @FormUrlEncoded
    suspend fun loginPhonePass(
        @Field("type") type: String,
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("code") code: String
    ): ApiResponse<UserData>


    /**
     * The annotation names, not the parameter names, are sent: phone goes as access_code and
     * password as device_name.
     */
    @POST("/user/login")
    @FormUrlEncoded
    suspend fun wechatLogin(
        @Field("type") type: String,
        @Field("access_code") phone: String,
        @Field("device_name") password: String
    ): ApiResponse<UserData>

    @POST("/user/login")
    @FormUrlEncoded
    suspend fun loginPhoneCode(
        @Field("type") type: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("verify_code") verifyCode: String
    ): ApiResponse<UserData>

    @POST("/user/login")
    @FormUrlEncoded
    suspend fun loginEmail(
        @Field("type") type: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): ApiResponse<UserData>

    @POST("/user/bind-wechat")
    @FormUrlEncoded
    suspend fun bindWechat(
        @Field("token") token: String,
        @Field("access_code") access_code: String
    ): ApiResponse<Any>


    /**
     * Another /user/login variant, sending only type and the Google ID token.
     */
    @POST("/user/login")
    @FormUrlEncoded
    suspend fun googleLogin(
        @Field("type") type: String,
        @Field("google_id_token") google_id_token: String
    ): ApiResponse<UserData>


}
