/*
 * Declares a file-private tag constant, visible only within this file.
 */
@file:JvmName("GoogleAppOpenAdControllerKt")

package com.zaldelia.tun.app.ads

private const val LOG_TAG = "GoogleAppOpenAd"
