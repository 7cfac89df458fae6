/*
 * Maps an AppException's numeric errCode to exactly one HomeConnectErrorAction, passing errorMsg
 * through for the certification case and for every unlisted code.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.common.network.AppException

class HomeConnectErrorResolver {
    fun resolve(error: AppException, showExpiredDialog: Boolean): HomeConnectErrorAction = when (error.errCode) {
        -3 -> HomeConnectErrorAction.NavigateDeviceManager
        -4 -> {
            // Code -4 alone depends on the caller's flag, choosing between the expired dialog and
            // direct membership navigation.
            if (showExpiredDialog) {
                HomeConnectErrorAction.ShowExpiredMembershipDialog
            } else {
                HomeConnectErrorAction.NavigateMembershipPage
            }
        }
        10033 -> HomeConnectErrorAction.NavigateLineSelection
        14011 -> HomeConnectErrorAction.ShowCertificationDialog(error.errorMsg)
        else -> HomeConnectErrorAction.ShowAlert(error.errorMsg)
    }
}
