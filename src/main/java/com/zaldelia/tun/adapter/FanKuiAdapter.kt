/*
 * Binds each feedback entry to a row: its issue text, its time, a status label chosen from a code,
 * and a red marker for entries flagged as new.
 */
package com.zaldelia.tun.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.model.FeedBackBean

class FanKuiAdapter(layoutInt: Int, data: MutableList<FeedBackBean.FeedBackItem>?) : BaseQuickAdapter<FeedBackBean.FeedBackItem, BaseViewHolder>(layoutInt, data) {

    override fun convert(helper: BaseViewHolder?, item: FeedBackBean.FeedBackItem?) {
        helper!!.setText(R.id.fankuides,item!!.issues)
        helper.setText(R.id.fankuitime,item.time)
        // Only the codes "1", "2" and "3" map to labels; any other value sets no text, so a
        // recycled row keeps its previous label.
        if(item.status.equals("1")){
            helper.setText(R.id.dealstatus,R.string.acceptance)
        } else if (item.status.equals("2")){
            helper.setText(R.id.dealstatus,R.string.replyed)
        } else if(item.status.equals("3")){
            helper.setText(R.id.dealstatus,R.string.end)
        }

        // Only "1" and "0" change the marker; any other isnew value leaves the visibility from the
        // row's last use.
        if(item.isnew.equals("1")){
            helper.setVisible(R.id.red_fankui_qipao,true)
        } else if(item.isnew.equals("0")){
            helper.setVisible(R.id.red_fankui_qipao,false)
        }

    }
}
