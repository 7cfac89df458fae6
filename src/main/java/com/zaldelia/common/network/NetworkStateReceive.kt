/*
 * Broadcast receiver that turns connectivity-change broadcasts into NetState updates on the shared
 * NetworkStateManager. The first connectivity broadcast after this receiver is created is skipped.
 * Later ones post a value only when availability differs from the stored one or nothing is stored
 * yet.
 */
package com.zaldelia.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * 监听网络发生改变
 */
class NetworkStateReceive : BroadcastReceiver() {
    /**
     * Stays true until the first connectivity broadcast reaches this instance; that broadcast is
     * ignored.
     */
    var isInit = true
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            if (!isInit) {
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    //网络不可用
                    if (NetworkStateManager.instance.mNetworkStateCallback.value != null) {
                        //状态发生变化时才通知
                        if (NetworkStateManager.instance.mNetworkStateCallback.value!!.isSuccess) {
                            NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                        }
                    } else {
                        // With no stored value yet, the first real reading is always posted.
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                    }

                } else {
                    //网络可用
                    if (NetworkStateManager.instance.mNetworkStateCallback.value != null) {
                        //状态发生变化时才通知
                        if (!NetworkStateManager.instance.mNetworkStateCallback.value!!.isSuccess) {
                            NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                        }
                    } else {
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                    }
                }
            }
            // Cleared only inside the connectivity branch, so other actions do not use up the
            // skipped first broadcast.
            isInit = false
        }
    }
}
