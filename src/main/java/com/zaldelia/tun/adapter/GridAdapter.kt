/*
 * A BaseAdapter that shows a list of bitmaps, one ImageView per cell, reusing recycled cell views
 * whenever the host view passes one in.
 */
package com.zaldelia.tun.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.zaldelia.tun.R

class GridAdapter
(private val context: Context, private val listitem: List<Bitmap>) : BaseAdapter() {

    override fun getCount(): Int {
        return listitem.size
    }

    override fun getItem(position: Int): Any? {
        return listitem[position]
    }

    // The id is simply the position, so an item's id changes if the list is reordered.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // Inflates only when no recycled view is passed; a reused view is just rebound to the
        // bitmap at the new position.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_feedback_gridview, null)
        }
        val img = view!!.findViewById(R.id.gridImageview) as ImageView
        // getItem returns Any?, so the cast restores the Bitmap type before it is set on the
        // ImageView.
        img.setImageBitmap(getItem(position) as Bitmap)
        return view
    }
}
