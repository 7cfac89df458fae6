/*
 * Builds Retrofit service proxies on one OkHttpClient per instance, created lazily on the first
 * getApi call. Host names are resolved through HttpDNS, with the system resolver as fallback.
 * Every request passes both interceptors and has 30-second connect, read and write timeouts.
 * Subclasses finish each Retrofit builder in setRetrofitBuilder.
 */
package com.zaldelia.common.network

import android.util.Log

import com.zaldelia.common.network.config.HandleErrorInterceptor
import com.zaldelia.common.network.config.CommonParamsInterceptor
import com.tencent.msdk.dns.MSDKDnsResolver

import java.net.InetAddress
import java.util.concurrent.TimeUnit

import okhttp3.Dns
import okhttp3.OkHttpClient

import retrofit2.Retrofit

abstract class BaseNetworkApi {

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient().newBuilder().apply {
            dns(object : Dns {
                override fun lookup(hostname: String): List<InetAddress> {
                    // The returned string is treated by the resolver as semicolon-separated IPs;
                    // an empty or unusable reply makes it use Dns.SYSTEM.
                    val ipsTagAddr = MSDKDnsResolver.getInstance().getAddrByName(hostname)
                    Log.d("----httpdns----", "hostname=$hostname"+"+ips="+ipsTagAddr)
                    return HttpDnsLookupResolver.resolve(
                        hostname = hostname,
                        httpDnsIps = ipsTagAddr,
                        fallbackLookup = Dns.SYSTEM::lookup
                    )
                }

            })
            // OkHttp runs application interceptors in the order added, so common params are
            // applied before error handling sees the request.
            addInterceptor(CommonParamsInterceptor())
            addInterceptor(HandleErrorInterceptor())
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    /**
     * Each call builds a new Retrofit but reuses the shared client; the subclass hook runs after
     * the base URL and client are set.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        return Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
            .let { setRetrofitBuilder(it) }.build().create(serviceClass)
    }

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

}
