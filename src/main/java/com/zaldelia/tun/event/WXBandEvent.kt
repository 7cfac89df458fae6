/*
 * Event object holding one read-only wxbandCode string set at construction.
 */
package com.zaldelia.tun.event

class WXBandEvent(code:String) {

    val wxbandCode = code
}
