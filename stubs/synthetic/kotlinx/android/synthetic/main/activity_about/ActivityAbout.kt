// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout activity_about as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_about

import android.app.Activity
import com.zaldelia.tun.R

val Activity.givegood: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.givegood)!!
val Activity.weixingongzhenghao: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.weixingongzhenghao)!!
val Activity.protocol: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.protocol)!!
val Activity.about_version: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.about_version)!!
val Activity.toolbar_center: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_center)!!
val Activity.toolbar_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.toolbar_title)!!
