/*
 * Once a purchase is confirmed, consumes the fragment's stored purchase token and reloads the
 * device line list, ignoring the callback's argument.
 */
package com.zaldelia.google.ui

internal class PurchaseConsumedHandler(
    private val fragment: DeviceStoreFragment
) : (@ParameterName("it") Any?) -> Unit {
    override fun invoke(it: Any?) {
        with(fragment) {
            consumePurchase(purchaseToken)
            requestDeviceStoreViewModel.deviceLineList()
        }
    }
}
