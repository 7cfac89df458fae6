/*
 * Binds each connection item to a list row, showing its name and tag. It registers child clicks on
 * the two action views, which BaseQuickAdapter reports to the list's item-child click listener
 * along with the row position.
 */
package com.zaldelia.tun.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.DeviceOnBean

class DeviceAdapter(layoutResId: Int, data: MutableList<DeviceOnBean.ConnctsItem>?) : BaseQuickAdapter<DeviceOnBean.ConnctsItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: DeviceOnBean.ConnctsItem?) {
        helper!!.setText(R.id.item_device_title, item!!.name)
                .setText(R.id.item_device_type, item.tag_name)
                .addOnClickListener(R.id.delect_device)
                .addOnClickListener(R.id.delect_rename)
        // Mark the entry whose mask is the system mask
        if (item.mask.equals(Constants.system_mask)) {
            // Visibility is set in both branches because rows are recycled; without the else, a
            // reused row would keep the marker of the item it showed before.
            helper.setVisible(R.id.item_device_self, true)
        } else {
            helper.setVisible(R.id.item_device_self, false)
        }
    }
}
