/*
 * Holds a ping outcome as a Boolean type plus time and ttl strings.
 */
package com.zaldelia.tun.utils

data class PingResult(val type: Boolean, val time: String, val ttl: String)
