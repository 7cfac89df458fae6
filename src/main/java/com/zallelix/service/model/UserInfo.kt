/*
 * Holds the account profile read from JSON, with each field tied to its key through Gson's
 * SerializedName, and lets Android components pass it to each other as a Parcelable. The secondary
 * constructor reads values in exactly the order writeToParcel writes them, so any added, removed
 * or reordered field must change in both places. The nullable user gets a 1/0 marker in front and
 * the notice list gets a count in front. Nested objects write themselves and are rebuilt through
 * their own creators.
 */
package com.zallelix.service.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only inviterCode has no default, so code that builds this class directly must supply it.
 */
data class UserInfo(
        @SerializedName("user")
        var user: MUser? = null,
        @SerializedName("inviter_code")
        var inviterCode: InviterCode,
        @SerializedName("invite_code")
        var inviteCode: MInviteCode = MInviteCode(),
        @SerializedName("invite_count")
        var inviteCount: Int = 0,
        @SerializedName("invite_point")
        var invitePoint: String = "",
        @SerializedName("invite_rules")
        var inviteRules: String = "",
        @SerializedName("invite_rules_en")
        var inviteRulesEn: String = "",
        @SerializedName("notice_list")
        var noticeList: List<MNotice> = emptyList(),
        @SerializedName("is_new_user")
        var isNewUser: Int = 0,
        @SerializedName("is_new_user_img")
        var isNewUserImg: String = "",
        @SerializedName("is_new_user_img_success")
        var isNewUserImgSuccess: String = "",
        @SerializedName("is_new_user_click")
        var isNewUserClick: Int = 0,
        @SerializedName("ext_pc_free")
        var extPcFree: Int = 0,
        @SerializedName("is_show_rent")
        var isShowRent: Int = 0,
        @SerializedName("is_overseas")
        var isOverseas: Int = 0,
        @SerializedName("wx_user")
        var wxUser: MWXUser = MWXUser()
) : Parcelable {
    /**
     * One read out of order shifts every later field. The String fields are non-null, so the !!
     * calls hold for parcels made by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().run {
                // A 0 marker means user was null and no MUser data follows.
                if (this == 0) null
                else parcelableCreator<MUser>().createFromParcel(parcel)
            },
            parcelableCreator<InviterCode>().createFromParcel(parcel),
            parcelableCreator<MInviteCode>().createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<MNotice>().apply {
                repeat(parcel.readInt()) {
                    add(MNotice.createFromParcel(parcel))
                }
            },
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            MWXUser.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        inviterCode.writeToParcel(parcel, flags)
        inviteCode.writeToParcel(parcel, flags)
        parcel.writeInt(inviteCount)
        parcel.writeString(invitePoint)
        parcel.writeString(inviteRules)
        parcel.writeString(inviteRulesEn)
        parcel.writeInt(noticeList.size)
        noticeList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(isNewUser)
        parcel.writeString(isNewUserImg)
        parcel.writeString(isNewUserImgSuccess)
        parcel.writeInt(isNewUserClick)
        parcel.writeInt(extPcFree)
        parcel.writeInt(isShowRent)
        parcel.writeInt(isOverseas)
        // wxUser is written last, matching the last value the constructor reads.
        wxUser.writeToParcel(parcel, flags)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android runtime finds it as the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        /**
         * The slots start as null, and the caller fills them in.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
