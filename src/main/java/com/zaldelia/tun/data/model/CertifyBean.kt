/*
 * Parcelable Gson model of string fields and one integer, each bound to the JSON key in its
 * annotation, with parcel code generated by @Parcelize.
 */
package com.zaldelia.tun.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; keys missing from JSON
 * keep "" or 0.
 */
@Parcelize
data class CertifyBean(
    @SerializedName("faceId")
    var faceId: String = "",
    @SerializedName("agreementNo")
    var agreementNo: String = "",
    @SerializedName("openApiAppId")
    var openApiAppId: String = "",
    @SerializedName("openApiAppVersion")
    var openApiAppVersion: String = "",
    @SerializedName("openApiNonce")
    var openApiNonce: String = "",
    @SerializedName("openApiUserId")
    var openApiUserId: Int = 0,
    @SerializedName("openApiSign")
    var openApiSign: String = "",
    @SerializedName("verifyMode")
    var verifyMode: String = "",
    @SerializedName("keyLicence")
    var keyLicence: String = "",
    @SerializedName("url")
    var url: String = "",
    @SerializedName("certify_id")
    var certifyId: String = ""
) : Parcelable
