/*
 * Event object holding one mutable feedMessage string set at construction.
 */
package com.zaldelia.tun.event

class FeedBackEvent (msg:String){

    var feedMessage = msg
}
