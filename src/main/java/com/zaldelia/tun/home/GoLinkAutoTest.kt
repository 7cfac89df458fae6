package com.zaldelia.tun.home

import android.net.Uri
import android.os.SystemClock
import android.util.Log

import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.net.RetrofitBaseHelper

import java.net.UnknownHostException

/**
 * GoLinkActivity runs this off the main thread at start: it looks the API host up through the
 * older client's resolver (HttpDNS, system resolver as fallback) and logs the addresses and the
 * time taken. A failed lookup is only logged.
 */
object GoLinkAutoTest {
    private const val TAG = "GoLinkAutoTest"

    fun statisHost() {
        val host = Uri.parse(Constants.GOLINK_BASE_URL).host ?: return
        val start = SystemClock.elapsedRealtime()
        try {
            val addresses = RetrofitBaseHelper.okHttpClient.dns.lookup(host)
            Log.d(TAG, host + " -> " + addresses + " in " + (SystemClock.elapsedRealtime() - start) + " ms")
        } catch (e: UnknownHostException) {
            Log.d(TAG, host + " not resolved: " + e.message)
        }
    }
}
