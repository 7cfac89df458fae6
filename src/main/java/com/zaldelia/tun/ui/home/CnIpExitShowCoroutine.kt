/*
 * When the location lookup succeeded and places the IP in China, shows a notice that the product
 * is only for overseas users. It then stops the fragment's connection and schedules the notice to
 * close on its own.
 */
package com.zaldelia.tun.ui.home

import androidx.lifecycle.lifecycleScope
import com.zaldelia.common.utils.IPLocationResult
import com.zaldelia.common.widget.CnIpExitDialog
import kotlinx.coroutines.launch

internal class CnIpExitShowCoroutine(
    private val result: IPLocationResult,
    private val fragment: HomeFragment,
) {
    fun run() {
        if (result.isSuccess && result.isInChina) {
            val dialog = CnIpExitDialog(
                "本产品只支持海外用户使用，如有误报请尝试重启APP或者联系客服解决",
            )
            dialog.show(fragment.childFragmentManager, "")
            fragment.stopConnect()
            // The dismissal is launched in the fragment's lifecycle scope, so the timer is
            // cancelled if that lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                CnIpExitDismissCoroutine(dialog).run()
            }
        }
    }
}
