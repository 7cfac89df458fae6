package com.zaldelia.tun.app.widget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import coil.load

import com.zaldelia.tun.R

/**
 * Shows view_float_window over the content of one activity at a time, at the right edge near the
 * bottom. show() on another activity moves it there; hide() removes it. The close icon hides it and
 * runs the builder's onClose.
 */
class FloatWindowImpl(private val builder: FloatBuilder) : IFloatWindow {

    private var view: View? = null

    override fun show(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val current = view
        if (current != null && current.parent === content) {
            notifyDataChange()
            return
        }
        hide()
        val floatView = LayoutInflater.from(activity).inflate(R.layout.view_float_window, content, false)
        val margin = (16 * activity.resources.displayMetrics.density).toInt()
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.BOTTOM
        ).apply { setMargins(margin, margin, margin, margin * 6) }
        content.addView(floatView, params)
        view = floatView
        notifyDataChange()
    }

    override fun hide() {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }

    override fun notifyDataChange() {
        val floatView = view ?: return
        val image = floatView.findViewById<ImageView>(R.id.float_image)
        if (builder.imageUrl.isNotEmpty()) image.load(builder.imageUrl)
        image.setOnClickListener { builder.onClick?.invoke() }
        floatView.findViewById<View>(R.id.float_close).setOnClickListener {
            hide()
            builder.onClose?.invoke()
        }
    }
}
