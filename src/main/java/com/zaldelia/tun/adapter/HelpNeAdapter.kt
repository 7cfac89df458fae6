/*
 * Binds each help entry to a list row through BaseQuickAdapter, showing its title and showing
 * item_vis only when the entry is not flagged last.
 */
package com.zaldelia.tun.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.model.HelpNeBean

class HelpNeAdapter(layoutInt: Int, data: List<HelpNeBean.HelpList>?) : BaseQuickAdapter<HelpNeBean.HelpList,BaseViewHolder>(layoutInt,data) {
    override fun convert(helper: BaseViewHolder?, item: HelpNeBean.HelpList?) {
        helper!!.setText(R.id.item_help_ne_title, item!!.title)
        // the_last must be non-null, since !! throws on null.
        helper.setVisible(R.id.item_vis, !item.the_last!!)
    }
}
