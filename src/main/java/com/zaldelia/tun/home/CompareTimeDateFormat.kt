/*
 * Supplies a new SimpleDateFormat with a year-to-second pattern on each invoke, so each call gets
 * its own instance.
 */
package com.zaldelia.tun.home

import java.text.SimpleDateFormat

import kotlin.jvm.functions.Function0

internal object CompareTimeDateFormat : Function0<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
}
