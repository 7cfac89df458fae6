/*
 * Contract to show a floating window on an activity, hide it, and refresh its data.
 */
package com.zaldelia.tun.app.widget

import android.app.Activity

interface IFloatWindow {
    fun show(activity: Activity)
    fun hide()
    fun notifyDataChange()
}
