/*
 * Closes the dialog after a three-second delay, but only if it is still added at that point.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.common.widget.CnIpExitDialog
import kotlinx.coroutines.delay

internal class CnIpExitDismissCoroutine(
    private val dialog: CnIpExitDialog,
) {
    suspend fun run() {
        delay(3000)
        if (dialog.isAdded) dialog.dismiss()
    }
}
