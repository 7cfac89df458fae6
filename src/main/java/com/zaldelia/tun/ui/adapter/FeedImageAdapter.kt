/*
 * Shows each URL string as a centre-cropped image loaded by Glide. Glide caches both the source
 * and the transformed image on disk and skips the fade-in animation, so scrolling back reuses
 * cached files.
 */
package com.zaldelia.tun.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.tun.R

class FeedImageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feed_pic) {
    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context)
            .load(item)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(holder.getView<ImageView>(R.id.feed_ne_iamge))
    }

}
