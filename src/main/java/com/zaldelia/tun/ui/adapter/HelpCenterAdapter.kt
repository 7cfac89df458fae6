/*
 * Adapter for the help center list: each HelpList fills one item_help_center row with its title,
 * and no other field is bound.
 */
package com.zaldelia.tun.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.data.model.HelpList

class HelpCenterAdapter(data: MutableList<HelpList>) :
    BaseQuickAdapter<HelpList, BaseViewHolder>(R.layout.item_help_center) {

    override fun convert(holder: BaseViewHolder, item: HelpList) {
        holder.setText(R.id.item_help_title, item.title)
    }

}
