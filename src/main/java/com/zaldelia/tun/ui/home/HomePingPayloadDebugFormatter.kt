/*
 * Formats a label and a map as "label | k1=v1, k2=v2", in the map's iteration order.
 */
package com.zaldelia.tun.ui.home

class HomePingPayloadDebugFormatter {

    fun format(label: String, payload: Map<String, String>): String {
        return buildString {
            append(label)
            append(" | ")
            append(
                payload.entries.joinToString(separator = ", ") { (key, value) ->
                    "$key=$value"
                }
            )
        }
    }
}
