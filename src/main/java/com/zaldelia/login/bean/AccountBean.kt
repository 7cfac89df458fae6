/*
 * Parcelable account data; access_code and sns_id default to empty strings.
 */
package com.zaldelia.login.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountBean(var userAccount:String,var cityCode:String,var access_code:String = "",var sns_id:String = "") : Parcelable {

}
