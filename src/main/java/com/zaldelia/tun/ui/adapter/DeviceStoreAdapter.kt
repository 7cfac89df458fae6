/*
 * Binds store plans into rows that show the title with a per-month suffix, the price after a yuan
 * sign, a badge image loaded by Coil, and a selectable background.
 */
package com.zaldelia.tun.ui.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.tun.R
import com.zallelix.service.CacheUtil
import com.zallelix.service.deviceStoreItemSelectPosition
import com.zallelix.service.model.DeviceStoreBean

class DeviceStoreAdapter(data: MutableList<DeviceStoreBean>) :
    BaseQuickAdapter<DeviceStoreBean, BaseViewHolder>(R.layout.item_device_store) {

    override fun convert(holder: BaseViewHolder, item: DeviceStoreBean) {
        holder.setText(R.id.device_store_item_title, "${item.title}/月")
        holder.setText(R.id.device_store_item_price, "¥${item.price}")
        // Only the row whose layout position equals CacheUtil.deviceStoreItemSelectPosition is
        // highlighted; resetting first keeps recycled rows from staying selected.
        holder.getView<ConstraintLayout>(R.id.device_store_bg).isSelected = false
        if (holder.layoutPosition == CacheUtil.deviceStoreItemSelectPosition) {
            holder.getView<ConstraintLayout>(R.id.device_store_bg).isSelected = true
        }
        val recom_img = holder.getView<ImageView>(R.id.recom_img)
        recom_img.load(item.badgeUrl)
    }

}
