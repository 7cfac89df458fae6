/*
 * Update routes: download the APK, or open Google Play or another store by package name.
 */
package com.zaldelia.tun.ui.home

sealed class HomeUpdateAction {
    data object DownloadApk : HomeUpdateAction()
    data class OpenGooglePlay(val packageName: String) : HomeUpdateAction()
    data class OpenStore(val packageName: String) : HomeUpdateAction()
}
