/*
 * Shows the issues text of each FeedbackBean as the title of its own row.
 */
package com.zaldelia.tun.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.data.model.FeedbackBean

class FeedDealAdapter(data: MutableList<FeedbackBean>) :
    BaseQuickAdapter<FeedbackBean, BaseViewHolder>(R.layout.item_feed_deal) {
    override fun convert(holder: BaseViewHolder, item: FeedbackBean) {
        holder.setText(R.id.item_help_ne_title, item.issues)
    }

}
