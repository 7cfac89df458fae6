package com.zaldelia.tun.utils

/**
 * The older design's EventBus message: one text, usually a Constants key.
 */
class MessageWrap private constructor(val message: String) {
    companion object {
        @JvmStatic
        fun getInstance(message: String): MessageWrap = MessageWrap(message)
    }
}
