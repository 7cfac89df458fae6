/*
 * Binds each DeviceStoreBean to a store card that shows its title per month, its price prefixed
 * with ¥ and a badge image loaded by Coil. The card whose position matches the selection cached in
 * CacheUtil is highlighted.
 */
package com.zaldelia.devicecenter.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.devicecenter.R
import com.zallelix.service.CacheUtil
import com.zallelix.service.deviceStoreItemSelectPosition
import com.zallelix.service.model.DeviceStoreBean

class DeviceStoreAdapter(data:MutableList<DeviceStoreBean>):BaseQuickAdapter<DeviceStoreBean,BaseViewHolder>(R.layout.item_device_store) {
    override fun convert(holder: BaseViewHolder, item: DeviceStoreBean) {
       holder.setText(R.id.device_store_item_title,  item.title+"/月")
        holder.setText(R.id.device_store_item_price,  "¥"+item.price)
        // Rows are recycled, so the selected state is cleared first and set again only for the row
        // at the cached position.
        holder.getView<ConstraintLayout>(R.id.device_store_bg).isSelected = false
        if (holder.layoutPosition == CacheUtil.deviceStoreItemSelectPosition){
            holder.getView<ConstraintLayout>(R.id.device_store_bg).isSelected = true
        }
        val recom = holder.getView<ImageView>(R.id.recom_img)
        val url = item.badgeUrl
        // The request loads badgeUrl into the ImageView asynchronously, replacing whatever image a
        // recycled row showed.
        Coil.imageLoader(recom.context).enqueue(
            ImageRequest.Builder(recom.context)
                .data(url)
                .target(recom)
                .build()
        )
    }
}
