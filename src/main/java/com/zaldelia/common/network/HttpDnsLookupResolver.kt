/*
 * Turns an HttpDNS reply string into addresses for OkHttp, using a supplied lookup when the reply
 * yields nothing usable. resolve splits on semicolons, trims entries, drops blanks and "0", then
 * parses each IP. Any entry that fails to parse discards the whole list rather than returning part
 * of it. Logging is wrapped so it cannot throw.
 */
package com.zaldelia.common.network

import android.util.Log

import java.net.InetAddress
import java.net.UnknownHostException

object HttpDnsLookupResolver {

    fun resolve(
        hostname: String,
        httpDnsIps: String,
        fallbackLookup: (String) -> List<InetAddress>,
        inetAddressFactory: (String) -> InetAddress = InetAddress::getByName
    ): List<InetAddress> {
        val ips = httpDnsIps.split(";")
            .map { it.trim() }
            .filter { it.isNotEmpty() && it != "0" }

        if (ips.isEmpty()) {
            return fallback(
                hostname = hostname,
                fallbackLookup = fallbackLookup,
                reason = "empty_httpdns_result"
            )
        }

        val addresses = ArrayList<InetAddress>(ips.size)
        for (ip in ips) {
            try {
                addresses.add(inetAddressFactory(ip))
            } catch (error: UnknownHostException) {
                debugLog("invalid httpdns ip=$ip hostname=$hostname", error)

                // One bad entry abandons the addresses already parsed and returns the fallback
                // result instead.
                return fallback(
                    hostname = hostname,
                    fallbackLookup = fallbackLookup,
                    reason = "invalid_httpdns_ip"
                )
            }
        }

        return addresses.ifEmpty {
            fallback(
                hostname = hostname,
                fallbackLookup = fallbackLookup,
                reason = "empty_resolved_address_list"
            )
        }
    }

    private fun fallback(
        hostname: String,
        fallbackLookup: (String) -> List<InetAddress>,
        reason: String
    ): List<InetAddress> {
        debugLog("fallback to system dns hostname=$hostname reason=$reason")
        // Exceptions from fallbackLookup, such as UnknownHostException from system DNS, propagate
        // to OkHttp unchanged.
        return fallbackLookup(hostname)
    }

    private fun debugLog(message: String, error: Throwable? = null) {
        // Any failure thrown by Log is swallowed here, so logging can never break resolution.
        runCatching {
            if (error != null) {
                Log.w("----httpdns----", message, error)
            } else {
                Log.d("----httpdns----", message)
            }
        }
    }
}
