package com.zaldelia.tun.net

import com.tencent.msdk.dns.MSDKDnsResolver
import com.zaldelia.common.network.HttpDnsLookupResolver
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.network.RetrofitService
import okhttp3.Dns
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The older design's Rx client of RetrofitService: Gson answers as rx.Observable, over an OkHttp
 * client that resolves host names through HttpDNS as the live client does (system resolver as
 * fallback). The older screens send their fields already encrypted with the older keys, so no
 * common parameters are added here.
 */
object RetrofitBaseHelper {
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .dns(object : Dns {
                override fun lookup(hostname: String) = HttpDnsLookupResolver.resolve(
                    hostname = hostname,
                    httpDnsIps = MSDKDnsResolver.getInstance().getAddrByName(hostname),
                    fallbackLookup = Dns.SYSTEM::lookup
                )
            })
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    fun create(baseUrl: String): RetrofitService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(RetrofitService::class.java)

    /**
     * The API host (Constants.GOLINK_BASE_URL).
     */
    fun postBasicAPI(): RetrofitService = create(Constants.GOLINK_BASE_URL)

    /**
     * The payment host (Constants.GOLINK_BASE_PAY_URL).
     */
    fun postBuyBasicAPI(): RetrofitService = create(Constants.GOLINK_BASE_PAY_URL)
}
