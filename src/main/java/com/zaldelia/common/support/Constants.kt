/*
 * Gathers shared compile-time string constants in one companion object, so callers use the same
 * path strings, key names and login parameter values. Being const vals, they are inlined where
 * used, so a changed value reaches a caller only after that caller is recompiled.
 */
package com.zaldelia.common.support

class Constants {

    companion object{
        const val PATH_MAIN = "/main/MainActivity"
        const val PATH_SPLASH = "/main/SplashActivity"
        const val PATH_LOGIN_PHONE_CODE = "/login/LoginPhoneCodeActivity"
        const val PATH_LOGIN_PHONE_PASS = "/login/LoginPhonePassActivity"
        const val PATH_LOGIN_HOME = "/login/LoginHomeActivity"
        const val PATH_PROJECT = "/project/ProjectActivity"



        const val USER_ACCOUNT = "/user/account"

        const val KEY_LIVEDATA_BUS_CHECK_EMAIL = "KEY_LIVEDATA_BUS_CHECK_EMAIL"
        const val KEY_PROJECT_ID = "KEY_PROJECT_ID"
        //--------SP_KEY--------------
        const val SP_KEY_USER_INFO_NAME = "SP_KEY_USER_INFO_NAME" //存储登录后的用户信息

        const val RESET_PHONE_INFO = "RESET_PHONE_INFO"

        //-------------加密秘钥-----------
        const val GOLINKSERVERYKEY = "YOUR_SERVER_KEY"
        const val GOLINKENCRYKEY = "YOUR_ENCRYPT_KEY"
        //--------------加密秘钥----------------------
        //解码的加密key
        const val OSDECODE_KEY = GOLINKENCRYKEY
        const val ENCRYPT_KEY = GOLINKSERVERYKEY

        //--------------登录的平台--------------
        const val PLATFORM = "1"

        //密码登录方式
        const val LOGIN_PHONE_PASS_TYPE = "2"
    }

}
