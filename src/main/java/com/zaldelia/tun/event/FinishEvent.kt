/*
 * Event object holding one mutable message string set at construction.
 */
package com.zaldelia.tun.event

class FinishEvent (msg:String){

    var message = msg
}
