package com.zaldelia.tun.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that scrolls when it is longer than the view (the older home's notice banner and
 * line name). setContent sets the text and starts the scrolling.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    fun setContent(content: String?) {
        text = content ?: ""
        isSelected = true
    }
}
