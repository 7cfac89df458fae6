/*
 * Shows each bitmap in a cell and registers a child click on feed_ne_right_cha, so the owning
 * screen learns which position's button was tapped.
 */
package com.zaldelia.tun.adapter

import android.graphics.Bitmap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R

class FeedImageAdapter(layoutInt: Int, data: MutableList<Bitmap>?) : BaseQuickAdapter<Bitmap, BaseViewHolder>(layoutInt, data) {
    override fun convert(helper: BaseViewHolder?, item: Bitmap?) {
        helper!!.setImageBitmap(R.id.feed_ne_iamge,item)
        helper.addOnClickListener(R.id.feed_ne_right_cha)
    }
}
