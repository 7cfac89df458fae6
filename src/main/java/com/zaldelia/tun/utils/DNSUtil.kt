package com.zaldelia.tun.utils

import android.content.Context
import android.net.ConnectivityManager

object DNSUtil {
    /**
     * The DNS servers of the active network, or 8.8.8.8 when it names none.
     */
    fun readDnsServers(context: Context): List<String> {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val servers = cm.getLinkProperties(cm.activeNetwork)?.dnsServers?.mapNotNull { it.hostAddress }.orEmpty()
        return servers.ifEmpty { listOf("8.8.8.8") }
    }
}
