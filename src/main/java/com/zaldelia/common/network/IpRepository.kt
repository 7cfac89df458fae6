/*
 * Fetches IP information from a primary host and, if that fails, from a backup host. It returns
 * null when both fail. The primary service is built once per repository, while the backup Retrofit
 * is rebuilt on each fallback.
 */
package com.zaldelia.common.network

import com.zallelix.service.model.IpResponse
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class IpRepository {
    private val retrofit = Retrofit.Builder()
        .baseUrl("https://apiv2.primary-api.example")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val service = retrofit.create(IpApiService::class.java)
    suspend fun getIpInfo(): IpResponse? {
        // 先尝试主地址
        try {
            return service.getIpInfo()
        } catch (e: Exception) {
            // Cancellation is rethrown, so a cancelled coroutine is not treated as a network
            // failure and does not trigger the backup request.
            if (e is CancellationException) throw e
            // 主地址失败，尝试备用地址
            e.printStackTrace()
        }

        // 尝试备用地址
        try {
            val backupService = Retrofit.Builder()
                .baseUrl("https://api.backup-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IpApiService::class.java)

            return backupService.getIpInfo()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // 两个地址都失败
            e.printStackTrace()
            // Any non-cancellation failure of the backup ends as null, so callers must handle a
            // missing result.
            return null
        }
    }
}
