package com.zaldelia.tun.app.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The bottom tab bar. It is set up fluently: sizes and colours, one addItem per tab (title, icon,
 * checked icon), then build(), which lays out one tab per item and marks the checked one. A click on
 * a tab checks it and reports its index, in the order of addItem, to the setClickListen listener.
 * setFirstChecked(i).build() checks a tab from code without reporting it.
 */
class BottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private class Item(val title: String, val icon: Int, val checkedIcon: Int)

    private val items = mutableListOf<Item>()
    private var titleSizeSp = 12
    private var iconWidthDp = 22
    private var iconHeightDp = 22
    private var titleColor = Color.parseColor("#828890")
    private var checkedTitleColor = Color.parseColor("#2187F5")
    private var checkedIndex = 0
    private var clickListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setTitleSize(sp: Int) = apply { titleSizeSp = sp }

    fun setIconWidth(dp: Int) = apply { iconWidthDp = dp }

    fun setIconHeight(dp: Int) = apply { iconHeightDp = dp }

    /** Colours ("#RRGGBB") of the title before and after its tab is checked. */
    fun setTitleBeforeAndAfterColor(before: String, after: String) = apply {
        titleColor = Color.parseColor(before)
        checkedTitleColor = Color.parseColor(after)
    }

    fun addItem(title: String, icon: Int, checkedIcon: Int) = apply { items += Item(title, icon, checkedIcon) }

    /** The tab checked by the next build(); an index outside the items is ignored. */
    fun setFirstChecked(index: Int) = apply { if (index in items.indices) checkedIndex = index }

    fun setClickListen(listener: (Int) -> Unit) = apply { clickListener = listener }

    fun build() = apply {
        removeAllViews()
        items.forEachIndexed { index, item ->
            val tab = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                addView(ImageView(context), LayoutParams(dp(iconWidthDp), dp(iconHeightDp)))
                addView(TextView(context).apply {
                    text = item.title
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSizeSp.toFloat())
                }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                setOnClickListener {
                    checkedIndex = index
                    showChecked()
                    clickListener?.invoke(index)
                }
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        showChecked()
    }

    private fun showChecked() {
        for (index in 0 until childCount) {
            val tab = getChildAt(index) as LinearLayout
            val item = items[index]
            val checked = index == checkedIndex
            tab.isSelected = checked
            (tab.getChildAt(0) as ImageView).setImageResource(if (checked) item.checkedIcon else item.icon)
            (tab.getChildAt(1) as TextView).setTextColor(if (checked) checkedTitleColor else titleColor)
        }
    }

    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
