// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout layout_ne_bind_phone as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_ne_bind_phone

import android.app.Activity
import com.zaldelia.tun.R

val Activity.bind_code_input_button_sure: android.widget.Button get() = findViewById<android.widget.Button>(R.id.bind_code_input_button_sure)!!
val Activity.bind_code_new_input_bt: android.widget.Button get() = findViewById<android.widget.Button>(R.id.bind_code_new_input_bt)!!
val Activity.bind_code_new_input_show_tx: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.bind_code_new_input_show_tx)!!
val Activity.bind_code_pass_new_tx: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.bind_code_pass_new_tx)!!
val Activity.bind_new_phone_tx: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.bind_new_phone_tx)!!
val Activity.bind_quhao_ll: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.bind_quhao_ll)!!
val Activity.bind_quhao_tx: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.bind_quhao_tx)!!
val Activity.toolbar_ne: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_ne)!!
