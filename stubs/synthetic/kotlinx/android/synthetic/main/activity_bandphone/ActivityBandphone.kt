// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout activity_bandphone as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_bandphone

import android.app.Activity
import com.zaldelia.tun.R

val Activity.update_code_button: android.widget.Button get() = findViewById<android.widget.Button>(R.id.update_code_button)!!
val Activity.update_sendcode: android.widget.Button get() = findViewById<android.widget.Button>(R.id.update_sendcode)!!
val Activity.updatephone: android.widget.Button get() = findViewById<android.widget.Button>(R.id.updatephone)!!
val Activity.bandfinish_image: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.bandfinish_image)!!
val Activity.update_code_text: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.update_code_text)!!
val Activity.update_phone_text: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.update_phone_text)!!
val Activity.navigationIcon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.navigationIcon)!!
