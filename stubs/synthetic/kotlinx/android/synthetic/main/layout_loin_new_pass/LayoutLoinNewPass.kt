// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout layout_loin_new_pass as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_loin_new_pass

import android.app.Activity
import com.zaldelia.tun.R

val Activity.login_ne_2_type: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.login_ne_2_type)!!
val Activity.login_new_2_phone: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.login_new_2_phone)!!
val Activity.pass_email_rl: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.pass_email_rl)!!
val Activity.pass_input_wangji_login: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pass_input_wangji_login)!!
val Activity.pass_input_yanzhengma_login: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pass_input_yanzhengma_login)!!
val Activity.pass_new2_passshow: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.pass_new2_passshow)!!
val Activity.pass_new_clear: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pass_new_clear)!!
val Activity.pass_new_code_bt: android.widget.Button get() = findViewById<android.widget.Button>(R.id.pass_new_code_bt)!!
val Activity.pass_new_input: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pass_new_input)!!
val Activity.pass_new_input_show_tx: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pass_new_input_show_tx)!!
val Activity.pass_new_login2_input: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.pass_new_login2_input)!!
val Activity.pass_pass_new_clear: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pass_pass_new_clear)!!
val Activity.pass_pass_new_input: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pass_pass_new_input)!!
val Activity.pass_phone_ll: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.pass_phone_ll)!!
val Activity.pass_textview_new_1: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pass_textview_new_1)!!
val Activity.password_input_button_sure: android.widget.Button get() = findViewById<android.widget.Button>(R.id.password_input_button_sure)!!
val Activity.toolbar_ne: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_ne)!!
