// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout activity_fankui4 as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_fankui4

import android.app.Activity
import com.zaldelia.tun.R

val Activity.fankui4_refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.fankui4_refresh)!!
val Activity.fankuirecycle: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fankuirecycle)!!
val Activity.fankuitype: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.fankuitype)!!
val Activity.feed_wantfankui: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.feed_wantfankui)!!
val Activity.toolbar_center: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_center)!!
val Activity.toolbar_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.toolbar_title)!!
