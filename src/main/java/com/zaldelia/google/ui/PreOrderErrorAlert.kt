/*
 * Shows a failed pre-order request as an Alerter banner over the fragment's host activity, using
 * the error's message text.
 */
package com.zaldelia.google.ui

import com.zaldelia.common.ktx.Show
import com.zaldelia.common.network.AppException
import com.tapadoo.alerter.Alerter

internal class PreOrderErrorAlert(
    private val fragment: DeviceStoreFragment
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        Alerter.create(fragment.requireActivity()).Show(error.errorMsg)
    }
}
