package com.zaldelia.tun.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.zaldelia.tun.R
import com.zaldelia.tun.model.AppsLite
import com.zaldelia.tun.utils.DrawableUtil

/**
 * The icons of the apps chosen for the proxy, one per cell of GoLinkActivity's grid_view.
 */
class AnimalsAdapter(private val context: Context, private val listitem: List<AppsLite>) : BaseAdapter() {

    override fun getCount(): Int {
        return listitem.size
    }

    override fun getItem(position: Int): Any? {
        return listitem[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_golink_app, parent, false)
        (view as ImageView).setImageDrawable(DrawableUtil.byteArrayToDrawable(listitem[position].appIcon))
        return view
    }
}
