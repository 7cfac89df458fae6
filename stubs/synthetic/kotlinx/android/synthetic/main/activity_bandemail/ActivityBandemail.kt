// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout activity_bandemail as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_bandemail

import android.app.Activity
import com.zaldelia.tun.R

val Activity.updateemail: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.updateemail)!!
val Activity.email_code_send: android.widget.Button get() = findViewById<android.widget.Button>(R.id.email_code_send)!!
val Activity.show_password: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.show_password)!!
val Activity.bind_email_code: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.bind_email_code)!!
val Activity.bind_email_image: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.bind_email_image)!!
val Activity.password_edittext: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.password_edittext)!!
val Activity.update_email_text: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.update_email_text)!!
val Activity.email_navigationIcon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.email_navigationIcon)!!
