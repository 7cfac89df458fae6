package com.zaldelia.tun.app.widget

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

/**
 * A group of text labels laid out in wrapping rows. selectType decides what a click does: SINGLE
 * (the default) selects one label and a second click on it unselects it, SINGLE_IRREVOCABLY keeps one
 * label selected until another is clicked, MULTI toggles each label, NONE selects nothing. Compulsory
 * labels are selected whenever labels are set and a click doesn't unselect them. Every click reaches
 * the OnLabelClickListener; every selection change made by a click reaches the
 * OnLabelSelectChangeListener.
 */
class LabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    enum class SelectType { NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI }

    fun interface OnLabelClickListener {
        fun onLabelClick(label: TextView, data: Any?, position: Int)
    }

    fun interface OnLabelSelectChangeListener {
        fun onLabelSelectChange(label: TextView, data: Any?, isSelect: Boolean, position: Int)
    }

    private var labels: List<String> = emptyList()
    private var compulsorys: Set<Int> = emptySet()
    private var clickListener: OnLabelClickListener? = null
    private var selectListener: OnLabelSelectChangeListener? = null
    private val spacing = dp(8f)

    /** Setting a single type keeps only the first selected label. */
    var selectType: SelectType = SelectType.SINGLE
        set(value) {
            field = value
            val selected = (0 until childCount).filter { labelAt(it).isSelected }
            val keep = when (value) {
                SelectType.NONE -> emptyList()
                SelectType.MULTI -> selected
                else -> selected.take(1)
            }
            for (i in 0 until childCount) labelAt(i).isSelected = i in keep
        }

    /** Replaces the labels; nothing but the compulsory labels is selected afterwards. */
    fun setLabels(labels: List<String>?) {
        this.labels = labels?.toList() ?: emptyList()
        removeAllViews()
        this.labels.forEachIndexed { position, text -> addView(newLabel(text, position)) }
        applyCompulsorys()
    }

    /** Labels that are selected now and after each setLabels; the single types keep the first only. */
    fun setCompulsorys(positions: IntArray) {
        compulsorys = positions.toCollection(LinkedHashSet())
        applyCompulsorys()
    }

    fun setOnLabelClickListener(listener: OnLabelClickListener?) {
        clickListener = listener
    }

    fun setOnLabelSelectChangeListener(listener: OnLabelSelectChangeListener?) {
        selectListener = listener
    }

    private fun applyCompulsorys() {
        var valid = compulsorys.filter { it in labels.indices }
        if (selectType == SelectType.NONE) valid = emptyList()
        if (selectType == SelectType.SINGLE || selectType == SelectType.SINGLE_IRREVOCABLY) valid = valid.take(1)
        if (valid.isEmpty()) return
        for (i in 0 until childCount) {
            labelAt(i).isSelected = i in valid || (selectType == SelectType.MULTI && labelAt(i).isSelected)
        }
    }

    private fun labelAt(position: Int) = getChildAt(position) as TextView

    private fun onLabelClick(position: Int) {
        val label = labelAt(position)
        clickListener?.onLabelClick(label, labels[position], position)
        when (selectType) {
            SelectType.NONE -> {}
            SelectType.MULTI -> if (!(label.isSelected && position in compulsorys)) changeSelect(position, !label.isSelected)
            SelectType.SINGLE, SelectType.SINGLE_IRREVOCABLY -> {
                if (label.isSelected) {
                    if (selectType == SelectType.SINGLE && position !in compulsorys) changeSelect(position, false)
                    return
                }
                for (i in 0 until childCount) if (labelAt(i).isSelected) changeSelect(i, false)
                changeSelect(position, true)
            }
        }
    }

    private fun changeSelect(position: Int, select: Boolean) {
        val label = labelAt(position)
        if (label.isSelected == select) return
        label.isSelected = select
        selectListener?.onLabelSelectChange(label, labels[position], select, position)
    }

    private fun newLabel(text: String, position: Int) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setPadding(dp(12f), dp(6f), dp(12f), dp(6f))
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(Color.WHITE, Color.parseColor("#666666"))
            )
        )
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), rounded(ACCENT, ACCENT))
            addState(intArrayOf(), rounded(Color.TRANSPARENT, Color.parseColor("#DDDDDD")))
        }
        setOnClickListener { onLabelClick(position) }
    }

    private fun rounded(fill: Int, stroke: Int) = GradientDrawable().apply {
        cornerRadius = dp(14f).toFloat()
        setColor(fill)
        setStroke(max(1, dp(1f)), stroke)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val childWidthSpec = if (maxWidth == Int.MAX_VALUE) MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            else MeasureSpec.makeMeasureSpec(max(0, maxWidth), MeasureSpec.AT_MOST)
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            if (lineWidth > 0 && lineWidth + spacing + child.measuredWidth > maxWidth) {
                width = max(width, lineWidth)
                height += lineHeight + spacing
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += (if (lineWidth > 0) spacing else 0) + child.measuredWidth
            lineHeight = max(lineHeight, child.measuredHeight)
        }
        width = max(width, lineWidth)
        height += lineHeight
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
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
            if (x > paddingLeft && x + child.measuredWidth > right) {
                x = paddingLeft
                y += lineHeight + spacing
                lineHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + spacing
            lineHeight = max(lineHeight, child.measuredHeight)
        }
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private companion object {
        val ACCENT = Color.parseColor("#2187F5")
    }
}
