/*
 * A single-method functional interface, so a lambda can protect a socket given its descriptor.
 */
package com.zaldelia.tun.app.utils

fun interface SocketProtector {
    fun protect(fd: Int): Boolean
}
