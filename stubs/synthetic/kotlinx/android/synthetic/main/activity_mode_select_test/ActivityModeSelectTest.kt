// Stand-in for the retired Kotlin Android Extensions plugin (kotlinx.android.synthetic), whose compiler
// plugin no longer runs: the views of layout activity_mode_select_test as Activity properties, each a
// findViewById of its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_mode_select_test

import android.app.Activity
import com.zaldelia.tun.R

val Activity.select_model_01: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.select_model_01)!!
val Activity.select_model_02: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.select_model_02)!!
val Activity.select_model_03: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.select_model_03)!!
val Activity.select_model_04: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.select_model_04)!!
val Activity.juhua_image: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.juhua_image)!!
val Activity.xiala_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.xiala_text)!!
val Activity.app_search: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.app_search)!!
val Activity.changyong_recyclerview: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.changyong_recyclerview)!!
val Activity.appselect_recyclerview: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.appselect_recyclerview)!!
val Activity.page_image1: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.page_image1)!!
val Activity.page_image2: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.page_image2)!!
val Activity.page_image3: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.page_image3)!!
val Activity.page_image4: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.page_image4)!!
val Activity.page_image5: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.page_image5)!!
val Activity.page_image6: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.page_image6)!!
val Activity.page_image7: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.page_image7)!!
val Activity.page_image8: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.page_image8)!!
val Activity.page_image9: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.page_image9)!!
val Activity.shanchu_changyong: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.shanchu_changyong)!!
val Activity.toolbar_serarch: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_serarch)!!
val Activity.app_ll: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.app_ll)!!
val Activity.quanju_ll: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.quanju_ll)!!
