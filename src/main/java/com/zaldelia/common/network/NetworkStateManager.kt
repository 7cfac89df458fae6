/*
 * Singleton holding the last network state in SingleLiveData, which NetworkStateReceive writes and
 * observers read.
 */
package com.zaldelia.common.network

import com.zaldelia.common.support.SingleLiveData

import kotlin.LazyThreadSafetyMode

class NetworkStateManager private constructor() {
    val mNetworkStateCallback = SingleLiveData<NetState>()

    companion object {
        /**
         * 通知网络状态刷新数据
         */
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }
    }
}
