// Stand-in for BigImageViewer's ImagePreview (cc.shinichi.library), not served by any registry:
// getInstance().setContext().setIndex().setImageList().start() opens a full-screen black dialog with
// a ViewPager of the images (URLs, file paths or content URIs, loaded with Glide), starting at the
// index, with a "page/count" indicator at the top; a tap on an image closes it. The dialog needs an
// Activity: start() finds it behind the given context and does nothing (logs) without one.
package cc.shinichi.library

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

class ImagePreview private constructor() {

    companion object {
        private val instance = ImagePreview()

        @JvmStatic
        fun getInstance(): ImagePreview = instance
    }

    private var context: Context? = null
    private var index = 0
    private var imageList: List<String> = emptyList()

    fun setContext(context: Context): ImagePreview = apply { this.context = context }

    fun setIndex(index: Int): ImagePreview = apply { this.index = index }

    /** The list is copied, so later changes to the caller's list don't reach an open preview. */
    fun setImageList(imageList: List<String>): ImagePreview = apply { this.imageList = imageList.toList() }

    fun start() {
        val images = imageList
        val activity = findActivity(context)
        // The instance is shared: drop the context so it doesn't keep the Activity alive
        context = null
        if (images.isEmpty() || activity == null || activity.isFinishing) {
            Log.w("ImagePreview", "nothing to show (images=${images.size}, activity=$activity)")
            return
        }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity).apply { setBackgroundColor(Color.BLACK) }
        val indicator = TextView(activity).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val pad = (12 * activity.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        val pager = ViewPager(activity)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size

            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { dialog.dismiss() }
                }
                container.addView(imageView, ViewGroup.LayoutParams(-1, -1))
                Glide.with(activity).load(images[position]).into(imageView)
                return imageView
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
        val start = index.coerceIn(0, images.size - 1)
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
