// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout activity_shebei_guanli as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_shebei_guanli

import android.app.Activity
import com.zaldelia.tun.R

val Activity.device_buy: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.device_buy)!!
val Activity.device_have_list: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.device_have_list)!!
val Activity.device_online_list: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.device_online_list)!!
val Activity.device_tx_des: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.device_tx_des)!!
val Activity.device_tx_numb: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.device_tx_numb)!!
val Activity.goumai_rl: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.goumai_rl)!!
val Activity.toolbar_center: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_center)!!
val Activity.toolbar_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.toolbar_title)!!
val Activity.xiangxia: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.xiangxia)!!
