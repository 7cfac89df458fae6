/*
 * Builds flat string-to-string maps of latency samples for two reports: local access (a gateway
 * and two public baselines, with type "0") and proxy access (a proxy entry and an optional tunnel
 * handshake, with type "1"). Each sample group comes from a nullable NetworkStageSampleStats. A
 * null group still writes all its keys, each with an empty string, so the key set stays fixed. The
 * one exception is the udp_* block, which is added only when a handshake sample exists.
 * linkedMapOf keeps insertion order, so keys iterate in exactly the order they are written here.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.tun.service.NetworkStageSampleStats

class HomePingPayloadBuilder {

    /**
     * Fields shared by both payloads. pkgName defaults to empty, and only the proxy payload reads
     * it and osVersion, the latter under the key "windowsVersion".
     */
    data class CommonFields(
        val userId: String,
        val userIp: String,
        val mask: String,
        val network: String,
        val overseas: String,
        val version: String,
        val osVersion: String,
        val pkgName: String = ""
    )

    /**
     * Every stats group maps to target, average, loss series, max, min, sample series and
     * protocol. For example, a null gateway yields "gateway" = "" and "gatewayPingAvr" = "", and
     * so on.
     */
    fun buildLocalAccessPayload(
        context: CommonFields,
        gateway: NetworkStageSampleStats?,
        publicBaseline: NetworkStageSampleStats?,
        publicBaselineSecondary: NetworkStageSampleStats?,
        dns: NetworkStageSampleStats?,
        dnsHost: String
    ): LinkedHashMap<String, String> {
        /**
         * Protocol keys come after all three sample groups, and the context fields come last, so
         * changing the order here changes the order of map iteration.
         */
        return linkedMapOf(
            "gateway" to gateway?.target.orEmpty(),
            "gatewayPingAvr" to numericValue(gateway) { it.averageMs },
            "gatewayPingLost" to (gateway?.lossSeries ?: ""),
            "gatewayPingMax" to numericValue(gateway) { it.maxMs },
            "gatewayPingMin" to numericValue(gateway) { it.minMs },
            "gatewayPings" to (gateway?.sampleSeries ?: ""),
            "localIp" to publicBaseline?.target.orEmpty(),
            "localPingAvr" to numericValue(publicBaseline) { it.averageMs },
            "localPingLost" to (publicBaseline?.lossSeries ?: ""),
            "localPingMax" to numericValue(publicBaseline) { it.maxMs },
            "localPingMin" to numericValue(publicBaseline) { it.minMs },
            "localPings" to (publicBaseline?.sampleSeries ?: ""),
            "localIp2" to publicBaselineSecondary?.target.orEmpty(),
            "localPingAvr2" to numericValue(publicBaselineSecondary) { it.averageMs },
            "localPingLost2" to (publicBaselineSecondary?.lossSeries ?: ""),
            "localPingMax2" to numericValue(publicBaselineSecondary) { it.maxMs },
            "localPingMin2" to numericValue(publicBaselineSecondary) { it.minMs },
            "localPings2" to (publicBaselineSecondary?.sampleSeries ?: ""),
            "gatewayProtocol" to (gateway?.protocol ?: ""),
            "localProtocol" to (publicBaseline?.protocol ?: ""),
            "localProtocol2" to (publicBaselineSecondary?.protocol ?: ""),
            "mask" to context.mask,
            "network" to context.network,
            "overseas" to context.overseas,
            "platform" to "1",
            "type" to "0",
            "user_id" to context.userId,
            "user_ip" to context.userIp,
            "version" to context.version
        )
    }

    /**
     * The proxy sample goes under ping_* keys and also adds jitter. aera_id and game_id are always
     * written as empty strings.
     */
    fun buildProxyAccessPayload(
        context: CommonFields,
        serverId: String,
        connectIp: String,
        proxyMode: String,
        proxyEntry: NetworkStageSampleStats?,
        tunnelHandshake: NetworkStageSampleStats?
    ): LinkedHashMap<String, String> {
        val payload = linkedMapOf(
            "aera_id" to "",
            "connect_ip" to connectIp,
            "game_id" to "",
            "mask" to context.mask,
            "network" to context.network,
            "overseas" to context.overseas,
            "ping_avr" to numericValue(proxyEntry) { it.averageMs },
            "ping_lost" to (proxyEntry?.lossSeries ?: ""),
            "ping_max" to numericValue(proxyEntry) { it.maxMs },
            "ping_min" to numericValue(proxyEntry) { it.minMs },
            "pings" to (proxyEntry?.sampleSeries ?: ""),
            "ping_protocol" to (proxyEntry?.protocol ?: ""),
            "ping_jitter" to numericValue(proxyEntry) { it.jitterMs }
        )
        // UDP handshake RTT lives in a separate set of flat fields, present only when sampled.
        if (tunnelHandshake != null) {
            payload["udp_connect_ip"] = tunnelHandshake.target
            // A null measurement becomes "" rather than "null": ?.toString() yields null, which
            // orEmpty() turns into an empty string. A value of 42 becomes "42".
            payload["udp_ping_avr"] = tunnelHandshake.averageMs?.toString().orEmpty()
            payload["udp_ping_lost"] = tunnelHandshake.lossSeries
            payload["udp_ping_max"] = tunnelHandshake.maxMs?.toString().orEmpty()
            payload["udp_ping_min"] = tunnelHandshake.minMs?.toString().orEmpty()
            payload["udp_pings"] = tunnelHandshake.sampleSeries
            payload["udp_ping_protocol"] = tunnelHandshake.protocol
            payload["udp_ping_jitter"] = tunnelHandshake.jitterMs?.toString().orEmpty()
        }
        // These keys are appended after the optional udp_* block, so any udp_* keys sit between
        // ping_jitter and pkg_name in iteration order.
        payload["pkg_name"] = context.pkgName
        payload["platform"] = "1"
        payload["proxy_mode"] = proxyMode
        payload["server_id"] = serverId
        payload["type"] = "1"
        payload["user_id"] = context.userId
        payload["version"] = context.version
        payload["windowsVersion"] = context.osVersion
        payload["__TAG__"] = "ping log value"
        return payload
    }

    /**
     * Applies the selector only when stats is non-null. A missing group and a missing value both
     * give "", and minMs = 12 gives "12".
     */
    private fun numericValue(
        stats: NetworkStageSampleStats?,
        selector: (NetworkStageSampleStats) -> Long?
    ): String {
        return stats?.let(selector)?.toString().orEmpty()
    }
}
