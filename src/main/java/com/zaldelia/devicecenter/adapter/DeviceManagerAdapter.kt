/*
 * Binds each ConnctsItem to an item_device_have row, showing its name as the title and its
 * tag_name in the mode field. Its id and mask are not displayed.
 */
package com.zaldelia.devicecenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.devicecenter.R
import com.zaldelia.devicecenter.bean.ConnctsItem

class DeviceManagerAdapter(data: MutableList<ConnctsItem>) :
    BaseQuickAdapter<ConnctsItem, BaseViewHolder>(R.layout.item_device_have) {

    override fun convert(holder: BaseViewHolder, item: ConnctsItem) {
        holder.setText(R.id.device_title, item.name)
        holder.setText(R.id.device_manager_item_mode,item.tag_name)
    }
}
