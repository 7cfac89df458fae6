/*
 * Switches a LinearLayout's background between two drawables depending on whether isShow is true.
 */
package com.zaldelia.tun.app.ext

import android.widget.LinearLayout

import com.zaldelia.tun.R

fun LinearLayout.messageTBack(isShow: Boolean) {
    if (isShow) {
        setBackgroundResource(R.drawable.total_net_bg_shape)
    } else {
        setBackgroundResource(R.drawable.total_net_good_bg_shape)
    }
}
