/*
 * Loads the imgUrl of each feedback image into the row's image view with Coil; each bind starts a
 * request for the current item.
 */
package com.zaldelia.tun.ui.adapter

import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.data.model.FeedDetailImage

class FeedDetailImageAdapter(data: MutableList<FeedDetailImage>) :
    BaseQuickAdapter<FeedDetailImage, BaseViewHolder>(R.layout.item_feedback_image) {
    override fun convert(holder: BaseViewHolder, item: FeedDetailImage) {
        val feed_image = holder.getView<ImageView>(R.id.feed_image)
        feed_image.load(item.imgUrl)
    }

}
