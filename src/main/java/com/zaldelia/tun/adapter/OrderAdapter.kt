/*
 * Binds order records to rows, showing trade number, plan name, time, price and status text, plus
 * a pay area and a plan-length icon. Only status "0" shows the pay area. Taps on the pay and copy
 * buttons go to the adapter's item-child click listener set by the host.
 */
package com.zaldelia.tun.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.model.OrderBean

class OrderAdapter(layoutInt: Int, data: List<OrderBean.OrderItem>?) : BaseQuickAdapter<OrderBean.OrderItem,BaseViewHolder>(layoutInt,data) {
    override fun convert(helper: BaseViewHolder?, item: OrderBean.OrderItem?) {
        helper!!.setText(R.id.order_id, item!!.tradeNo)
        helper.setText(R.id.taocanmingcheng, item.subject)
        helper.setText(R.id.taocantime, item.time)
        helper.setText(R.id.order_price, item.totalAmount)
        helper.setText(R.id.order_status, item.status_text)

        // Exact string match, so "0" shows the pay area and "1", " 0" or any other value hides it.
        if (item.status.equals("0")) {
            helper.setVisible(R.id.pay_rl, true)
        } else {
            helper.setVisible(R.id.pay_rl, false)
        }

        // A non-empty month makes the icon visible, but only 7, 30, 90 and 365 set a background.
        // Other values keep whatever the recycled view had. An empty month hides the icon.
        if (!TextUtils.isEmpty(item.month)) {
            // Visibility is set directly on the view rather than through helper.setVisible. Either
            // way, a row hidden by an empty month on an earlier bind is shown again.
            val image = helper.getView<ImageView>(R.id.image_iconf_order)
            image.visibility = View.VISIBLE

            when (item.month) {
                "7" -> {
                    helper.setBackgroundRes(R.id.image_iconf_order, R.drawable.order7)
                }
                "30" -> {
                    helper.setBackgroundRes(R.id.image_iconf_order, R.drawable.order30)
                }
                "90" -> {
                    helper.setBackgroundRes(R.id.image_iconf_order, R.drawable.order90)
                }
                "365" -> {
                    helper.setBackgroundRes(R.id.image_iconf_order, R.drawable.order365)
                }
            }
        } else {
            helper.setVisible(R.id.image_iconf_order, false)
        }
        helper.addOnClickListener(R.id.order_pay_btn)
        helper.addOnClickListener(R.id.order_copy_btn)
    }
}
