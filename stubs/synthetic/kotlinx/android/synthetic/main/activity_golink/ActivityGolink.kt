// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout activity_golink as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_golink

import android.app.Activity
import com.zaldelia.tun.R

val Activity.toolbar_center: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_center)!!
val Activity.toolbar_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.toolbar_title)!!
val Activity.scrollView: android.widget.ScrollView get() = findViewById<android.widget.ScrollView>(R.id.scrollView)!!
val Activity.showconfigLayout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.showconfigLayout)!!
val Activity.homeconfigTitle: com.zaldelia.tun.view.MarqueeTextView get() = findViewById<com.zaldelia.tun.view.MarqueeTextView>(R.id.homeconfigTitle)!!
val Activity.homehuodongtips: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.homehuodongtips)!!
val Activity.connectvpn: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.connectvpn)!!
val Activity.waveLoadingView: me.itangqi.waveloadingview.WaveLoadingView get() = findViewById<me.itangqi.waveloadingview.WaveLoadingView>(R.id.waveLoadingView)!!
val Activity.vpn_image: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.vpn_image)!!
val Activity.connected_image: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.connected_image)!!
val Activity.vpn_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.vpn_text)!!
val Activity.connecting_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.connecting_text)!!
val Activity.connect_timer: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.connect_timer)!!
val Activity.line_name: com.zaldelia.tun.view.MarqueeTextView get() = findViewById<com.zaldelia.tun.view.MarqueeTextView>(R.id.line_name)!!
val Activity.select_model: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.select_model)!!
val Activity.helpicon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.helpicon)!!
val Activity.grid_view: android.widget.GridView get() = findViewById<android.widget.GridView>(R.id.grid_view)!!
val Activity.model_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.model_text)!!
val Activity.ping_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.ping_text)!!
val Activity.loss_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.loss_text)!!
val Activity.tisheng_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tisheng_text)!!
val Activity.test_ping_button: android.widget.Button get() = findViewById<android.widget.Button>(R.id.test_ping_button)!!
val Activity.fl_viewpager: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.fl_viewpager)!!
val Activity.home_rl: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.home_rl)!!
val Activity.home_image: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.home_image)!!
val Activity.home_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.home_text)!!
val Activity.btn_store: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.btn_store)!!
val Activity.store_imageview: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.store_imageview)!!
val Activity.textView2: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textView2)!!
val Activity.profile_rl: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.profile_rl)!!
val Activity.profile_image: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.profile_image)!!
val Activity.home_red_icon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.home_red_icon)!!
val Activity.profile_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.profile_text)!!
