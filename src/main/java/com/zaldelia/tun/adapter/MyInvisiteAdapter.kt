/*
 * Binds invitation records to rows, showing time and message. The invited friend is shown by phone
 * number or, when that is too short, by email.
 */
package com.zaldelia.tun.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.model.MyInvisiteBean

class MyInvisiteAdapter(layoutInt: Int, data: List<MyInvisiteBean.MyinvisiteItem.InvisiteItem>?) : BaseQuickAdapter<MyInvisiteBean.MyinvisiteItem.InvisiteItem,BaseViewHolder>(layoutInt,data) {
    override fun convert(helper: BaseViewHolder?, item: MyInvisiteBean.MyinvisiteItem.InvisiteItem?) {
        helper!!.setText(R.id.item_time, item!!.time)
        // phone must be non-null. Only a length over 3 shows it, so "" or "123" fall back to
        // email.
        if (item.phone!!.length > 3) {
            helper.setText(R.id.item_friend, item.phone)
        } else {
            helper.setText(R.id.item_friend, item.email)
        }
        helper.setText(R.id.item_score, item.msg)
    }
}
