// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout layout_ne_forpass as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_ne_forpass

import android.app.Activity
import com.zaldelia.tun.R

val Activity.forget_auth_button_next: android.widget.Button get() = findViewById<android.widget.Button>(R.id.forget_auth_button_next)!!
val Activity.forget_email_new_input: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.forget_email_new_input)!!
val Activity.forget_email_rl: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.forget_email_rl)!!
val Activity.forget_new_2_phone: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.forget_new_2_phone)!!
val Activity.forget_new_code_bt: android.widget.Button get() = findViewById<android.widget.Button>(R.id.forget_new_code_bt)!!
val Activity.forget_new_input_show_tx: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.forget_new_input_show_tx)!!
val Activity.forget_phone_ll: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.forget_phone_ll)!!
val Activity.forget_phone_new_input: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.forget_phone_new_input)!!
val Activity.toolbar_ne: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_ne)!!
