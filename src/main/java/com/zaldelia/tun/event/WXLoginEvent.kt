/*
 * Event object holding one read-only weixinCode string set at construction.
 */
package com.zaldelia.tun.event

class WXLoginEvent(code:String) {

    val weixinCode = code
}
