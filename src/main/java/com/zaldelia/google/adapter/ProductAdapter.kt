/*
 * Binds each SKU of the store price list, showing its price and title. The row whose layout
 * position equals CacheUtil.storeItemSelectPosition gets a selected background and white text.
 * Each bind first resets the row to unselected with dark text and only then applies the highlight,
 * so recycled rows never carry another row's styling.
 */
package com.zaldelia.google.adapter

import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.billingclient.api.SkuDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.google.R
import com.zallelix.service.CacheUtil

class ProductAdapter(data: List<SkuDetails>) :
    BaseQuickAdapter<SkuDetails, BaseViewHolder>(R.layout.item_store_price) {

    override fun convert(holder: BaseViewHolder, item: SkuDetails) {
        holder.setText(R.id.product_price, item.price)
        holder.setText(R.id.product_des, item.title)
        holder.getView<RelativeLayout>(R.id.rl_store).isSelected = false
        holder.getView<TextView>(R.id.product_price).setTextColor(Color.parseColor("#1D1D1D"))
        holder.getView<TextView>(R.id.product_des).setTextColor(Color.parseColor("#1D1D1D"))
        // The selected index lives in CacheUtil, not in the adapter. After it changes, rows only
        // restyle when they are bound again.
        if (holder.layoutPosition == CacheUtil.storeItemSelectPosition) {
            holder.getView<RelativeLayout>(R.id.rl_store).isSelected = true
            // The context here is the adapter's own context property, which ContextCompat uses to
            // resolve the colour resource.
            holder.getView<TextView>(R.id.product_price)
                .setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.getView<TextView>(R.id.product_des)
                .setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }
}
