/*
 * Holds a user account record whose fields are mapped by Gson from snake_case JSON keys, and lets
 * it travel between Android components as a Parcelable. writeToParcel writes every field in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must always be changed together. CnPackageTime is written inline in the middle of that sequence.
 * CREATOR is the entry point the platform uses to rebuild instances and arrays.
 */
package com.zallelix.service.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so IUser() gives an empty record with blank strings and zero
 * counts. The expiry flags and the device and bandwidth values are Int, while numeric-looking
 * values such as point and balance stay String.
 */
data class IUser(@SerializedName("id") var id: String = "",
                 @SerializedName("unique_id") var uniqueId: String = "",
                 @SerializedName("email") var email: String = "",
                 @SerializedName("code") var code: String = "",
                 @SerializedName("phone") var phone: String = "",
                 @SerializedName("point") var point: String = "",
                 @SerializedName("expire_time") var expireTime: String = "",
                 @SerializedName("cn_expire_time") var cnExpireTime: String = "",
                 @SerializedName("create_time") var createTime: String = "",
                 @SerializedName("max_online") var maxOnline: String = "",
                 @SerializedName("is_expired") var isExpired: Int = 0,
                 @SerializedName("is_cn_expired") var isCnExpired: Int = 0,
                 @SerializedName("balance") var balance: String = "",
                 @SerializedName("client_ip") var clientIp: String = "",
                 @SerializedName("token") var token: String = "",
                 @SerializedName("avatar") var avatar: String = "",
                 @SerializedName("nickname") var nickname: String = "",
                 @SerializedName("password_isset") var passwordIsset: String = "",
                 @SerializedName("cn_package_time") var cnPackageTime: CnPackageTime = CnPackageTime(),
                 @SerializedName("certify_status") var certifyStatus: String = "",
                 @SerializedName("certify_old") var certifyOld: String = "",
                 @SerializedName("certify_expire_time") var certifyExpireTime: String = "",
                 @SerializedName("real_name") var realName: String = "",
                 @SerializedName("id_code") var idCode: String = "",
                 @SerializedName("device_count") var deviceCount: Int = 0,
                 @SerializedName("bandwidth") var bandwidth: Int = 0
                 ) : Parcelable {
    // Reads 10 strings, 2 ints, 6 strings, the nested CnPackageTime, 5 strings and 2 ints,
    // matching writeToParcel one to one. If the order drifts, every later field is misread. A null
    // read where a string is expected throws at the !! operator.
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            // Written inline by writeToParcel, without a class name
            parcelableCreator<CnPackageTime>().createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()) {
    }

    // Zero means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Strings cannot be null here because the properties are non-null, which is what lets the
    // constructor use !! on each read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(uniqueId)
        dest.writeString(email)
        dest.writeString(code)
        dest.writeString(phone)
        dest.writeString(point)
        dest.writeString(expireTime)
        dest.writeString(cnExpireTime)
        dest.writeString(createTime)
        dest.writeString(maxOnline)
        dest.writeInt(isExpired)
        dest.writeInt(isCnExpired)
        dest.writeString(balance)
        dest.writeString(clientIp)
        dest.writeString(token)
        dest.writeString(avatar)
        dest.writeString(nickname)
        dest.writeString(passwordIsset)
        // Passes the same flags through. No null marker is written, so cnPackageTime must be
        // readable at exactly this position.
        cnPackageTime.writeToParcel(dest, flags)
        dest.writeString(certifyStatus)
        dest.writeString(certifyOld)
        dest.writeString(certifyExpireTime)
        dest.writeString(realName)
        dest.writeString(idCode)
        dest.writeInt(deviceCount)
        dest.writeInt(bandwidth)
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires.
    companion object CREATOR : Parcelable.Creator<IUser> {
        override fun createFromParcel(parcel: Parcel): IUser {
            return IUser(parcel)
        }

        /**
         * Returns an all-null array for the caller to fill.
         */
        override fun newArray(size: Int): Array<IUser?> {
            return arrayOfNulls(size)
        }
    }
}
