/*
 * Renders a feedback conversation in which each entry's userType picks one of two row layouts, and
 * gives every row a nested image list. getItemViewType passes that type to onCreateViewHolder,
 * which inflates the layout, and to onBindViewHolder, which picks the text view to fill.
 */
package com.zaldelia.tun.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.data.model.FeedBackDetailBean

class FeedDetailAdapter(val context: Context, val data: MutableList<FeedBackDetailBean>) :
    RecyclerView.Adapter<BaseViewHolder>(), View.OnClickListener {

    override fun getItemViewType(position: Int): Int {
        return data[position].userType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // userType 2 selects item_feed_type_custom; any other value, such as 0 or 1, falls to
        // item_feed_type_user.
        val layout = if (viewType == 2) {
            R.layout.item_feed_type_custom
        } else {
            R.layout.item_feed_type_user
        }
        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        view.setOnClickListener(this)
        return BaseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (getItemViewType(position) == 2) {
            holder.getView<TextView>(R.id.service_des).text = data[position].content
        } else {
            holder.getView<TextView>(R.id.user_des).text = data[position].content
        }

        // A new ImageAdapter is built on each bind from the entry's image URLs. It replaces
        // whatever adapter a recycled row held, even when the entry has no images.
        val images = mutableListOf<String>()
        for (i in data[position].imgs) {
            images.add(i.imgUrl)
        }
        val imgAdapter = ImageAdapter(context, images)
        holder.getView<RecyclerView>(R.id.image_recycler).adapter = imgAdapter
    }

    override fun onClick(v: View) {

    }
}
