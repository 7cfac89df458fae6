// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout layout_new_set_pass as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_new_set_pass

import android.app.Activity
import com.zaldelia.tun.R

val Activity.password_new_set: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.password_new_set)!!
val Activity.pass_new_input_show_tx: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pass_new_input_show_tx)!!
val Activity.password_new_button_next: android.widget.Button get() = findViewById<android.widget.Button>(R.id.password_new_button_next)!!
val Activity.set_new_passshow: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.set_new_passshow)!!
val Activity.toolbar_ne: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_ne)!!
