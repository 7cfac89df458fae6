/*
 * Fills each row of an online-device list with the item's count followed by a suffix string from
 * resources, and with the item's time.
 */
package com.zaldelia.tun.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.App
import com.zaldelia.tun.R
import com.zaldelia.tun.model.DeviceOnBean

class DeviceOnlieAdapter(layoutResId: Int, data: MutableList<DeviceOnBean.OnlineOrderItem>?) : BaseQuickAdapter<DeviceOnBean.OnlineOrderItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: DeviceOnBean.OnlineOrderItem?) {
        // No separator is inserted, so a count of 3 shows "3" directly followed by the geshebei
        // string, read through the application context.
        helper!!.setText(R.id.device_online_title, item!!.count + App.app.getString(R.string.geshebei))
        helper.setText(R.id.device_online_time, item.time)
    }
}
