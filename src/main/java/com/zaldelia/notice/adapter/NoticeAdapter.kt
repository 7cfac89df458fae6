/*
 * Fills each item_notice row from a Noticebean: the read flag sets whether the red marker is
 * shown, and the publisher, edit time and title fill the three text views.
 */
package com.zaldelia.notice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.notice.R
import com.zallelix.service.model.Noticebean

class NoticeAdapter(data: MutableList<Noticebean>) :
    BaseQuickAdapter<Noticebean, BaseViewHolder>(R.layout.item_notice) {
    override fun convert(holder: BaseViewHolder, item: Noticebean) {
        holder.setVisible(R.id.notice_red,item.read)
        holder.setText(R.id.notice_name,item.publisher)
        holder.setText(R.id.notice_time,item.editTime)
        holder.setText(R.id.notice_des,item.title)
    }
}
