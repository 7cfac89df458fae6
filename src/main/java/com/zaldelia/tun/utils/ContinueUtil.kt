package com.zaldelia.tun.utils

object ContinueUtil {
    private const val MIN_CLICK_DELAY_TIME = 1000
    private var lastClickTime = 0L

    /**
     * True when called again within a second of the last accepted click.
     */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < MIN_CLICK_DELAY_TIME
        if (!fast) lastClickTime = now
        return fast
    }
}
