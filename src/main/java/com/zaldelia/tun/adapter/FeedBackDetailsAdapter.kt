/*
 * Renders a feedback conversation in which each item is either a user question (userType "1") or a
 * reply (userType "2"). Both layouts live in the same row, and only the matching one is made
 * visible. A question row shows its text, a character count out of 200, and up to three attached
 * images, which Glide loads into fixed slots. Each loadImageViewN call shows slots 1 to N and
 * makes them clickable, but it loads only image N, so the when branch calls the loaders in order
 * to fill every slot.
 */
package com.zaldelia.tun.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.model.FeedBackDetailBean

class FeedBackDetailsAdapter(layoutInt: Int, data: MutableList<FeedBackDetailBean.FeedBackDetailItem>?) : BaseQuickAdapter<FeedBackDetailBean.FeedBackDetailItem, BaseViewHolder>(layoutInt, data) {
    override fun convert(helper: BaseViewHolder?, item: FeedBackDetailBean.FeedBackDetailItem?) {
        // Both sections are hidden first so that a recycled row never shows both; a userType other
        // than "1" or "2" leaves neither section visible.
        helper!!.setVisible(R.id.question_line, false)
        helper.setVisible(R.id.replay_line, false)
        if (item!!.userType.equals("1")) {
            helper.setVisible(R.id.question_line, true)
            helper.setText(R.id.feedbackdes, item.content)
            // Shows the length against 200; for example, a 57-character question shows "57/200".
            helper.setText(R.id.fankuinumber, item.content!!.length.toString()+"/200")
            // All image slots start hidden, so an image count other than 1, 2 or 3, including
            // zero, leaves every slot hidden.
            helper.setVisible(R.id.image1, false)
            helper.setVisible(R.id.image2, false)
            helper.setVisible(R.id.image3, false)
            when (item.imgs!!.size) {
                1 -> {
                    loadImageView1(helper, item)
                }
                2 -> {
                    loadImageView1(helper, item)
                    loadImageView2(helper, item)
                }
                3 -> {
                    loadImageView1(helper, item)
                    loadImageView2(helper, item)
                    loadImageView3(helper, item)
                }
            }
        }
        if (item.userType.equals("2")) {
            helper.setVisible(R.id.replay_line, true)
            helper.setText(R.id.replay_content, item.content)
        }
    }

    private fun loadImageView1(helper: BaseViewHolder, item: FeedBackDetailBean.FeedBackDetailItem) {
        helper.setVisible(R.id.image1, true)
        helper.addOnClickListener(R.id.image1)
        // Glide loads the image asynchronously, showing the placeholder until the first URL
        // arrives; DiskCacheStrategy.ALL keeps both the fetched data and the cropped result on
        // disk.
        Glide.with(mContext)
                .load(item.imgs!![0].imgUrl)
                .placeholder(R.mipmap.defalutfeed)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(helper.getView<ImageView>(R.id.image1))
    }

    private fun loadImageView2(helper: BaseViewHolder, item: FeedBackDetailBean.FeedBackDetailItem) {
        helper.setVisible(R.id.image1, true)
        helper.setVisible(R.id.image2, true)
        helper.addOnClickListener(R.id.image1)
        helper.addOnClickListener(R.id.image2)
        // Loads only the second URL; slot 1 is filled by the loadImageView1 call made just before
        // this one.
        Glide.with(mContext)
                .load(item.imgs!![1].imgUrl)
                .placeholder(R.mipmap.defalutfeed)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(helper.getView<ImageView>(R.id.image2))
    }

    private fun loadImageView3(helper: BaseViewHolder, item: FeedBackDetailBean.FeedBackDetailItem) {
        helper.setVisible(R.id.image1, true)
        helper.setVisible(R.id.image2, true)
        helper.setVisible(R.id.image3, true)
        helper.addOnClickListener(R.id.image1)
        helper.addOnClickListener(R.id.image2)
        helper.addOnClickListener(R.id.image3)
        // Loads only the third URL and relies on the two earlier loader calls to fill slots 1 and
        // 2.
        Glide.with(mContext)
                .load(item.imgs!![2].imgUrl)
                .placeholder(R.mipmap.defalutfeed)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(helper.getView<ImageView>(R.id.image3))
    }
}
