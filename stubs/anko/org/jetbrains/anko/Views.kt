// Stand-in for Anko (org.jetbrains.anko), not served by any registry: the view helpers the code calls.
package org.jetbrains.anko

import android.app.Activity
import android.view.View

/** The view with this id, cast to T; fails when there is none. */
inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T

/** Left padding in pixels; setting it keeps the other three sides. */
var View.leftPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, paddingRight, paddingBottom)

/** Right padding in pixels; setting it keeps the other three sides. */
var View.rightPadding: Int
    get() = paddingRight
    set(value) = setPadding(paddingLeft, paddingTop, value, paddingBottom)
