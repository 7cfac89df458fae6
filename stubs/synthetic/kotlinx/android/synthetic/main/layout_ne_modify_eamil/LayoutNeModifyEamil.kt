// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout layout_ne_modify_eamil as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_ne_modify_eamil

import android.app.Activity
import com.zaldelia.tun.R

val Activity.code_email_update_bt: android.widget.Button get() = findViewById<android.widget.Button>(R.id.code_email_update_bt)!!
val Activity.email_neupdate_input: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.email_neupdate_input)!!
val Activity.email_update_button_sure: android.widget.Button get() = findViewById<android.widget.Button>(R.id.email_update_button_sure)!!
val Activity.email_update_input_show_tx: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.email_update_input_show_tx)!!
val Activity.email_update_new_tx: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.email_update_new_tx)!!
val Activity.toolbar_ne: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_ne)!!
val Activity.uemail_new_cha: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.uemail_new_cha)!!
