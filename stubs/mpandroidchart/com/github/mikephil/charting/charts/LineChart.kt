// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: a plain
// View that draws its LineData as polylines (one per data set, in the set's colour) over a grid with
// a left axis, an x axis and a legend, or the no-data text while it has no entries. animateY grows
// the lines from the bottom. No gestures: setTouchEnabled only records the flag.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val description = Description()
    val legend = Legend()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    private val xAxis = XAxis()

    /** The data drawn on the next draw; call invalidate() after setting it. */
    var data: LineData? = null

    private var noDataText = "No chart data available."
    private var noDataTextColor = Color.rgb(247, 189, 51)
    private var touchEnabled = true
    /** Fraction of each y value drawn, animated from 0 to 1 by animateY. */
    private var phaseY = 1f
    private var animator: ValueAnimator? = null

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = sp(10f) }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = dp(1.5f)
        strokeJoin = Paint.Join.ROUND
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = dp(0.5f)
        color = Color.LTGRAY
    }
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = dp(1f)
        color = Color.GRAY
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    fun getXAxis(): XAxis = xAxis

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setNoDataText(text: String?) {
        noDataText = text ?: ""
        invalidate()
    }

    fun setNoDataTextColor(color: Int) {
        noDataTextColor = color
        invalidate()
    }

    /** Grows the drawn y values from 0 to their full size over [durationMillis]. */
    fun animateY(durationMillis: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = max(0, durationMillis).toLong()
            addUpdateListener {
                phaseY = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        phaseY = 1f
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sets = data?.dataSets.orEmpty().filter { it.entries.isNotEmpty() }
        if (sets.isEmpty()) {
            drawNoData(canvas)
            return
        }

        // Value range, with y starting at 0 for non-negative data and 10 % room above the top
        var xMin = Float.MAX_VALUE
        var xMax = -Float.MAX_VALUE
        var yMin = Float.MAX_VALUE
        var yMax = -Float.MAX_VALUE
        for (set in sets) for (e in set.entries) {
            xMin = min(xMin, e.x); xMax = max(xMax, e.x)
            yMin = min(yMin, e.y); yMax = max(yMax, e.y)
        }
        yMin = min(0f, yMin)
        yMax += abs(yMax - yMin) * 0.1f
        if (yMax <= yMin) yMax = yMin + 1f
        if (xMax <= xMin) xMax = xMin + 1f

        val lineHeight = textPaint.fontSpacing
        val yTicks = ticks(yMin, yMax)
        val xTicks = ticks(xMin, xMax)
        val yLabelWidth = yTicks.maxOf { textPaint.measureText(label(it)) }
        val gap = dp(4f)

        val left = paddingLeft + gap + (if (axisLeft.isEnabled) yLabelWidth + gap else 0f)
        val right = width - paddingRight - gap - (if (axisRight.isEnabled) yLabelWidth + gap else 0f)
        val top = paddingTop + lineHeight
        var bottom = height - paddingBottom - gap
        if (legend.isEnabled) bottom -= lineHeight + gap
        if (xAxis.isEnabled) bottom -= lineHeight + gap
        if (right <= left || bottom <= top) return

        fun px(x: Float) = left + (x - xMin) / (xMax - xMin) * (right - left)
        fun py(y: Float) = bottom - (y * phaseY - yMin) / (yMax - yMin) * (bottom - top)

        // Grid: horizontal lines at the y ticks, vertical lines at the x ticks
        for (axis in listOf<AxisBase>(axisLeft, xAxis)) {
            if (!axis.isEnabled) continue
            gridPaint.pathEffect = axis.gridDash?.let { DashPathEffect(it, axis.gridDashPhase) }
            if (axis === xAxis) {
                for (t in xTicks) canvas.drawLine(px(t), top, px(t), bottom, gridPaint)
            } else {
                for (t in yTicks) {
                    val y = bottom - (t - yMin) / (yMax - yMin) * (bottom - top)
                    canvas.drawLine(left, y, right, y, gridPaint)
                }
            }
        }

        // Axis lines and labels
        for ((axis, atLeft) in listOf(axisLeft to true, axisRight to false)) {
            if (!axis.isEnabled) continue
            val x = if (atLeft) left else right
            if (axis.drawAxisLine) canvas.drawLine(x, top, x, bottom, axisPaint)
            textPaint.color = axis.textColor
            textPaint.textAlign = if (atLeft) Paint.Align.RIGHT else Paint.Align.LEFT
            for (t in yTicks) {
                val y = bottom - (t - yMin) / (yMax - yMin) * (bottom - top)
                canvas.drawText(label(t), if (atLeft) x - gap else x + gap, y + lineHeight / 3, textPaint)
            }
        }
        if (xAxis.isEnabled) {
            val atBottom = xAxis.position == XAxis.XAxisPosition.BOTTOM
            val y = if (atBottom) bottom else top
            if (xAxis.drawAxisLine) canvas.drawLine(left, y, right, y, axisPaint)
            textPaint.color = xAxis.textColor
            textPaint.textAlign = Paint.Align.CENTER
            val textY = if (atBottom) bottom + gap + lineHeight else top - gap
            for (t in xTicks) canvas.drawText(label(t), px(t), textY, textPaint)
        }

        // One polyline per data set, in its colour, with optional circles and values
        for (set in sets) {
            linePaint.color = set.color
            fillPaint.color = set.color
            val path = Path()
            set.entries.forEachIndexed { i, e ->
                if (i == 0) path.moveTo(px(e.x), py(e.y)) else path.lineTo(px(e.x), py(e.y))
            }
            canvas.drawPath(path, linePaint)
            if (set.drawCircles) {
                for (e in set.entries) canvas.drawCircle(px(e.x), py(e.y), dp(3f), fillPaint)
            }
            if (set.drawValues) {
                textPaint.color = set.color
                textPaint.textAlign = Paint.Align.CENTER
                for (e in set.entries) canvas.drawText(label(e.y), px(e.x), py(e.y) - gap, textPaint)
            }
        }

        // Legend: a colour square and the label of each set, left to right under the plot
        if (legend.isEnabled) {
            textPaint.color = legend.textColor
            textPaint.textAlign = Paint.Align.LEFT
            val baseline = height - paddingBottom - gap
            val square = textPaint.textSize * 0.8f
            var x = left
            for (set in sets) {
                fillPaint.color = set.color
                canvas.drawRect(x, baseline - square, x + square, baseline, fillPaint)
                x += square + gap
                val text = set.label ?: ""
                canvas.drawText(text, x, baseline, textPaint)
                x += textPaint.measureText(text) + gap * 3
            }
        }

        if (description.isEnabled && description.text.isNotEmpty()) {
            textPaint.color = description.textColor
            textPaint.textAlign = Paint.Align.RIGHT
            canvas.drawText(description.text, right, height - paddingBottom - gap, textPaint)
        }
    }

    private fun drawNoData(canvas: Canvas) {
        if (noDataText.isEmpty()) return
        textPaint.color = noDataTextColor
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(noDataText, width / 2f, height / 2f, textPaint)
    }

    /** About five evenly spaced values from [from] to [to]. */
    private fun ticks(from: Float, to: Float): List<Float> {
        val step = (to - from) / 5f
        return (0..5).map { from + it * step }
    }

    private fun label(v: Float): String =
        if (v == v.toLong().toFloat()) v.toLong().toString() else String.format("%.1f", v)

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)

    private fun sp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, resources.displayMetrics)
}
