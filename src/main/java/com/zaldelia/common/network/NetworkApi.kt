/*
 * Process-wide BaseNetworkApi whose Retrofit builders get a Gson converter. INSTANCE is created
 * once, on first access, under a lock.
 */
package com.zaldelia.common.network

import com.google.gson.GsonBuilder

import kotlin.LazyThreadSafetyMode

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {

    companion object {
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    /**
     * Runs on every getApi call, so each Retrofit gets its own default Gson converter.
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        return builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().create()
            )
        )
    }


}
