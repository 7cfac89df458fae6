/*
 * Renders each "/"-separated result string as a row. Field 0 becomes a "#"-prefixed number, field
 * 1 the address and the last field milliseconds. Fields 2 and 3 are integer flags that color the
 * background and the two arrows.
 */
package com.zaldelia.tun.adapter

import android.graphics.Color
import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R

class SBCSPingUrlAdapter(layoutInt: Int, data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutInt, data) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        // Needs at least four fields with integers at positions 2 and 3; fewer fields or
        // non-numeric text throw.
        val list = item!!.split("/")
        // Both flags under 1 give red, both over 0 give green, and a mix gives yellow, so
        // "3/host/1/0/45" is yellow. Negative values count as under 1.
        if (list[2].toInt() < 1) {
            if (list[3].toInt() < 1) {
                helper!!.setBackgroundColor(R.id.bg_view_ping, Color.parseColor("#FF6666"))
            } else {
                helper!!.setBackgroundColor(R.id.bg_view_ping, Color.parseColor("#FFFF66"))
            }
        } else {
            if (list[3].toInt() > 0) {
                helper!!.setBackgroundColor(R.id.bg_view_ping, Color.parseColor("#00e795"))
            } else {
                helper!!.setBackgroundColor(R.id.bg_view_ping, Color.parseColor("#FFFF66"))
            }
        }

        helper.setText(R.id.ping_number, "#" + list[0])
        helper.setText(R.id.ping_address, list[1])

        // The up arrow is colored by field 2 and the down arrow by field 3, blue when above 0 and
        // red otherwise. "3/host/1/0/45" gives a blue up arrow, a red down arrow and "45ms".
        if (list[2].toInt() > 0 && list[3].toInt() > 0) {
            helper.setText(R.id.ping_up_down, Html.fromHtml("<font color='#00CEFF'>↑<font color='#00CEFF'>↓"))
        } else if (list[2].toInt() < 1 && list[3].toInt() < 1) {
            helper.setText(R.id.ping_up_down, Html.fromHtml("<font color='#FF6666'>↑<font color='#FF6666'>↓"))
        } else if (list[2].toInt() > 0 && list[3].toInt() < 1) {
            helper.setText(R.id.ping_up_down, Html.fromHtml("<font color='#00CEFF'>↑<font color='#FF6666'>↓"))
        } else {
            helper.setText(R.id.ping_up_down, Html.fromHtml("<font color='#FF6666'>↑<font color='#00CEFF'>↓"))
        }

        helper.setText(R.id.ping_ping, list.last() + "ms")
    }

}
