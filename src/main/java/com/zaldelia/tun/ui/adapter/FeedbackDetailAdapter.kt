/*
 * Binds each feedback message row: up to three attached images and either a support reply or a
 * user question, chosen by userType. convert first hides every image slot, then the size-based
 * branch calls the load helpers in order, and each helper makes its slot visible before Glide
 * fills it. Holders are reused between rows, so every bind rewrites visibility for both the image
 * slots and the two text layouts.
 */
package com.zaldelia.tun.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.data.model.FeedBackDetailBean
import com.zaldelia.tun.data.model.FeedDetailImage

class FeedbackDetailAdapter(data: MutableList<FeedBackDetailBean>) :
    BaseQuickAdapter<FeedBackDetailBean, BaseViewHolder>(R.layout.item_feedback_detail) {

    val adapter by lazy { FeedDetailImageAdapter(mutableListOf()) }

    override fun convert(holder: BaseViewHolder, item: FeedBackDetailBean) {
        // imgs must be non-null or !! throws. At most three slots exist, so entries after the
        // third are ignored, and 0 leaves every slot hidden.
        holder.setGone(R.id.image1, true)
        holder.setGone(R.id.image2, true)
        holder.setGone(R.id.image3, true)
        when (item.imgs!!.size) {
            // no images to show
            0 -> Unit
            1 -> loadImageView1(holder, item.imgs[0])
            2 -> {
                loadImageView1(holder, item.imgs[0])
                loadImageView2(holder, item.imgs[1])
            }
            3 -> {
                loadImageView1(holder, item.imgs[0])
                loadImageView2(holder, item.imgs[1])
                loadImageView3(holder, item.imgs[2])
            }
            else -> {
                loadImageView1(holder, item.imgs[0])
                loadImageView2(holder, item.imgs[1])
                loadImageView3(holder, item.imgs[2])
            }
        }

        // A userType of 2 shows the reply layout prefixed "客服回复：" (customer service reply); any
        // other value shows the user layout prefixed "问题内容：" (question content). Each branch hides
        // the opposite layout, for the same recycling reason as the images.
        if (item.userType == 2) {
            holder.setGone(R.id.user_ll, true)
            holder.setVisible(R.id.cusetomer_ll, true)
            holder.setText(R.id.service_des, "客服回复：${item.content}")
        } else {
            holder.setGone(R.id.cusetomer_ll, true)
            holder.setVisible(R.id.user_ll, true)
            holder.setText(R.id.user_des, "问题内容：${item.content}")
        }
    }

    /**
     * Both arguments must be non-null or !! throws. Glide center-crops the picture to the view,
     * caches it on disk in every form and skips the fade-in.
     */
    private fun loadImageView1(helper: BaseViewHolder?, item: FeedDetailImage?) {
        helper!!.setVisible(R.id.image1, true)
        Glide.with(context)
            .load(item!!.imgUrl)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(helper.getView<ImageView>(R.id.image1))
    }

    private fun loadImageView2(helper: BaseViewHolder?, item: FeedDetailImage?) {
        // Also marks image1 visible, which loadImageView1 has already done on every path through
        // convert; loadImageView3 repeats this for the first two slots.
        helper!!.setVisible(R.id.image1, true)
        helper.setVisible(R.id.image2, true)
        Glide.with(context)
            .load(item!!.imgUrl)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(helper.getView<ImageView>(R.id.image2))
    }

    private fun loadImageView3(helper: BaseViewHolder?, item: FeedDetailImage?) {
        helper!!.setVisible(R.id.image1, true)
        helper.setVisible(R.id.image2, true)
        helper.setVisible(R.id.image3, true)
        Glide.with(context)
            .load(item!!.imgUrl)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(helper.getView<ImageView>(R.id.image3))
    }

}
