/*
 * Shows a list of image address strings, one item_feedback_image view each, loaded through Coil's
 * ImageView extension. It extends RecyclerView.Adapter directly and uses BaseViewHolder only for
 * its view lookup, so the item count is simply the size of the list passed in.
 */
package com.zaldelia.tun.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.ImagePreview

import coil.load

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.tun.R

class ImageAdapter(val context: Context, val data: List<String>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_feedback_image, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val imageView = holder.getView<ImageView>(R.id.feed_image)
        val uri = data[position]
        // Coil loads the string asynchronously into the view, which is recycled across positions.
        imageView.load(uri)
        // Every tap opens the preview over the whole data list, starting at the tapped image.
        holder.getView<ImageView>(R.id.feed_image).setOnClickListener {
            ImagePreview.getInstance()
                .setContext(this.context)
                .setIndex(position)
                .setImageList(data)
                .start()
        }
    }
}
