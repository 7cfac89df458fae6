/*
 * Callback that receives a clicked menu item's position and id.
 */
package com.zaldelia.tun.app.widget

interface IBottomClickListener {
    fun menuClicked(position: Int, id: Long)
}
