package com.zaldelia.tun.app.utils

/**
 * NATIVE for the native client, JAVA for the InetAddress.isReachable fallback (JavaIcmpClient).
 */
enum class IcmpProbeSource {
    NATIVE,
    JAVA
}
