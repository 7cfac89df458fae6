/*
 * Receives carrier network codes and stores MCC and MNC in the cache. When the MCC is 460 and
 * fails the authenticity check, nothing is stored and any earlier cached codes stay.
 */
package com.zaldelia.tun.ui.home

import android.util.Log
import com.zaldelia.common.utils.NetworkInfoHelper
import com.zallelix.service.CacheUtil
import com.zallelix.service.MCC
import com.zallelix.service.MNC

class MccMncInfoCallback : NetworkInfoHelper.NetworkInfoCallback {
    override fun onNetworkInfoReceived(networkInfo: NetworkInfoHelper.NetworkInfo) {
        val mcc = networkInfo.mcc.ifEmpty { "" }
        val mnc = networkInfo.mnc.ifEmpty { "" }
        // MCC 为 460 时校验其真实性，未通过则不存储
        if (mcc == "460" && !NetworkInfoHelper.isMccAuthentic(networkInfo)) {
            Log.w(
                "---mcc----",
                "MCC=460 验证失败，疑似虚假MCC，跳过存储: countryIso=${networkInfo.countryIso} mnc=$mnc",
            )
            // Returning here leaves both cached codes untouched, not just the MCC.
            return
        }
        CacheUtil.MCC = mcc
        CacheUtil.MNC = mnc
    }

    /**
     * Failures are only logged; the cached codes are left unchanged.
     */
    override fun onNetworkInfoFailed(error: String) {
        Log.d("---error----", error)
    }
}
