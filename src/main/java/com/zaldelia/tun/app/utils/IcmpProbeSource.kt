package com.zaldelia.tun.app.utils

/**
 * NATIVE is the only value, so every result reports the native client as its source.
 */
enum class IcmpProbeSource {
    NATIVE
}
