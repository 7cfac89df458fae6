package com.zaldelia.tun.data.model

/**
 * The profile of one connection. HomeFragment fills it from the server's proxy info when the user
 * connects and CacheHomeUtil keeps it as JSON; StaticService then adds the tunnel's descriptor and
 * DNS and hands Gson's JSON of it to Inter.startTun. The JSON keys are the field names.
 * Every field has a default, so a no-argument constructor exists.
 */
data class StaticProfileEntity(
    // DNS server for the VPN interface; StaticService falls back to 8.8.8.8 when blank
    var dnsServer: String = "",
    // packages routed through the tunnel in the per-app mode, separated by "|"
    var appIndividual: String = "",
    var serverName: String = "",
    // packages kept out of the tunnel
    var blackApp: String = "",
    var limit: Long = 0,
    // "ip:port" of the proxy, decrypted from the server's server_ip and port2
    var proxyAddr: String = "",
    var dnsV4: String = "",
    var blackdomain: List<String> = emptyList(),
    var subs: List<SubEntity> = emptyList(),
    // set by StaticService just before startTun
    var tunFd: Int = -1,
    var tunDnsV4: String = "",
    var debug: Boolean = false,
    var dnsDebug: Boolean = false,
)
