/*
 * Binds store price tiles and marks the one whose position equals the shared
 * CacheUtil.storeItemSelectPosition as selected, with white text. The selection is kept outside
 * the adapter, so changing it only shows once the affected rows are rebound.
 */
package com.zaldelia.tun.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.tun.R
import com.zallelix.service.CacheUtil
import com.zallelix.service.storeItemSelectPosition
import com.zallelix.service.model.ProductBean

class ProductAdapter(data: MutableList<ProductBean>) :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_store_price) {

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        holder.setText(R.id.product_price, "¥${item.price}")
        holder.setText(R.id.product_des, item.title)

        // Defaults are reset on every bind so a recycled holder that was selected loses its
        // highlight.
        holder.getView<RelativeLayout>(R.id.rl_store).setSelected(false)
        holder.getView<TextView>(R.id.product_price).setTextColor(Color.parseColor("#1D1D1D"))
        holder.getView<TextView>(R.id.product_des).setTextColor(Color.parseColor("#1D1D1D"))
        // The stored index is compared with layoutPosition, so the highlight follows list position
        // rather than product identity.
        if (holder.layoutPosition == CacheUtil.storeItemSelectPosition) {
            holder.getView<RelativeLayout>(R.id.rl_store).setSelected(true)
            holder.getView<TextView>(R.id.product_price).setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.getView<TextView>(R.id.product_des).setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // The badge image is loaded by Coil from badgeUrl.
        holder.getView<ImageView>(R.id.store_remmond).load(item.badgeUrl)
    }
}
