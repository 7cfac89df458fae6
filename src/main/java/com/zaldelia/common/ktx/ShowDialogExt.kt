/*
 * Builds and shows an alert dialog whose positive button runs the given callback and whose neutral
 * button only dismisses it.
 */
package com.zaldelia.common.ktx

import android.app.AlertDialog
import android.content.Context

fun Context.showAlertDialog(title: String, message: String, positiveButtonTitle: String, positvieButtonClick: () -> Unit) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(positiveButtonTitle) { _, _ -> positvieButtonClick() }
    // The empty listener means this button just closes the dialog without calling anything.
    builder.setNeutralButton("取消") { _, _ -> }
    builder.create().show()
}
