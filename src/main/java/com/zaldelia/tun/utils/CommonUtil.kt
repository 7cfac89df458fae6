package com.zaldelia.tun.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

object CommonUtil {
    enum class NetWorkType { NONE, WIFI, NET_2_G, NET_3_G, NET_4_G, NET_5_G, OTHER }

    /**
     * The kind of the active network: Wi-Fi, the mobile generation, or NONE.
     */
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context): NetWorkType {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        if (info == null || !info.isConnected) return NetWorkType.NONE
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> NetWorkType.WIFI
            ConnectivityManager.TYPE_MOBILE -> when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> NetWorkType.NET_2_G
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetWorkType.NET_4_G
                TelephonyManager.NETWORK_TYPE_NR -> NetWorkType.NET_5_G
                else -> NetWorkType.NET_3_G
            }
            else -> NetWorkType.OTHER
        }
    }

    /**
     * True when the active network is a cellular one.
     */
    fun isMobile(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
