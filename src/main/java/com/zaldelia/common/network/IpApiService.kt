/*
 * Retrofit interface that GETs IP information from the "ip" path under the base URL.
 */
package com.zaldelia.common.network

import com.zallelix.service.model.IpResponse

import retrofit2.http.GET

interface IpApiService {
    @GET("ip")
    suspend fun getIpInfo(): IpResponse
}
