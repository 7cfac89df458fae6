/*
 * Binds each Orderbean to an order row showing its trade number, subject and total amount. A
 * payment state label below them takes its text and color from status.
 */
package com.zaldelia.devicecenter.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.devicecenter.R
import com.zaldelia.devicecenter.bean.Orderbean

class OrderAdapter(data:MutableList<Orderbean>): BaseQuickAdapter<Orderbean,BaseViewHolder>(R.layout.item_order) {

    override fun convert(holder: BaseViewHolder, item: Orderbean) {
        holder.setText(R.id.order_id, "订单编号："+item.tradeNo)
        holder.setText(R.id.order_name, item.subject)
        holder.setText(R.id.order_price, item.totalAmount)
        // Only the exact string "1" counts as paid. Any other value gets the unpaid text in
        // color_FF4500.
        if (item.status == "1"){
            holder.setTextColor(R.id.order_pay_state,Color.parseColor("#208FFF"))
            holder.setText(R.id.order_pay_state,  "已支付")
        }else{
            holder.setTextColor(R.id.order_pay_state,ContextCompat.getColor(context,com.zaldelia.common.R.color.color_FF4500))
            holder.setText(R.id.order_pay_state,  "未支付成功")
        }
    }
}
