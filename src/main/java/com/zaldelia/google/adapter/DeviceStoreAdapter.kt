/*
 * Binds one subscription SKU per row of the device store list, putting its description and price
 * into the row and highlighting only the row whose layout position equals the shared
 * CacheUtil.deviceStoreItemSelectPosition. A fixed line of text is then chosen by SKU id.
 */
package com.zaldelia.google.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.billingclient.api.SkuDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.google.R
import com.zallelix.service.CacheUtil

class DeviceStoreAdapter(data: List<SkuDetails>) :
    BaseQuickAdapter<SkuDetails, BaseViewHolder>(R.layout.item_device_store) {

    override fun convert(holder: BaseViewHolder, item: SkuDetails) {
        holder.setText(R.id.device_store_item_title, item.description)
        holder.setText(R.id.device_store_item_price, item.price)
        // Clear the highlight on every bind before checking the position, because view holders are
        // recycled and a reused row would otherwise keep the highlight of the row it last showed.
        holder.getView<ConstraintLayout>(R.id.device_store_bg).isSelected = false
        if (holder.layoutPosition == CacheUtil.deviceStoreItemSelectPosition) {
            holder.getView<ConstraintLayout>(R.id.device_store_bg).isSelected = true
        }
        // Only these four SKU ids get a device-count line. Any other id sets empty text, so a
        // recycled row never shows a stale line.
        when(item.sku) {
            //提速增加一台
            "sub_device_1" -> {
                holder.setText(R.id.device_store_des, "您的同时加速在线设备数+1")
            }
            //提速增加二台
            "sub_device_2" -> {
                holder.setText(R.id.device_store_des, "您的同时加速在线设备数+2")
            }
            //提速增加五台
            "sub_device_5" -> {
                holder.setText(R.id.device_store_des, "您的同时加速在线设备数+5")
            }
            //提速增加十台
            "sub_device_10" -> {
                holder.setText(R.id.device_store_des, "您的同时加速在线设备数+10")
            }
            else -> {
                holder.setText(R.id.device_store_des, "")
            }
        }
    }
}
