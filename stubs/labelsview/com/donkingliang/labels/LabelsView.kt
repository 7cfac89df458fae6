// Stand-in for LabelsView (com.donkingliang.labels), not served by any registry: a ViewGroup that
// lays out one TextView per label in wrapping rows and lets the user select them. SelectType MULTI
// (the default here) toggles each label, SINGLE selects at most one, SINGLE_IRREVOCABLY keeps the
// selected one until another is chosen, NONE ignores clicks. Compulsory labels are selected at once and
// can't be unselected by a click. Every selection change made by a click reaches the
// OnLabelSelectChangeListener; setLabels clears the selection and the compulsory labels.
package com.donkingliang.labels

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.max

class LabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    enum class SelectType { NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI }

    interface OnLabelSelectChangeListener {
        fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int)
    }

    private var selectType = SelectType.MULTI
    private var labels: List<String> = emptyList()
    private val compulsorys = LinkedHashSet<Int>()
    private var listener: OnLabelSelectChangeListener? = null

    private val spacing = dp(8f).toInt()
    private val accent = Color.rgb(0x3F, 0x8C, 0xFF)

    /** Replaces the labels (null clears them); nothing is selected afterwards. */
    fun setLabels(labels: List<String>?) {
        this.labels = labels?.toList() ?: emptyList()
        compulsorys.clear()
        removeAllViews()
        this.labels.forEachIndexed { position, text ->
            addView(newLabel(text, position))
        }
    }

    /** Selects the labels at [positions] and keeps them selected (the single types keep the first only). */
    fun setCompulsorys(vararg positions: Int) {
        compulsorys.clear()
        var valid = positions.filter { it in labels.indices }.distinct()
        if (selectType == SelectType.SINGLE || selectType == SelectType.SINGLE_IRREVOCABLY) valid = valid.take(1)
        if (selectType == SelectType.NONE) valid = emptyList()
        compulsorys.addAll(valid)
        if (valid.isNotEmpty() && selectType != SelectType.MULTI) {
            for (i in 0 until childCount) labelAt(i).isSelected = false
        }
        for (p in valid) labelAt(p).isSelected = true
    }

    /** Changes how clicks select; a selection the new type does not allow is reduced to fit. */
    fun setSelectType(selectType: SelectType) {
        this.selectType = selectType
        when (selectType) {
            SelectType.NONE -> {
                compulsorys.clear()
                for (i in 0 until childCount) labelAt(i).isSelected = false
            }
            SelectType.SINGLE, SelectType.SINGLE_IRREVOCABLY -> {
                val keep = (0 until childCount).firstOrNull { labelAt(it).isSelected }
                for (i in 0 until childCount) labelAt(i).isSelected = i == keep
                compulsorys.retainAll(setOfNotNull(keep))
            }
            SelectType.MULTI -> {}
        }
    }

    fun setOnLabelSelectChangeListener(listener: OnLabelSelectChangeListener?) {
        this.listener = listener
    }

    private fun labelAt(position: Int) = getChildAt(position) as TextView

    private fun onLabelClick(position: Int) {
        val label = labelAt(position)
        when (selectType) {
            SelectType.NONE -> {}
            SelectType.MULTI -> {
                if (label.isSelected && position in compulsorys) return
                setSelected(position, !label.isSelected)
            }
            SelectType.SINGLE, SelectType.SINGLE_IRREVOCABLY -> {
                if (label.isSelected) {
                    if (selectType == SelectType.SINGLE && position !in compulsorys) setSelected(position, false)
                    return
                }
                for (i in 0 until childCount) {
                    if (i != position && labelAt(i).isSelected) setSelected(i, false)
                }
                compulsorys.clear()
                setSelected(position, true)
            }
        }
    }

    private fun setSelected(position: Int, selected: Boolean) {
        val label = labelAt(position)
        if (label.isSelected == selected) return
        label.isSelected = selected
        listener?.onLabelSelectChange(label, labels[position], selected, position)
    }

    private fun newLabel(text: String, position: Int): TextView = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val h = dp(12f).toInt()
        val v = dp(6f).toInt()
        setPadding(h, v, h, v)
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(Color.WHITE, Color.DKGRAY)
            )
        )
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), rounded(accent, accent))
            addState(intArrayOf(), rounded(Color.TRANSPARENT, Color.LTGRAY))
        }
        setOnClickListener { onLabelClick(position) }
    }

    private fun rounded(fill: Int, stroke: Int) = GradientDrawable().apply {
        cornerRadius = dp(14f)
        setColor(fill)
        setStroke(dp(1f).toInt().coerceAtLeast(1), stroke)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var usedHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val childWidthSpec = if (maxWidth == Int.MAX_VALUE) MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            else MeasureSpec.makeMeasureSpec(max(0, maxWidth), MeasureSpec.AT_MOST)
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val w = child.measuredWidth
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                usedWidth = max(usedWidth, lineWidth)
                usedHeight += lineHeight + spacing
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += (if (lineWidth > 0) spacing else 0) + w
            lineHeight = max(lineHeight, child.measuredHeight)
        }
        usedWidth = max(usedWidth, lineWidth)
        usedHeight += lineHeight
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(usedHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val w = child.measuredWidth
            if (x > paddingLeft && x + w > right) {
                x = paddingLeft
                y += lineHeight + spacing
                lineHeight = 0
            }
            child.layout(x, y, x + w, y + child.measuredHeight)
            x += w + spacing
            lineHeight = max(lineHeight, child.measuredHeight)
        }
    }

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)
}
