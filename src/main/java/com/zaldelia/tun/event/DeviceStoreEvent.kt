/*
 * Event object holding one mutable message string set at construction.
 */
package com.zaldelia.tun.event

class DeviceStoreEvent(msg:String) {

    var message = msg
}
