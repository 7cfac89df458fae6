/*
 * Implements a floating view that the user can drag within its parent and that snaps to the left
 * or right edge when released. It inflates a layout with an image, loaded from a URL, and a close
 * control. onTouchEvent keeps state across events: ACTION_DOWN caches the finger position and the
 * parent's size, ACTION_MOVE moves the view by the raw finger delta within the parent's bounds,
 * and ACTION_UP animates it to the nearer side over 500 ms. Events go to the normal click handling
 * only when isNotDrag holds.
 */
package com.zaldelia.tun.app.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import coil.load

import com.zaldelia.common.R
import com.zaldelia.tun.databinding.LayoutFloatButtonBinding

import kotlin.math.sqrt

class FloatActionButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var lastX = 0
    private var lastY = 0
    private var parentWidth = 0
    private var parentHeight = 0
    private var isDrag = false
    private lateinit var mBinding: LayoutFloatButtonBinding

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MyNewView).recycle()
        // Attaches the inflated layout directly to this ConstraintLayout, so its views become
        // children of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),com.zaldelia.tun.R.layout.layout_float_button,this, true)
    }

    fun setCloseView(onClickListener: OnClickListener) : FloatActionButton{
        mBinding.fCloseImg.setOnClickListener(onClickListener)
        return this
    }

    fun setGrideUrl(url: String) : FloatActionButton{
        mBinding.fImage.load(url)
        return this
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val rawX = event!!.rawX.toInt()
        val rawY = event.rawY.toInt()
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                isDrag = false
                // Keeps ancestors from taking over the gesture, so later MOVE and UP events reach
                // this view.
                parent.requestDisallowInterceptTouchEvent(true) //通知父控件自己处理点击事件
                lastX = rawX
                lastY = rawY
                // The parent size is cached on every press. If it is still zero, the MOVE branch
                // leaves isDrag false.
                if (parent != null) {
                    parentHeight = (parent as (ViewGroup)).height
                    parentWidth = (parent as (ViewGroup)).width
                }
            }
            MotionEvent.ACTION_MOVE -> {
                isDrag = parentHeight > 0 && parentWidth != 0
                val offsetX = rawX - lastX
                val offsetY = rawY - lastY

                // The offsets are integers, so the distance is zero only when the finger has not
                // moved in raw pixels, for example offsets (0,0). An offset of (3,4) gives a
                // distance of 5.
                val distance = sqrt((offsetX * offsetX + offsetY * offsetY).toDouble())
                                        .toInt()
                if (distance == 0) {
                    isDrag = false
                } else {
                    // The target position is the current position plus the delta, clamped so the
                    // view stays inside the parent. With parentWidth 1080 and width 200, a target
                    // x of 950 becomes 880.
                    var x: Float = x + offsetX
                    var y: Float = y + offsetY
                    if (x < 0) {
                        x = 0f
                    } else if (x > parentWidth - width) {
                        x = (parentWidth - width).toFloat()
                    }
                    if (y < 0) {
                        y = 0f
                    } else if (y + height > parentHeight) {
                        y = (parentHeight - height).toFloat()
                    }
                    setX(x)
                    setY(y)
                    // The reference point advances only after an actual move, so the next delta is
                    // measured from here.
                    lastX = rawX
                    lastY = rawY
                    Log.i("aa","isDrag="+isDrag+"getX="+getX()+";getY="+getY()+";parentWidth="+parentWidth)
                }
            }
            MotionEvent.ACTION_UP -> {
                // Snaps on release unless the view was not dragged and already rests on an edge. A
                // finger at rawX 600 in a 1080-wide parent goes right: from x 300 with width 200,
                // xBy(580) lands it at 880. A finger at rawX 400 animates x to 0.
                if (!isNotDrag()) {
                    isPressed = false
                    if (rawX >= parentWidth / 2) {
                        animate().setInterpolator(DecelerateInterpolator()).setDuration(500).xBy((parentWidth - width - x)
                        ).start()
                    } else {
                        val oa = ObjectAnimator.ofFloat(this, "x", x, 0f)
                        oa.interpolator = DecelerateInterpolator()
                        oa.duration = 500
                        oa.start()
                    }
                }
            }
        }
        // Passes the event to the default handling only when it is a tap on a view resting at an
        // edge, so clicks still work. Otherwise the gesture is consumed.
        return if (isNotDrag()) {
            super.onTouchEvent(event)
        } else {
            true
        }
    }

    /**
     * True only when no drag is flagged and x sits exactly at 0 or at parentWidth minus width.
     */
    private fun isNotDrag() = !isDrag && (x == 0f || x == (parentWidth - width).toFloat())
}
