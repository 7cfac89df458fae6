/*
 * Feeds an AdapterView such as a ListView with app rows, using a hand-written holder to show each
 * app's name, icon, and delete and selected markers from its flags. Rows are recycled: the holder
 * stored in the view tag lets getView skip findViewById when a row is reused. A tap on the
 * selected marker leaves the list unchanged and instead sends a broadcast with action "onclick"
 * through the given context.
 */
package com.zaldelia.tun.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.zaldelia.tun.R
import com.zaldelia.tun.model.AppsLite
import com.zaldelia.tun.utils.DrawableUtil

class ModelNAppAdapter(private val mContext: Context, private val data: List<AppsLite>) : BaseAdapter() {
    private val inflater: LayoutInflater
    override fun getCount(): Int {
        return data.size
    }

    /**
     * Returns the position itself rather than the AppsLite at it, so getItem gives an Int.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: ViewHolder
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // four views are cached in a new holder kept in the tag. Otherwise the tag's holder is
        // reused.
        if (view == null) {
            view = inflater.inflate(R.layout.item_model_select, null)
            holder = ViewHolder()
            holder.model_image = view!!.findViewById<View>(R.id.model_image) as ImageView
            holder.model_text = view.findViewById<View>(R.id.model_text) as TextView
            holder.model_shanchu = view.findViewById<View>(R.id.model_shanchu) as ImageView
            holder.image_select = view.findViewById<View>(R.id.image_select) as ImageView
            view.setTag(holder)
        } else {
            holder = view.getTag() as ViewHolder
        }
        holder.model_text!!.setText(data!!.get(position).appName)
        holder.model_image!!.setImageDrawable(DrawableUtil.byteArrayToDrawable(data.get(position).appIcon))

        // Both branches set visibility because a recycled row keeps the previous item's state.
        // GONE also removes the icon from layout.
        if (data.get(position).isDelected.equals("1")) {
            holder.model_shanchu!!.setVisibility(View.VISIBLE)
        } else {
            holder.model_shanchu!!.setVisibility(View.GONE)
        }

        if (data.get(position).proxySwitch.equals("1")) {
            holder.image_select!!.setVisibility(View.VISIBLE)
        } else {
            holder.image_select!!.setVisibility(View.GONE)
        }

        // The listener is set again on every bind, so a recycled row drops its old one. The intent
        // has no extras, so a receiver learns only that a tap happened.
        holder.image_select!!.setOnClickListener {
            val i = Intent("onclick")
            mContext.sendBroadcast(i)
        }
        return view
    }

    inner class ViewHolder {
        var model_image: ImageView? = null
        var model_text: TextView? = null
        var model_shanchu: ImageView? = null
        var image_select: ImageView? = null
    }

    /**
     * Ids are the positions, so the third row has id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Runs during construction, so the inflater is ready before any getView call.
     */
    init {
        inflater = LayoutInflater.from(mContext)
    }
}
