package com.zaldelia.tun.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A live line chart: addPoint appends a value, the last MAX_POINTS values are drawn left to right as
 * a smooth curve (cubic segments between neighbouring points) over a light fill. The vertical scale
 * runs from 0 to the largest value shown; negative values are drawn as 0. reset clears the chart.
 */
open class SmoothLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    protected val points = ArrayDeque<Float>()

    protected val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = dp(2f)
        color = LINE_COLOR
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.argb(0x33, Color.red(LINE_COLOR), Color.green(LINE_COLOR), Color.blue(LINE_COLOR))
    }

    /** The values now shown, oldest first. */
    val values: List<Float> get() = points.toList()

    fun addPoint(value: Float) {
        points.addLast(if (value.isNaN()) 0f else value.coerceAtLeast(0f))
        while (points.size > MAX_POINTS) points.removeFirst()
        invalidate()
    }

    fun reset() {
        points.clear()
        invalidate()
    }

    /** The area the curve is drawn in: left, top, right, bottom. */
    protected open fun plotArea(): FloatArray {
        val inset = linePaint.strokeWidth
        return floatArrayOf(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (points.isEmpty()) return
        val (left, top, right, bottom) = plotArea()
        if (right <= left || bottom <= top) return
        val max = points.maxOrNull()?.takeIf { it > 0f } ?: 1f
        val step = if (points.size > 1) (right - left) / (points.size - 1) else 0f
        val xs = FloatArray(points.size) { left + it * step }
        val ys = FloatArray(points.size) { bottom - points[it] / max * (bottom - top) }
        val line = Path().apply {
            moveTo(xs[0], ys[0])
            if (points.size == 1) lineTo(right, ys[0])
            for (i in 1 until points.size) {
                val midX = (xs[i - 1] + xs[i]) / 2
                cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i])
            }
        }
        val fill = Path(line).apply {
            lineTo(if (points.size == 1) right else xs.last(), bottom)
            lineTo(xs[0], bottom)
            close()
        }
        canvas.drawPath(fill, fillPaint)
        canvas.drawPath(line, linePaint)
    }

    protected fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    companion object {
        const val MAX_POINTS = 31
        private val LINE_COLOR = Color.parseColor("#2187F5")
    }
}
