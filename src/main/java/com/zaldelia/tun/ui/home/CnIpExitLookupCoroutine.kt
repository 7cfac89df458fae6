/*
 * Fetches the user IP from the repository and resolves its location through the fragment's helper.
 * It then switches to the main thread to run the China-exit check on the result.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.common.network.IpRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CnIpExitLookupCoroutine(
    private val repository: IpRepository,
    private val fragment: HomeFragment,
) {
    suspend fun run() {
        // A null response ends the lookup quietly, so no dialog is shown.
        val response = repository.getIpInfo() ?: return
        val result = fragment.ipLocationUtil.getIPLocationInfo(response.data.user_ip)
        withContext(Dispatchers.Main) {
            CnIpExitShowCoroutine(result, fragment).run()
        }
    }
}
