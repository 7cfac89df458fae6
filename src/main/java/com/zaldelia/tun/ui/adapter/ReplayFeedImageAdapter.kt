/*
 * Shows each reply picture address in the feed_ne_iamge view of item_reply_pic through Glide, with
 * the same center crop, full disk caching and no fade-in as the feedback detail images.
 */
package com.zaldelia.tun.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.tun.R

class ReplayFeedImageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_reply_pic) {

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context)
            .load(item)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(holder.getView<ImageView>(R.id.feed_ne_iamge))
    }

}
