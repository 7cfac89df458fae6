/*
 * Dismisses the given buy-device dialog whenever the view it is attached to is clicked.
 */
package com.zaldelia.tun.home

import android.app.AlertDialog
import android.view.View

internal class BuyDeviceDialogClickListener(private val deviceDialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        deviceDialog.dismiss()
    }
}
