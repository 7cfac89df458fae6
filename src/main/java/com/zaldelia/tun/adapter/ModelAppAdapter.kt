/*
 * Binds app records to BaseQuickAdapter rows, decoding the icon from stored bytes and showing the
 * name plus delete and proxy-selection markers driven by string flags.
 */
package com.zaldelia.tun.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.model.AppsLite
import com.zaldelia.tun.utils.DrawableUtil

class ModelAppAdapter(layoutInt: Int, data: List<AppsLite>?) : BaseQuickAdapter<AppsLite,BaseViewHolder>(layoutInt,data) {
    override fun convert(helper: BaseViewHolder?, item: AppsLite?) {
        helper!!.setImageDrawable(R.id.model_image, DrawableUtil.byteArrayToDrawable(item!!.appIcon))
        helper.setText(R.id.model_text, item.appName)

        // Taps on the delete icon go to the adapter's item-child click listener, which the host
        // sets.
        helper.addOnClickListener(R.id.model_shanchu)

        // Only the exact string "1" counts as set; any other value, such as "0" or "true", hides
        // the marker.
        if (item.isDelected.equals("1")){
            helper.setVisible(R.id.model_shanchu, true)
        } else {
            helper.setVisible(R.id.model_shanchu, false)
        }

        if (item.proxySwitch.equals("1")){
            helper.setVisible(R.id.image_select, true)
        } else {
            helper.setVisible(R.id.image_select, false)
        }
    }

}
