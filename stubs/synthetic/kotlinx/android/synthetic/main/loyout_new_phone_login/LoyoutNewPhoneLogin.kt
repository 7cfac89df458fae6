// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout loyout_new_phone_login as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.loyout_new_phone_login

import android.app.Activity
import com.zaldelia.tun.R

val Activity.login_button_next1: android.widget.Button get() = findViewById<android.widget.Button>(R.id.login_button_next1)!!
val Activity.login_left_quhao: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.login_left_quhao)!!
val Activity.login_new_cha1: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.login_new_cha1)!!
val Activity.login_new_left_bt: android.widget.Button get() = findViewById<android.widget.Button>(R.id.login_new_left_bt)!!
val Activity.login_new_phone_tx: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.login_new_phone_tx)!!
val Activity.phone_new_input_show_tx: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.phone_new_input_show_tx)!!
val Activity.toolbar_ne: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_ne)!!
