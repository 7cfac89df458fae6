package com.zaldelia.tun.database

import com.zaldelia.tun.preference.DataStore

/**
 * A proxy profile of the older design: where to connect and which apps go through the tunnel.
 * Core.startService hands it to the live StaticService as its profile.
 */
class Profile {
    var id = 0L
    var name: String? = ""
    var host = ""
    var remotePort = 8388
    var password = ""
    var method = ""
    var route = "all"
    var remoteDns = "8.8.8.8"
    var proxyApps = false
    var bypass = false
    var udpdns = false
    var ipv6 = false
    /**
     * Package names, one per line.
     */
    var individual = ""
    var plugin: String? = null
    var tx = 0L
    var rx = 0L
    var userOrder = 0L

    /**
     * Writes the app-selection fields into the editing store (DataStore).
     */
    fun serialize() {
        DataStore.editingId = id
        DataStore.proxyApps = proxyApps
        DataStore.bypass = bypass
        DataStore.individual = individual
        DataStore.plugin = plugin ?: ""
    }

    /**
     * Reads the app-selection fields back from the editing store.
     */
    fun deserialize() {
        proxyApps = DataStore.proxyApps
        bypass = DataStore.bypass
        individual = DataStore.individual
        plugin = DataStore.plugin
    }

    override fun toString() = "Profile(id=$id, name=$name, host=$host:$remotePort, route=$route)"
}
