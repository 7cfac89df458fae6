// Stand-in for the WaveLoadingView library (me.itangqi.waveloadingview), not served by any registry;
// the older home layout used a build with setmWaveColor1/setmWaveColor2. A plain View: it fills its
// circle with waveBgColor and draws two sine waves (colours 1 and 2) up to progressValue percent; while
// animated (startAnimation, cancelAnimation) the waves move one wavelength per animation duration.
package me.itangqi.waveloadingview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

class WaveLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progressValue: Int = 50
        set(value) { field = value.coerceIn(0, 100); invalidate() }
    var waveBgColor: Int = Color.TRANSPARENT
        set(value) { field = value; invalidate() }
    var borderWidth: Float = 0f
        set(value) { field = value; invalidate() }

    private var amplitudeRatio = 50
    private var waveColor1 = Color.BLUE
    private var waveColor2 = Color.CYAN
    private var duration = 1000L
    private var shift = 0f
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    fun setAmplitudeRatio(ratio: Int) { amplitudeRatio = ratio.coerceIn(1, 100); invalidate() }
    fun setmWaveColor1(color: Int) { waveColor1 = color; invalidate() }
    fun setmWaveColor2(color: Int) { waveColor2 = color; invalidate() }
    fun setAnimDuration(duration: Long) { this.duration = duration; animator?.duration = duration }

    fun startAnimation() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@WaveLoadingView.duration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { shift = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        if (w == 0f || h == 0f) return
        val r = min(w, h) / 2
        canvas.save()
        path.reset()
        path.addCircle(w / 2, h / 2, r - borderWidth, Path.Direction.CW)
        canvas.clipPath(path)
        paint.style = Paint.Style.FILL
        paint.color = waveBgColor
        canvas.drawRect(0f, 0f, w, h, paint)
        val level = h * (1 - progressValue / 100f)
        val amplitude = h / 20 * amplitudeRatio / 100f
        drawWave(canvas, w, h, level, amplitude, shift, waveColor2)
        drawWave(canvas, w, h, level, amplitude, shift + 0.25f, waveColor1)
        canvas.restore()
    }

    private fun drawWave(canvas: Canvas, w: Float, h: Float, level: Float, amplitude: Float, phase: Float, color: Int) {
        path.reset()
        path.moveTo(0f, h)
        var x = 0f
        while (x <= w) {
            path.lineTo(x, level + amplitude * sin(2 * PI * (x / w + phase)).toFloat())
            x += 4f
        }
        path.lineTo(w, h)
        path.close()
        paint.color = color
        canvas.drawPath(path, paint)
    }
}
