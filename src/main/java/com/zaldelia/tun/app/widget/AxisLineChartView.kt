package com.zaldelia.tun.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

/**
 * SmoothLineChartView with a left and a bottom axis and the largest value shown written at the top
 * of the left axis.
 */
class AxisLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SmoothLineChartView(context, attrs, defStyleAttr) {

    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = dp(1f)
        color = Color.parseColor("#999999")
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dp(10f)
        color = Color.parseColor("#999999")
    }

    override fun plotArea(): FloatArray {
        val area = super.plotArea()
        area[0] += textPaint.measureText(label()) + dp(4f)
        area[1] += textPaint.textSize
        return area
    }

    override fun onDraw(canvas: Canvas) {
        val (left, top, right, bottom) = plotArea()
        canvas.drawLine(left, top, left, bottom, axisPaint)
        canvas.drawLine(left, bottom, right, bottom, axisPaint)
        canvas.drawText(label(), paddingLeft.toFloat(), top, textPaint)
        super.onDraw(canvas)
    }

    private fun label(): String = (points.maxOrNull() ?: 0f).toInt().toString()
}
