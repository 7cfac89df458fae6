/*
 * Carries one user account record, mapped from JSON keys through Gson's SerializedName names and
 * passed between Android components as a Parcelable whose code the parcelize plugin generates.
 * Nearly all values, times and counts included, are kept as strings that default to empty, so
 * callers parse them where needed.
 */
package com.zallelix.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only isExpired and certifyStatus lack defaults, so every Kotlin construction must supply both;
 * isExpired tracks the overseas expiry and isCnExpired the domestic one, while cnPackageTime nests
 * the domestic package details as its own object.
 */
@Parcelize
data class MUser(
    // user
    @SerializedName("id")
    var id: String = "",
    @SerializedName("unique_id")
    var uniqueId: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("code")
    var code: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("point")
    var point: String = "",
    @SerializedName("expire_time")
    var expireTime: String = "",
    @SerializedName("cn_expire_time")
    var cnExpireTime: String = "",
    @SerializedName("create_time")
    var createTime: String = "",
    @SerializedName("max_online")
    var maxOnline: String = "",

    // 海外过期
    @SerializedName("is_expired")
    @ExpireTimeType
    var isExpired: Int,
    // 国内过期
    @SerializedName("is_cn_expired")
    var isCnExpired: Int = 0,


    @SerializedName("balance")
    var balance: String = "",
    @SerializedName("client_ip")
    var clientIp: String = "",
    @SerializedName("token")
    var token: String = "",


    // 第三方登录
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("nickname")
    var nickname: String = "",
    /** 标识账号是否有密码 */
    @SerializedName("password_isset")
    var passwordIsset: String = "",
    /*  国内套餐 */
    @SerializedName("cn_package_time")
    var cnPackageTime: CnPackageTime = CnPackageTime(),

    /* 认证字段 */
    @SerializedName("certify_status")
    @CertifyTagType
    var certifyStatus: Int,

    @SerializedName("certify_old")
    var certifyOld: String = "",
    @SerializedName("certify_expire_time")
    var certifyExpireTime: String = "",
    @SerializedName("real_name")
    var realName: String = "",
    @SerializedName("id_code")
    var idCode: String = "",

    @SerializedName("device_count")
    var deviceCount: Int = 0,
    @SerializedName("bandwidth")
    var bandwidth: Long = 0
) : Parcelable
