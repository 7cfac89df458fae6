// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout activity_advjump as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_advjump

import android.app.Activity
import com.zaldelia.tun.R

val Activity.adv_jump_webview: android.webkit.WebView get() = findViewById<android.webkit.WebView>(R.id.adv_jump_webview)!!
