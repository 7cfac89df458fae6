/*
 * When invoked, it copies the captured string into the captured activity's ipUrlStr.
 */
package com.zaldelia.tun.home

internal class SetIpUrlLambda(private val activity: GoLinkActivity, private val str: String) : (GoLinkActivity) -> Unit {
    override fun invoke(it: GoLinkActivity) {
        activity.ipUrlStr = str
    }
}
