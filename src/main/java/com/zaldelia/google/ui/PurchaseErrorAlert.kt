/*
 * Shows a failed purchase request's error message in an Alerter banner attached to the fragment's
 * host activity.
 */
package com.zaldelia.google.ui

import com.zaldelia.common.ktx.Show
import com.zaldelia.common.network.AppException
import com.tapadoo.alerter.Alerter

internal class PurchaseErrorAlert(
    private val fragment: DeviceStoreFragment
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Alerter.create(fragment.requireActivity()).Show(it.errorMsg)
    }
}
