/*
 * Fills each device row with the item's name as its title and its tag_name as the mode text;
 * nothing else in the row is bound.
 */
package com.zaldelia.tun.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.devicecenter.bean.ConnctsItem
import com.zaldelia.tun.R

class DeviceManagerAdapter(data: MutableList<ConnctsItem>) :
    BaseQuickAdapter<ConnctsItem, BaseViewHolder>(R.layout.item_device_have) {

    override fun convert(holder: BaseViewHolder, item: ConnctsItem) {
        holder.setText(R.id.device_title, item.name)
        holder.setText(R.id.device_manager_item_mode, item.tag_name)
    }

}
