/*
 * Writes the bean's purchased-device count into the view model's observable userDeviceNumber text,
 * inside a fixed label.
 */
package com.zaldelia.google.ui

import com.zaldelia.google.data.model.DeviceMangerBean

internal class PurchasedDeviceCountUpdater(
    private val fragment: DeviceStoreFragment
) : (DeviceMangerBean) -> Unit {
    override fun invoke(bean: DeviceMangerBean) {
        fragment.mViewModel.userDeviceNumber.set("已购买${bean.count}个设备")
    }
}
