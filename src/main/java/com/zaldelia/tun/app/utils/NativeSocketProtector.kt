/*
 * Forwards protect calls to a SocketProtector; NativeIcmpBridge passes this wrapper to the native
 * ping.
 */
package com.zaldelia.tun.app.utils

class NativeSocketProtector(
    private val delegate: SocketProtector
) {
    fun protect(fd: Int): Boolean = delegate.protect(fd)
}
