package com.zaldelia.tun.bg

/**
 * The older design's service states. The VPN itself is the live StaticService; Core follows its
 * broadcasts and reports these states (by ordinal) to the older screens.
 */
object BaseService {
    enum class State(val canStop: Boolean = false) {
        /**
         * Idle state is only used by UI and will never be returned by BaseService.
         */
        Idle,
        Connecting(true),
        Connected(true),
        Stopping,
        Stopped,
    }
}
