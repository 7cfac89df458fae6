package com.zaldelia.tun.app.widget

/**
 * What the float window shows: an image (URL), what a tap on it does, and what closing it does
 * besides hiding it. FloatWindow hands this same object to init() and to its FloatWindowImpl, so
 * settings made after show() appear on notifyDataChange().
 */
class FloatBuilder {
    var imageUrl: String = ""
        private set
    var onClick: (() -> Unit)? = null
        private set
    var onClose: (() -> Unit)? = null
        private set

    fun setImageUrl(url: String) = apply { imageUrl = url }

    fun setOnClick(action: (() -> Unit)?) = apply { onClick = action }

    fun setOnClose(action: (() -> Unit)?) = apply { onClose = action }
}
