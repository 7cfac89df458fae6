/*
 * Carries the changed package name that AppInstallReceiver posts on EventBus.
 */
package com.zaldelia.tun.event

/**
 * app包名改变
 */
class PackageChangeEvent (msg:String){

    var packageNaem =  msg
}
