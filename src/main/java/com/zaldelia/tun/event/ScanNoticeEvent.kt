/*
 * Event object holding one mutable noticeMsg string set at construction.
 */
package com.zaldelia.tun.event

class ScanNoticeEvent (msg:String){

    var noticeMsg = msg
}
