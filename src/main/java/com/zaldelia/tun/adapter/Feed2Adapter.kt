/*
 * Lists feedback entries by their issue text, hiding the item_vis view on the entry whose the_last
 * flag is set.
 */
package com.zaldelia.tun.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.model.FeedBackBean

class Feed2Adapter(layoutInt: Int, data: MutableList<FeedBackBean.FeedBackItem>?) : BaseQuickAdapter<FeedBackBean.FeedBackItem, BaseViewHolder>(layoutInt, data) {
    override fun convert(helper: BaseViewHolder?, item: FeedBackBean.FeedBackItem?) {
        helper!!.setText(R.id.item_help_ne_title, item!!.issues)
        // Visibility is the negation of the flag: true hides the view and false shows it.
        helper.setVisible(R.id.item_vis, !item.the_last)
    }
}
