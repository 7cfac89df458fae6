// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout layout_ne_web_feed as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_ne_web_feed

import android.app.Activity
import com.zaldelia.tun.R

val Activity.feed_viewpager: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.feed_viewpager)!!
val Activity.sliding_tabs: com.flyco.tablayout.SlidingTabLayout get() = findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.sliding_tabs)!!
val Activity.toolbar_center: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_center)!!
val Activity.toolbar_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.toolbar_title)!!
val Activity.yijian_code_input_button_sure: android.widget.Button get() = findViewById<android.widget.Button>(R.id.yijian_code_input_button_sure)!!
