/*
 * Closed set of reactions to a failed home connect attempt; only ShowAlert and
 * ShowCertificationDialog carry the error message, the rest are bare signals.
 */
package com.zaldelia.tun.ui.home

sealed class HomeConnectErrorAction {
    data class ShowAlert(val message: String) : HomeConnectErrorAction()
    data object ShowExpiredMembershipDialog : HomeConnectErrorAction()
    data object NavigateMembershipPage : HomeConnectErrorAction()
    data object NavigateLineSelection : HomeConnectErrorAction()
    data object NavigateDeviceManager : HomeConnectErrorAction()
    data class ShowCertificationDialog(val message: String) : HomeConnectErrorAction()
}
