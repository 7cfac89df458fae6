/*
 * Parcelable wrapper carrying one register flag between Android components.
 */
package com.zaldelia.login.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckBean(var register:Boolean):Parcelable {
}
