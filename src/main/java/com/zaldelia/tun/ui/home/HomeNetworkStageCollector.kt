/*
 * Measures round-trip latency to each hop between the device and the internet, then to the proxy.
 * A local round probes the gateway and two public baseline addresses over ICMP. A proxy round
 * probes the proxy entry over ICMP and the tunnel with a UDP ping. Each round starts its probes
 * concurrently on the IO dispatcher and returns raw latencies. The collect methods then wrap each
 * latency as a one-sample NetworkStageSampleStats. Every ICMP probe hands its socket descriptor to
 * StaticService.protectSocket.
 */
package com.zaldelia.tun.ui.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.text.format.Formatter
import com.zaldelia.tun.data.model.StaticProfileEntity
import com.zaldelia.tun.service.NetworkStageSampleStats
import com.zaldelia.tun.service.StaticService
import inter.Inter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class HomeNetworkStageCollector(
    private val context: Context,
    private val icmpProbeRunner: HomeIcmpProbeRunner = HomeIcmpProbeRunner(),
) {
    /**
     * Raw result of one local round. A null latency comes only from the gateway, when no gateway
     * address was found and its probe was skipped; the public baseline probes always return a
     * value.
     */
    data class LocalAccessRound(
        val gatewayTarget: String,
        val gatewayProtocol: String = "icmp",
        val gatewayLatencyMs: Long?,
        val publicBaselineTarget: String,
        val publicBaselineProtocol: String = "icmp",
        val publicBaselineLatencyMs: Long?,
        val publicBaselineSecondaryTarget: String,
        val publicBaselineSecondaryProtocol: String = "icmp",
        val publicBaselineSecondaryLatencyMs: Long?,
        val dnsServer: String,
        val dnsHost: String,
        val dnsProtocol: String = "udp_dns",
        val dnsLatencyMs: Long?,
    )

    /**
     * Raw result of one proxy round; each latency is null exactly when its target is blank and
     * that probe was not started.
     */
    data class ProxyAccessRound(
        val proxyEntryTarget: String,
        val proxyEntryProtocol: String = "icmp",
        val proxyEntryLatencyMs: Long?,
        val tunnelTarget: String,
        val tunnelProtocol: String = "udpping",
        val tunnelLatencyMs: Long?,
    )

    /**
     * Gateway stats are null when no gateway address was resolved; collectLocalAccess always
     * leaves dns null and dnsHost empty.
     */
    data class LocalAccessSnapshot(
        val gateway: NetworkStageSampleStats?,
        val publicBaseline: NetworkStageSampleStats?,
        val publicBaselineSecondary: NetworkStageSampleStats?,
        val dns: NetworkStageSampleStats?,
        val dnsHost: String,
    )

    data class ProxyAccessSnapshot(
        val proxyEntry: NetworkStageSampleStats?,
        val tunnelHandshake: NetworkStageSampleStats?,
    )

    /**
     * Builds a snapshot from one round; the two public baselines always get stats, even when their
     * targets come from the same overridden property.
     */
    suspend fun collectLocalAccess(staticProfile: StaticProfileEntity?): LocalAccessSnapshot =
        withContext(Dispatchers.IO) {
            val round = collectLocalAccessRound(staticProfile)
            LocalAccessSnapshot(
                gateway = round.gatewayTarget.takeIf { it.isNotBlank() }?.let {
                    // A missing latency becomes -1L, so fromSamples always receives exactly one
                    // sample.
                    NetworkStageSampleStats.fromSamples(it, round.gatewayProtocol, listOf(round.gatewayLatencyMs ?: -1L))
                },
                publicBaseline = NetworkStageSampleStats.fromSamples(
                    round.publicBaselineTarget,
                    round.publicBaselineProtocol,
                    listOf(round.publicBaselineLatencyMs ?: -1L),
                ),
                publicBaselineSecondary = NetworkStageSampleStats.fromSamples(
                    round.publicBaselineSecondaryTarget,
                    round.publicBaselineSecondaryProtocol,
                    listOf(round.publicBaselineSecondaryLatencyMs ?: -1L),
                ),
                dns = null,
                dnsHost = "",
            )
        }

    /**
     * Each stage gets stats only if its target is non-blank; otherwise that field stays null
     * rather than holding a -1 sample.
     */
    suspend fun collectProxyAccess(
        connectIp: String?,
        serverIp: String?,
        udpPingIp: String?,
    ): ProxyAccessSnapshot = withContext(Dispatchers.IO) {
        val round = collectProxyAccessRound(connectIp, serverIp, udpPingIp)
        ProxyAccessSnapshot(
            proxyEntry = round.proxyEntryTarget.takeIf { it.isNotBlank() }?.let {
                NetworkStageSampleStats.fromSamples(it, round.proxyEntryProtocol, listOf(round.proxyEntryLatencyMs ?: -1L))
            },
            tunnelHandshake = round.tunnelTarget.takeIf { it.isNotBlank() }?.let {
                NetworkStageSampleStats.fromSamples(it, round.tunnelProtocol, listOf(round.tunnelLatencyMs ?: -1L))
            },
        )
    }

    /**
     * The gateway is resolved synchronously before any probe starts. coroutineScope makes a
     * failure in one probe cancel the others and propagate to the caller.
     */
    suspend fun collectLocalAccessRound(staticProfile: StaticProfileEntity?): LocalAccessRound =
        withContext(Dispatchers.IO) {
            coroutineScope {
                val gatewayTarget = resolveGatewayIp()
                // A blank gateway yields null here, which collectLocalAccess uses to omit gateway
                // stats.
                val gatewayDeferred = async { if (gatewayTarget.isBlank()) null else probeIcmpLatency(gatewayTarget) }
                val publicBaselineDeferred = async { probeIcmpLatency(PRIMARY_PUBLIC_BASELINE_IP) }
                val publicBaselineSecondaryDeferred = async { probeIcmpLatency(SECONDARY_PUBLIC_BASELINE_IP) }

                LocalAccessRound(
                    gatewayTarget = gatewayTarget,
                    gatewayLatencyMs = gatewayDeferred.await(),
                    publicBaselineTarget = PRIMARY_PUBLIC_BASELINE_IP,
                    publicBaselineLatencyMs = publicBaselineDeferred.await(),
                    publicBaselineSecondaryTarget = SECONDARY_PUBLIC_BASELINE_IP,
                    publicBaselineSecondaryLatencyMs = publicBaselineSecondaryDeferred.await(),
                    dnsServer = "",
                    dnsHost = "",
                    dnsLatencyMs = null,
                )
            }
        }

    suspend fun collectProxyAccessRound(
        connectIp: String?,
        serverIp: String?,
        udpPingIp: String?,
    ): ProxyAccessRound = withContext(Dispatchers.IO) {
        coroutineScope {
            val entryTarget = serverIp.normalizeIp().ifBlank { connectIp.normalizeIp() }
            // The UDP target is only trimmed, not normalized, so any port suffix in udpPingIp is
            // passed through; null or blank becomes "".
            val tunnelTarget = udpPingIp?.trim().orEmpty().takeIf { it.isNotBlank() }.orEmpty()
            val entryDeferred = async { if (entryTarget.isBlank()) null else probeIcmpLatency(entryTarget) }
            val tunnelDeferred = async { if (tunnelTarget.isBlank()) null else probeUdpLatency(tunnelTarget) }

            ProxyAccessRound(
                proxyEntryTarget = entryTarget,
                proxyEntryLatencyMs = entryDeferred.await(),
                tunnelTarget = tunnelTarget,
                tunnelLatencyMs = tunnelDeferred.await(),
            )
        }
    }

    private fun probeIcmpLatency(target: String): Long {
        // The lambda gives each socket descriptor from the runner to StaticService.protectSocket.
        return icmpProbeRunner.pingLatency(target) { socketFd ->
            StaticService.protectSocket(socketFd)
        }
    }

    private fun probeUdpLatency(target: String): Long {
        // The value from Inter.udp_ping is returned unchanged as the tunnel latency.
        return Inter.udp_ping(target)
    }

    /**
     * Tries the active network's default route first, then the Wi-Fi DHCP gateway, and returns ""
     * if neither yields an address.
     */
    private fun resolveGatewayIp(): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return fallbackWifiGateway()
        val activeNetwork = connectivityManager.activeNetwork ?: return fallbackWifiGateway()
        val linkProperties = connectivityManager.getLinkProperties(activeNetwork)
        // Only default routes carrying a non-blank, specified gateway address are considered.
        val gateway = linkProperties?.routes
            ?.firstOrNull {
                it.isDefaultRoute && it.gateway?.hostAddress?.isNotBlank() == true &&
                    it.gateway?.isAnyLocalAddress != true
            }
            ?.gateway
            ?.hostAddress
        if (!gateway.isNullOrBlank()) {
            return gateway
        }
        return fallbackWifiGateway()
    }

    private fun fallbackWifiGateway(): String {
        // The service is looked up through the application context rather than the held context.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            ?: return ""
        val dhcpInfo = wifiManager.dhcpInfo ?: return ""
        // A zero gateway in DhcpInfo means none was assigned, so it returns "" instead of
        // formatting it.
        if (dhcpInfo.gateway == 0) return ""
        return Formatter.formatIpAddress(dhcpInfo.gateway).orEmpty()
    }

    // Drops a port suffix; IPv6 literals keep their colons, and brackets are removed.
    private fun String?.normalizeIp(): String {
        if (isNullOrBlank()) return ""
        val value = trim()
        if (value.startsWith("[")) return value.substringAfter("[").substringBefore("]").trim()
        // More than one colon is taken as a bare IPv6 literal, so nothing is cut; a bracketed form
        // is handled above.
        if (value.count { it == ':' } > 1) return value
        return value.substringBefore(":").trim()
    }

    /**
     * Both getters read the same property on every access, so an override replaces both baseline
     * targets with one address and takes effect on the next round.
     */
    companion object {
        // A test sets home.probe.host to probe a local address instead.
        private val PRIMARY_PUBLIC_BASELINE_IP get() = System.getProperty("home.probe.host", "8.8.8.8")
        private val SECONDARY_PUBLIC_BASELINE_IP get() = System.getProperty("home.probe.host", "1.1.1.1")
    }
}
