/*
 * Dismisses the given speed dialog whenever the view it is attached to is clicked.
 */
package com.zaldelia.tun.home

import android.app.AlertDialog
import android.view.View

internal class SpeedDialogClickListener(private val speedDialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        speedDialog.dismiss()
    }

}
