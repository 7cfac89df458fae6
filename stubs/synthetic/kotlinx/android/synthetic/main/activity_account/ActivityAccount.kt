// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout activity_account as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_account

import android.app.Activity
import com.zaldelia.tun.R

val Activity.bandweixin: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.bandweixin)!!
val Activity.email_rl: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.email_rl)!!
val Activity.email_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.email_text)!!
val Activity.shouji_rl: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.shouji_rl)!!
val Activity.shoujiming_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.shoujiming_text)!!
val Activity.srl: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srl)!!
val Activity.toolbar_center: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_center)!!
val Activity.toolbar_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.toolbar_title)!!
val Activity.touxinagrl: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.touxinagrl)!!
val Activity.weixin_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.weixin_text)!!
val Activity.wxicon_image: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.wxicon_image)!!
val Activity.xiugaimima_rl: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.xiugaimima_rl)!!
val Activity.yuantouxiang: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.yuantouxiang)!!
