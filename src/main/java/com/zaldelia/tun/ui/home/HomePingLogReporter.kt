/*
 * Turns one ping session's local-access and proxy-access snapshots into two flat key/value
 * payloads, then stores them locally, logs them for debugging and sends each one to a remote log
 * topic. upload is the only entry point: it builds the shared fields from ReportContext, calls the
 * payload builder twice with them, and passes each map to putLog. The client is created on the
 * first putLog call and reused for later uploads.
 */
package com.zaldelia.tun.ui.home

import android.util.Log
import com.zaldelia.tun.service.NetworkStageLocalLogStore
import com.yanzheng.tenxunlog.AsyncClient
import com.yanzheng.tenxunlog.common.LogContent
import com.yanzheng.tenxunlog.common.LogItem
import com.yanzheng.tenxunlog.common.Logs
import com.yanzheng.tenxunlog.request.PutLogsRequest
import java.io.File

class HomePingLogReporter(
    private val endpoint: String = "ap-guangzhou.cls.tencentcs.com",
    private val secretId: String = "YOUR_SECRET_ID",
    private val secretKey: String = "YOUR_SECRET_KEY",
    private val topicId: String = "YOUR_TOPIC_ID",
    private val payloadBuilder: HomePingPayloadBuilder = HomePingPayloadBuilder(),
    private val debugFormatter: HomePingPayloadDebugFormatter = HomePingPayloadDebugFormatter()
) {
    companion object {
        private const val TAG = "HomePingCLS"
    }

    /**
     * timestampSeconds is stamped on both sent items. localLogRootDir is where the local copy is
     * appended.
     */
    data class ReportContext(
        val timestampSeconds: Long,
        val userId: String,
        val userIp: String,
        val serverId: String,
        val proxyMode: String,
        val networkType: String,
        val version: String,
        val osVersion: String,
        val connectIp: String,
        val mask: String,
        val overseas: String,
        val pkgName: String = "",
        val localLogRootDir: File
    )

    /**
     * The client is created lazily, so an instance that never sends anything creates no client.
     */
    private val clsClient: AsyncClient by lazy {
        AsyncClient(
            endpoint,
            secretId,
            secretKey,
            "",
            5,
            10
        )
    }

    fun upload(
        context: ReportContext,
        localAccess: HomeNetworkStageCollector.LocalAccessSnapshot,
        proxyAccess: HomeNetworkStageCollector.ProxyAccessSnapshot
    ) {
        val commonFields = HomePingPayloadBuilder.CommonFields(
            userId = context.userId,
            userIp = context.userIp,
            mask = context.mask,
            network = context.networkType,
            overseas = context.overseas,
            version = context.version,
            osVersion = context.osVersion,
            pkgName = context.pkgName
        )
        val localPayload = payloadBuilder.buildLocalAccessPayload(
            commonFields,
            localAccess.gateway,
            localAccess.publicBaseline,
            localAccess.publicBaselineSecondary,
            localAccess.dns,
            localAccess.dnsHost
        )
        val proxyPayload = payloadBuilder.buildProxyAccessPayload(
            commonFields,
            context.serverId,
            context.connectIp,
            context.proxyMode,
            proxyAccess.proxyEntry,
            proxyAccess.tunnelHandshake
        )
        // Both payloads are written locally before either send is attempted, so a failed send does
        // not affect the local record.
        NetworkStageLocalLogStore.append(
            context.localLogRootDir,
            listOf(localPayload, proxyPayload)
        )
        Log.d(TAG, debugFormatter.format("home_ping_local_payload", localPayload))
        Log.d(TAG, debugFormatter.format("home_ping_proxy_payload", proxyPayload))
        // Both items carry the same timestamp from the context. The local-access payload is sent
        // first, and each payload goes out as its own request.
        putLog(context.timestampSeconds, localPayload)
        putLog(context.timestampSeconds, proxyPayload)
    }

    /**
     * Each map entry becomes one content pair on a single item. An empty map yields an item with
     * no contents.
     */
    private fun putLog(timestampSeconds: Long, payload: Map<String, String>) {
        val logItem = LogItem(timestampSeconds)
        payload.forEach { (key, value) ->
            logItem.PushBack(LogContent(key, value))
        }
        // The group holds only this one item.
        val logGroup = Logs.LogGroup.newBuilder().apply {
            addLogs(logItem.mContents)
        }
        val request = PutLogsRequest(topicId, "", "", logGroup)
        // Exceptions from the send are logged and not rethrown, so upload still goes on to send
        // the second payload.
        try {
            clsClient.PutLogs(request)
        } catch (e: Exception) {
            Log.e(TAG, "putLog failed: ${e.message}", e)
        }
    }
}
