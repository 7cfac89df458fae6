// Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar), not served by any registry:
// a plain View with five stars in a row. Touching or dragging over the stars sets a whole-star
// rating from 1 to 5 (filled stars up to it) and tells the OnRatingChangeListener (fromUser = true)
// when the rating changes. Starts at 0 stars.
package com.willy.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

class ScaleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: ScaleRatingBar, rating: Float, fromUser: Boolean)
    }

    private val numStars = 5
    private val starSize = dp(28f)
    private val starSpacing = dp(6f)

    /** The number of filled stars, 0 until the user touches a star, then 1 to 5. */
    var rating: Float = 0f
        private set

    private var listener: OnRatingChangeListener? = null

    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.rgb(0xFF, 0xC1, 0x07)
    }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.rgb(0xDD, 0xDD, 0xDD)
    }
    private val starPath = Path()

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = paddingLeft + paddingRight + numStars * starSize + (numStars - 1) * starSpacing
        val h = paddingTop + paddingBottom + starSize
        setMeasuredDimension(resolveSize(w.toInt(), widthMeasureSpec), resolveSize(h.toInt(), heightMeasureSpec))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                updateFromTouch(event.x)
            }
            MotionEvent.ACTION_UP -> {
                updateFromTouch(event.x)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun updateFromTouch(x: Float) {
        val step = starSize + starSpacing
        val stars = ceil((x - paddingLeft) / step).coerceIn(1f, numStars.toFloat())
        if (stars != rating) {
            rating = stars
            invalidate()
            listener?.onRatingChange(this, rating, true)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop.toFloat()
        for (i in 0 until numStars) {
            val left = paddingLeft + i * (starSize + starSpacing)
            star(left + starSize / 2f, top + starSize / 2f, starSize / 2f)
            canvas.drawPath(starPath, if (i < rating) filledPaint else emptyPaint)
        }
    }

    /** A five-pointed star centred on (cx, cy) with outer radius r, into starPath. */
    private fun star(cx: Float, cy: Float, r: Float) {
        starPath.reset()
        for (k in 0 until 10) {
            val radius = if (k % 2 == 0) r else r * 0.4f
            val angle = Math.toRadians(-90.0 + k * 36.0)
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (k == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)
}
