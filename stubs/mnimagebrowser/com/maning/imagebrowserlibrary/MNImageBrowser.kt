// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), not served by any registry:
// with(context).setCurrentPosition().setImageEngine().setImageList().setIndicatorType()
// .setCustomProgressViewLayoutID().show(view) opens a full-screen black dialog with a ViewPager
// of the images, starting at the given position. Each page's ImageView is filled by the caller's
// ImageEngine while the loading view (the custom layout or a ProgressBar) is shown over it; a
// "page/count" indicator sits at the top, and a tap on an image closes the dialog.
package com.maning.imagebrowserlibrary

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig

class MNImageBrowser private constructor(private val context: Context) {

    private val config = ImageBrowserConfig()

    companion object {
        @JvmStatic
        fun with(context: Context): MNImageBrowser = MNImageBrowser(context)
    }

    fun setCurrentPosition(position: Int): MNImageBrowser = apply { config.currentPosition = position }

    fun setImageEngine(imageEngine: ImageEngine): MNImageBrowser = apply { config.imageEngine = imageEngine }

    fun setImageList(imageList: ArrayList<String>): MNImageBrowser = apply { config.imageList = ArrayList(imageList) }

    fun setIndicatorType(indicatorType: ImageBrowserConfig.IndicatorType): MNImageBrowser =
        apply { config.indicatorType = indicatorType }

    fun setCustomProgressViewLayoutID(layoutId: Int): MNImageBrowser =
        apply { config.customProgressViewLayoutID = layoutId }

    /** Opens the browser; [view] is the tapped view (only its context is used if the builder's isn't an Activity). */
    fun show(view: View?) {
        val images = config.imageList
        val engine = config.imageEngine
        val activity = findActivity(context) ?: view?.let { findActivity(it.context) }
        if (images.isEmpty() || engine == null || activity == null || activity.isFinishing) {
            Log.w("MNImageBrowser", "nothing to show (images=${images.size}, engine=${engine != null}, activity=$activity)")
            return
        }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity).apply { setBackgroundColor(Color.BLACK) }
        val indicator = TextView(activity).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val pad = (12 * activity.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            visibility = if (config.indicatorType == ImageBrowserConfig.IndicatorType.Indicator_Number) View.VISIBLE else View.GONE
        }
        val pager = ViewPager(activity)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size

            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = FrameLayout(container.context)
                val imageView = ImageView(container.context).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { dialog.dismiss() }
                }
                page.addView(imageView, FrameLayout.LayoutParams(-1, -1))
                val progressView = if (config.customProgressViewLayoutID != 0) {
                    LayoutInflater.from(container.context).inflate(config.customProgressViewLayoutID, page, false)
                } else {
                    ProgressBar(container.context)
                }
                page.addView(progressView, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
                container.addView(page)
                engine.loadImage(container.context, images[position], imageView, progressView)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                indicator.text = "${position + 1}/${images.size}"
            }
        })
        val start = config.currentPosition.coerceIn(0, images.size - 1)
        pager.currentItem = start
        indicator.text = "${start + 1}/${images.size}"
        root.addView(pager, FrameLayout.LayoutParams(-1, -1))
        root.addView(indicator, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        dialog.setContentView(root)
        dialog.show()
    }

    private fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
