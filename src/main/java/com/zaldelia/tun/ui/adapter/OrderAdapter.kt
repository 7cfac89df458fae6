/*
 * Fills each order row with its number, subject and amount, then styles the payment-state label
 * from the status string.
 */
package com.zaldelia.tun.ui.adapter

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.data.model.Orderbean

class OrderAdapter(data: MutableList<Orderbean>) :
    BaseQuickAdapter<Orderbean, BaseViewHolder>(R.layout.item_order) {

    override fun convert(holder: BaseViewHolder, item: Orderbean) {
        holder.setText(R.id.order_id, "订单编号：${item.tradeNo}")
        holder.setText(R.id.order_name, item.subject)
        holder.setText(R.id.order_price, item.totalAmount)
        // Only the exact string "1" means paid, shown in blue as "已支付" (paid); any other status,
        // null included, shows "未支付成功" (payment not successful) in color_FF4500. Both branches set
        // color and text.
        if (item.status == "1") {
            holder.setTextColor(R.id.order_pay_state, Color.parseColor("#208FFF"))
            holder.setText(R.id.order_pay_state, "已支付")
        } else {
            holder.setTextColor(R.id.order_pay_state, ContextCompat.getColor(context, R.color.color_FF4500))
            holder.setText(R.id.order_pay_state, "未支付成功")
        }
    }
}
