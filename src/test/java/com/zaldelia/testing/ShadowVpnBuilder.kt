package com.zaldelia.testing

import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Robolectric doesn't shadow VpnService.Builder: establish (on a device the system makes the tun
 * interface) gives here the read end of a pipe, so the service gets a real descriptor; the address,
 * route, DNS and app calls (which parse with an Android-only InetAddress method) are kept as given. A test
 * can make establish fail (no VPN consent).
 */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    @RealObject
    lateinit var real: VpnService.Builder

    companion object {
        @JvmStatic
        var refuse = false
        val opened = mutableListOf<ParcelFileDescriptor>()
        val addresses = mutableListOf<String>()
        val routes = mutableListOf<String>()
        val allowed = mutableListOf<String>()
        val disallowed = mutableListOf<String>()
    }

    @Implementation
    protected fun addAddress(address: String, prefixLength: Int): VpnService.Builder {
        addresses += "$address/$prefixLength"
        return real
    }

    @Implementation
    protected fun addRoute(address: String, prefixLength: Int): VpnService.Builder {
        routes += "$address/$prefixLength"
        return real
    }

    /** Kept as given (the framework asks the system package service, which Robolectric doesn't run). */
    @Implementation
    protected fun addDisallowedApplication(packageName: String): VpnService.Builder {
        disallowed += packageName
        return real
    }

    @Implementation
    protected fun addAllowedApplication(packageName: String): VpnService.Builder {
        allowed += packageName
        return real
    }

    @Implementation
    protected fun addDnsServer(address: String): VpnService.Builder = real

    @Implementation
    protected fun establish(): ParcelFileDescriptor? {
        if (refuse) return null
        val pipe = ParcelFileDescriptor.createPipe()
        opened += pipe[1]
        return pipe[0]
    }
}
