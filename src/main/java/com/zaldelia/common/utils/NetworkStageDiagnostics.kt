/*
 * Grades network measurements for six link stages, gives each stage a status, and picks one stage
 * as the most likely root cause, with summary text and advice for it. evaluate runs each
 * measurement through buildMeasuredReport with per-stage thresholds. It then builds the proxy
 * egress report from the egress measurement or, when that is absent, by inference from the other
 * stage reports. selectPrimaryIssue scans the reports in a fixed priority order and takes the
 * first actionable one, and that stage selects the title, summary and recommendations. The object
 * keeps no mutable state, and every type it exposes is an immutable enum or data class.
 */
package com.zaldelia.common.utils

import java.util.Locale

// 这里只负责“判定和归因”，不负责真正去测 ICMP、DNS 或 TCP。
object NetworkStageDiagnostics {
    /**
     * Only these statuses make a stage eligible as the primary issue. HEALTHY and
     * INSUFFICIENT_DATA never do, so a run that has only missing data yields a null primary issue.
     */
    private val actionableStatuses = setOf(
        Status.FAILED,
        Status.DEGRADED,
        Status.SUSPECTED
    )

    /**
     * evaluate 用于评估各阶段网络状态，并给出最可能的根因判断。
     *
     * @param inputs 输入的网络测量数据
     * @return 诊断报告，包含各阶段结果、主要问题阶段和建议
     */
    fun evaluate(inputs: StageInputs): DiagnosisReport {
        // These five reports depend only on their own measurement, so their order among themselves
        // does not matter.
        val localAccess = buildLocalAccessReport(inputs.localAccess)
        val dnsResolution = buildDnsReport(inputs.dnsResolution)
        val proxyEntry = buildProxyEntryReport(inputs.proxyEntry)
        val tunnelHandshake = buildTunnelReport(inputs.tunnelHandshake)
        val gameTraffic = buildGameTrafficReport(inputs.gameTraffic)
        // Must run after the local, entry, tunnel and game reports are built, because the inferred
        // egress status reads their statuses.
        val proxyEgress = buildProxyEgressReport(
            proxyEgress = inputs.proxyEgress,
            localAccess = localAccess,
            proxyEntry = proxyEntry,
            tunnelHandshake = tunnelHandshake,
            gameTraffic = gameTraffic
        )

        // Display order, with egress last. This is not the priority order used by
        // selectPrimaryIssue.
        val stages = listOf(
            localAccess,
            dnsResolution,
            proxyEntry,
            tunnelHandshake,
            gameTraffic,
            proxyEgress
        )
        // Priority puts egress before game traffic. For example, with local, entry and tunnel
        // HEALTHY, game DEGRADED and no egress measurement, egress becomes SUSPECTED and is
        // reported as the primary issue instead of game traffic.
        val primaryIssue = selectPrimaryIssue(
            localAccess,
            dnsResolution,
            proxyEntry,
            tunnelHandshake,
            proxyEgress,
            gameTraffic
        )
        // A null primaryIssue falls back to the fixed "base link normal" title.
        return DiagnosisReport(
            stages = stages,
            primaryIssue = primaryIssue,
            summaryTitle = primaryIssue?.displayName ?: "链路基础正常",
            summary = buildSummary(primaryIssue, stages),
            recommendations = buildRecommendations(primaryIssue)
        )
    }

    /**
     * buildLocalAccessReport 评估本地网络阶段。
     *
     * @param measurement 本地接入测量数据
     * @return 本地网络阶段诊断结果
     */
    private fun buildLocalAccessReport(measurement: StageMeasurement?): StageReport {
        return buildMeasuredReport(
            stage = Stage.LOCAL_ACCESS,
            measurement = measurement,
            missingSummary = "未接入公网基准点采样，暂时无法判断本地网络质量。"
        ) { input ->
            when {
                // The failure check comes before the threshold check because a failed input
                // usually also exceeds thresholds, and the order makes FAILED win over DEGRADED.
                isFailed(input, failLossRate = 90f) -> StageStatus(
                    status = Status.FAILED,
                    summary = "公共基准点不可达，本地网络或当前出口存在明显问题。"
                )

                // A single metric at or above its limit is enough. For example, avg 100 ms with
                // p95 230 ms is DEGRADED because 230 >= 220.
                exceedsThreshold(
                    input = input,
                    avgLatencyMs = 150,
                    p95LatencyMs = 220,
                    jitterMs = 60,
                    lossRate = 10f
                ) -> StageStatus(
                    status = Status.DEGRADED,
                    summary = "公共基准点抖动或丢包偏高，本地网络质量不稳定。"
                )

                else -> StageStatus(
                    status = Status.HEALTHY,
                    summary = "公共基准点探测正常，本地网络基础质量正常。"
                )
            }
        }
    }

    /**
     * buildDnsReport 评估 DNS 阶段。
     *
     * @param measurement DNS 解析测量数据
     * @return DNS 阶段诊断结果
     */
    private fun buildDnsReport(measurement: StageMeasurement?): StageReport {
        return buildMeasuredReport(
            stage = Stage.DNS_RESOLUTION,
            measurement = measurement,
            missingSummary = "尚未采集 DNS 解析耗时，DNS 阶段先标记为数据不足。"
        ) { input ->
            when {
                // With a 100% loss limit, only total loss or a success rate of 0 or below counts
                // as failure here.
                isFailed(input, failLossRate = 100f) -> StageStatus(
                    status = Status.FAILED,
                    summary = "DNS 解析失败，可能存在本地 DNS 异常或解析被拦截。"
                )

                exceedsThreshold(
                    input = input,
                    avgLatencyMs = 280,
                    p95LatencyMs = 450,
                    jitterMs = 100,
                    lossRate = 25f
                ) -> StageStatus(
                    status = Status.DEGRADED,
                    summary = "DNS 解析耗时偏高或成功率波动，可能影响连接建立。"
                )

                else -> StageStatus(
                    status = Status.HEALTHY,
                    summary = "DNS 解析耗时稳定，没有明显异常。"
                )
            }
        }
    }

    /**
     * buildProxyEntryReport 评估代理入口连接阶段。
     *
     * @param measurement 代理入口测量数据
     * @return 代理入口阶段诊断结果
     */
    private fun buildProxyEntryReport(measurement: StageMeasurement?): StageReport {
        return buildMeasuredReport(
            stage = Stage.PROXY_ENTRY_CONNECT,
            measurement = measurement,
            missingSummary = "未采集代理入口探测数据，暂时无法判断第一段链路。"
        ) { input ->
            when {
                isFailed(input, failLossRate = 80f) -> StageStatus(
                    status = Status.FAILED,
                    summary = "代理入口不可达或大面积超时，第一段链路已阻塞。"
                )

                exceedsThreshold(
                    input = input,
                    avgLatencyMs = 140,
                    p95LatencyMs = 220,
                    jitterMs = 70,
                    lossRate = 12f
                ) -> StageStatus(
                    status = Status.DEGRADED,
                    summary = "代理入口 RTT、抖动或丢包偏高，第一段链路不稳定。"
                )

                else -> StageStatus(
                    status = Status.HEALTHY,
                    summary = "代理入口探测正常，第一段链路质量良好。"
                )
            }
        }
    }

    /**
     * buildTunnelReport 评估隧道握手阶段。
     *
     * @param measurement 隧道握手测量数据
     * @return 隧道握手阶段诊断结果
     */
    private fun buildTunnelReport(measurement: StageMeasurement?): StageReport {
        return buildMeasuredReport(
            stage = Stage.TUNNEL_HANDSHAKE,
            measurement = measurement,
            missingSummary = "尚未采集真实隧道握手耗时，握手阶段先标记为数据不足。"
        ) { input ->
            when {
                // This stage ignores latency, jitter and loss thresholds and judges only handshake
                // time. For example, 1500 ms is DEGRADED (the comparison is >=) while 1499 ms is
                // HEALTHY.
                isFailed(input, failLossRate = 100f) -> StageStatus(
                    status = Status.FAILED,
                    summary = "代理协议握手失败，入口虽可达但隧道未建立成功。"
                )

                // 缺少握手耗时时按最大值处理，视为偏慢
                (input.handshakeMs ?: Long.MAX_VALUE) >= 1500 -> StageStatus(
                    status = Status.DEGRADED,
                    summary = "代理协议握手耗时偏高，连接建立阶段存在明显延迟。"
                )

                else -> StageStatus(
                    status = Status.HEALTHY,
                    summary = "代理协议握手正常，隧道建立阶段没有明显异常。"
                )
            }
        }
    }

    /**
     * buildGameTrafficReport 评估游戏流量阶段。
     *
     * @param measurement 游戏流量测量数据
     * @return 游戏流量阶段诊断结果
     */
    private fun buildGameTrafficReport(measurement: StageMeasurement?): StageReport {
        return buildMeasuredReport(
            stage = Stage.GAME_TRAFFIC_QUALITY,
            measurement = measurement,
            missingSummary = "未接入游戏真实流量窗口统计，游戏阶段先标记为数据不足。"
        ) { input ->
            val successRate = input.successRate ?: 100f
            // A missing successRate counts as 100, so only a reported rate below 40 adds a failure
            // path. For example, success 35% with 20% loss is FAILED even though the loss is under
            // 60%.
            when {
                isFailed(input, failLossRate = 60f) || successRate < 40f -> StageStatus(
                    status = Status.FAILED,
                    summary = "游戏流量窗口内连续超时或大面积丢包，当前体验会明显异常。"
                )

                exceedsThreshold(
                    input = input,
                    avgLatencyMs = 180,
                    p95LatencyMs = 300,
                    jitterMs = 80,
                    lossRate = 15f
                ) -> StageStatus(
                    status = Status.DEGRADED,
                    summary = "游戏流量 RTT、抖动或短时丢包偏高，实时对战体验不稳定。"
                )

                else -> StageStatus(
                    status = Status.HEALTHY,
                    summary = "游戏流量窗口内表现稳定，没有发现明显实时链路异常。"
                )
            }
        }
    }

    /**
     * buildProxyEgressReport 评估代理出口阶段。
     *
     * @param proxyEgress 代理出口测量数据
     * @param localAccess 本地网络阶段结果
     * @param proxyEntry 代理入口阶段结果
     * @param tunnelHandshake 隧道握手阶段结果
     * @param gameTraffic 游戏流量阶段结果
     * @return 代理出口阶段诊断结果
     */
    private fun buildProxyEgressReport(
        proxyEgress: StageMeasurement?,
        localAccess: StageReport,
        proxyEntry: StageReport,
        tunnelHandshake: StageReport,
        gameTraffic: StageReport
    ): StageReport {
        // A supplied egress measurement is always used. Its measured flag decides whether it is
        // treated as an estimate or as a real value.
        if (proxyEgress != null) {
            // A client-side estimate can only reach SUSPECTED or INSUFFICIENT_DATA, never FAILED
            // or DEGRADED. It is compared against the same limits as the measured branch.
            if (!proxyEgress.measured) {
                // For example, an estimated average of 130 ms exceeds 120, so the result is
                // SUSPECTED. With all metrics null it stays INSUFFICIENT_DATA.
                val suspected = exceedsThreshold(
                    input = proxyEgress,
                    avgLatencyMs = 120,
                    p95LatencyMs = 200,
                    jitterMs = 60,
                    lossRate = 10f
                )
                // Built directly instead of through buildMeasuredReport so that measured is forced
                // to false and the status stays limited to the two values above.
                return StageReport(
                    stage = Stage.PROXY_EGRESS,
                    status = if (suspected) Status.SUSPECTED else Status.INSUFFICIENT_DATA,
                    target = proxyEgress.target,
                    protocol = proxyEgress.protocol,
                    measured = false,
                    summary = if (suspected) {
                        "客户端估算的第二段链路偏高，但当前没有代理侧真值测量，只能作为怀疑项。"
                    } else {
                        "客户端已有第二段链路估算值，但当前不足以替代代理侧真值测量。"
                    },
                    metricsSummary = formatMetrics(proxyEgress),
                    averageLatencyMs = proxyEgress.averageLatencyMs,
                    p95LatencyMs = proxyEgress.p95LatencyMs,
                    jitterMs = proxyEgress.jitterMs,
                    lossRate = proxyEgress.lossRate,
                    successRate = proxyEgress.successRate,
                    handshakeMs = proxyEgress.handshakeMs,
                    errorCode = proxyEgress.errorCode,
                    errorReason = proxyEgress.errorReason,
                    sampleWindowSec = proxyEgress.sampleWindowSec
                )
            }

            // Measured egress data is graded like any other stage, using egress-specific limits.
            return buildMeasuredReport(
                stage = Stage.PROXY_EGRESS,
                measurement = proxyEgress,
                missingSummary = "未采集代理出口数据。"
            ) { input ->
                when {
                    isFailed(input, failLossRate = 80f) -> StageStatus(
                        status = Status.FAILED,
                        summary = "代理出口到目标链路不可达或大量失败。"
                    )

                    exceedsThreshold(
                        input = input,
                        avgLatencyMs = 120,
                        p95LatencyMs = 200,
                        jitterMs = 60,
                        lossRate = 10f
                    ) -> StageStatus(
                        status = Status.DEGRADED,
                        summary = "代理出口到目标链路偏高，出口或机房选址存在风险。"
                    )

                    else -> StageStatus(
                        status = Status.HEALTHY,
                        summary = "代理出口到目标链路表现正常。"
                    )
                }
            }
        }

        // Reached only when no egress measurement exists. DNS is left out of this check, so a DNS
        // problem does not block the inference.
        val earlierStagesHealthy = listOf(localAccess, proxyEntry, tunnelHandshake)
            .all { it.status == Status.HEALTHY }
        // Game traffic that is missing (INSUFFICIENT_DATA) or HEALTHY leads to INSUFFICIENT_DATA
        // here, not SUSPECTED.
        return if (earlierStagesHealthy &&
            gameTraffic.status in setOf(Status.DEGRADED, Status.FAILED)
        ) {
            // There are no metrics to copy. Only the sample window is taken from the game traffic
            // report, and all other metric fields stay null.
            StageReport(
                stage = Stage.PROXY_EGRESS,
                status = Status.SUSPECTED,
                target = "待代理侧测量",
                protocol = null,
                measured = false,
                summary = "上游阶段正常，但游戏流量持续异常，当前更像是代理出口到游戏服链路问题。",
                metricsSummary = "未实测，基于阶段归因推断。",
                sampleWindowSec = gameTraffic.sampleWindowSec
            )
        } else {
            StageReport(
                stage = Stage.PROXY_EGRESS,
                status = Status.INSUFFICIENT_DATA,
                target = "待代理侧测量",
                protocol = null,
                measured = false,
                summary = "客户端当前没有代理出口真值测量，先标记为数据不足。",
                metricsSummary = "未接入代理侧探测。",
                sampleWindowSec = gameTraffic.sampleWindowSec
            )
        }
    }

    /**
     * buildMeasuredReport 根据测量数据构建阶段诊断结果。
     *
     * @param stage 阶段
     * @param measurement 测量数据
     * @param missingSummary 当测量数据缺失时的摘要说明
     * @param evaluator 评估逻辑
     * @return 阶段诊断报告
     */
    private fun buildMeasuredReport(
        stage: Stage,
        measurement: StageMeasurement?,
        missingSummary: String,
        evaluator: (StageMeasurement) -> StageStatus
    ): StageReport {
        // A null measurement gives INSUFFICIENT_DATA with placeholder target text, and all metric
        // fields left null. The evaluator is not called in this case.
        if (measurement == null) {
            return StageReport(
                stage = stage,
                status = Status.INSUFFICIENT_DATA,
                target = "--",
                protocol = null,
                measured = false,
                summary = missingSummary,
                metricsSummary = "无有效样本。"
            )
        }

        // The evaluator receives only a non-null measurement and decides only status and summary.
        val result = evaluator(measurement)
        // All metric fields are copied from the measurement unchanged, so the report shows the raw
        // inputs alongside the verdict.
        return StageReport(
            stage = measurement.stage,
            status = result.status,
            target = measurement.target,
            protocol = measurement.protocol,
            measured = measurement.measured,
            summary = result.summary,
            metricsSummary = formatMetrics(measurement),
            averageLatencyMs = measurement.averageLatencyMs,
            p95LatencyMs = measurement.p95LatencyMs,
            jitterMs = measurement.jitterMs,
            lossRate = measurement.lossRate,
            successRate = measurement.successRate,
            handshakeMs = measurement.handshakeMs,
            errorCode = measurement.errorCode,
            errorReason = measurement.errorReason,
            sampleWindowSec = measurement.sampleWindowSec
        )
    }

    /**
     * selectPrimaryIssue 从各阶段诊断结果中挑选优先级最高的问题阶段。
     *
     * @param localAccess 本地网络阶段结果
     * @param dnsResolution DNS 阶段结果
     * @param proxyEntry 代理入口阶段结果
     * @param tunnelHandshake 隧道握手阶段结果
     * @param proxyEgress 代理出口阶段结果
     * @param gameTraffic 游戏流量阶段结果
     * @return 主要问题阶段，如果所有阶段均无异常则返回 null
     */
    private fun selectPrimaryIssue(
        localAccess: StageReport,
        dnsResolution: StageReport,
        proxyEntry: StageReport,
        tunnelHandshake: StageReport,
        proxyEgress: StageReport,
        gameTraffic: StageReport
    ): Stage? {
        // firstOrNull makes the list order the priority. An earlier stage that is DEGRADED beats a
        // later stage that is FAILED.
        return listOf(
            localAccess,
            dnsResolution,
            proxyEntry,
            tunnelHandshake,
            proxyEgress,
            gameTraffic
        ).firstOrNull { actionableStatuses.contains(it.status) }
            ?.stage
    }

    /**
     * buildSummary 根据主要问题阶段和各阶段诊断结果构建摘要说明。
     *
     * @param primaryIssue 主要问题阶段，可为 null
     * @param stages 各阶段诊断结果列表
     * @return 整体诊断摘要
     */
    private fun buildSummary(primaryIssue: Stage?, stages: List<StageReport>): String {
        // The when expression is exhaustive over Stage, so adding a Stage constant requires a new
        // branch here and in buildRecommendations.
        return when (primaryIssue) {
            null -> {
                val degradedCount = stages.count { it.status == Status.DEGRADED }
                if (degradedCount > 0) {
                    "当前存在轻度退化，但没有单一主导瓶颈。"
                } else {
                    "当前没有发现明确的链路瓶颈。"
                }
            }

            Stage.LOCAL_ACCESS -> "本地网络阶段已经异常，优先处理当前网络接入质量。"
            Stage.DNS_RESOLUTION -> "DNS 解析阶段异常，先排查本地 DNS 或解析链路。"
            Stage.PROXY_ENTRY_CONNECT -> "代理入口阶段异常，问题主要集中在用户到节点的第一段链路。"
            Stage.TUNNEL_HANDSHAKE -> "代理入口可达，但隧道握手阶段失败或明显偏慢。"
            Stage.GAME_TRAFFIC_QUALITY -> "基础链路已建立，但游戏流量窗口仍持续异常。"
            Stage.PROXY_EGRESS -> "客户端前几段链路基本正常，当前更怀疑代理出口到游戏服链路。"
        }
    }

    /**
     * buildRecommendations 根据主要问题阶段提供具体的排查与处理建议。
     *
     * @param primaryIssue 主要问题阶段，可为 null
     * @return 处理建议列表
     */
    private fun buildRecommendations(primaryIssue: Stage?): List<String> {
        // Each stage maps to a fixed list of advice. A null primary issue gives a single generic
        // item.
        return when (primaryIssue) {
            null -> listOf(
                "继续观察异常时段的阶段切换和窗口统计。"
            )

            Stage.LOCAL_ACCESS -> listOf(
                "切换到更稳定的 Wi-Fi 或蜂窝网络后重试。",
                "避免在弱信号、热点或高并发网络环境下继续加速。"
            )

            Stage.DNS_RESOLUTION -> listOf(
                "优先对比系统 DNS 与 HTTPDNS/DoH 的解析耗时。",
                "检查当前网络是否存在 DNS 劫持或本地 DNS 超时。"
            )

            Stage.PROXY_ENTRY_CONNECT -> listOf(
                "切换到更近的代理入口节点。",
                "重点排查节点入口端口、防火墙和运营商限制。"
            )

            Stage.TUNNEL_HANDSHAKE -> listOf(
                "记录握手失败码和耗时，排查真实代理协议握手链路。",
                "区分入口可达但鉴权、协商或超时失败的情况。"
            )

            Stage.GAME_TRAFFIC_QUALITY -> listOf(
                "继续抓 30 秒窗口的 RTT、抖动和丢包样本。",
                "确认问题是否只在特定游戏阶段或晚高峰出现。"
            )

            Stage.PROXY_EGRESS -> listOf(
                "优先切换更接近目标区服的出口节点。",
                "后续接入代理侧测量，把怀疑项升级为真实测量。"
            )
        }
    }

    /**
     * Appends only the non-null metrics, in a fixed order, joined by a full-width comma. For
     * example, success 98.5 and avg 40 become "成功率=98.5%，均值=40ms".
     */
    private fun formatMetrics(measurement: StageMeasurement): String {
        val parts = mutableListOf<String>()
        measurement.successRate?.let { parts += "成功率=${formatPercent(it)}" }
        measurement.averageLatencyMs?.let { parts += "均值=${it}ms" }
        measurement.p95LatencyMs?.let { parts += "P95=${it}ms" }
        measurement.jitterMs?.let { parts += "抖动=${it}ms" }
        measurement.lossRate?.let { parts += "丢包=${formatPercent(it)}" }
        measurement.handshakeMs?.let { parts += "握手=${it}ms" }
        measurement.errorCode?.let { parts += "错误码=$it" }
        measurement.errorReason?.let { parts += "错误=$it" }
        measurement.sampleWindowSec?.let { parts += "窗口=${it}s" }
        // A measurement with no metrics at all gets a fixed placeholder instead of an empty
        // string.
        return if (parts.isEmpty()) "无有效指标。" else parts.joinToString("，")
    }

    /**
     * A missing success rate counts as 100 and a missing loss counts as 0, so a measurement with
     * no numbers never fails.
     */
    private fun isFailed(input: StageMeasurement, failLossRate: Float): Boolean {
        val successRate = input.successRate ?: 100f
        // A success rate of 0 or below fails regardless of loss.
        if (successRate <= 0f) {
            return true
        }
        val lossRate = input.lossRate ?: 0f
        // The comparison is inclusive. For example, 80% loss with an 80% limit counts as failed.
        return lossRate >= failLossRate
    }

    /**
     * Missing metrics count as 0 and so never trip a limit. Every comparison is inclusive, and any
     * single metric suffices.
     */
    private fun exceedsThreshold(
        input: StageMeasurement,
        avgLatencyMs: Long,
        p95LatencyMs: Long,
        jitterMs: Long,
        lossRate: Float
    ): Boolean {
        return (input.averageLatencyMs ?: 0L) >= avgLatencyMs ||
            (input.p95LatencyMs ?: 0L) >= p95LatencyMs ||
            (input.jitterMs ?: 0L) >= jitterMs ||
            (input.lossRate ?: 0f) >= lossRate
    }

    private fun formatPercent(value: Float): String {
        // Rates are treated as percentage points, with the sign appended directly. Locale.US keeps
        // a dot as the decimal separator, so 12.34 becomes "12.3%".
        return String.format(Locale.US, "%.1f%%", value)
    }

    /**
     * displayName becomes the report title when this stage is chosen as the primary issue.
     */
    enum class Stage(val displayName: String) {
        LOCAL_ACCESS("本地网络"),
        DNS_RESOLUTION("DNS 解析"),
        PROXY_ENTRY_CONNECT("代理入口"),
        TUNNEL_HANDSHAKE("隧道握手"),
        GAME_TRAFFIC_QUALITY("游戏流量"),
        PROXY_EGRESS("代理出口")
    }

    /**
     * Only carried through into the reports. No grading logic in this object branches on the
     * protocol.
     */
    enum class Protocol(val displayName: String) {
        ICMP("ICMP"),
        TCP_CONNECT("TCP Connect"),
        UDP_PING("UDP Ping"),
        DNS_UDP("DNS UDP"),
        DNS_DOH("DNS over HTTPS"),
        PROXY_HANDSHAKE("Proxy Handshake"),
        FLOW_OBSERVATION("Flow Observation"),
        TUNNEL_APPROX("Tunnel Approx")
    }

    /**
     * HEALTHY, DEGRADED and FAILED come from measured thresholds. SUSPECTED is produced only for
     * proxy egress, and INSUFFICIENT_DATA marks missing or estimate-only data.
     */
    enum class Status {
        HEALTHY,
        DEGRADED,
        FAILED,
        SUSPECTED,
        INSUFFICIENT_DATA
    }

    /**
     * Every field defaults to null. An empty StageInputs yields six INSUFFICIENT_DATA reports, a
     * null primary issue and the "no clear bottleneck" summary.
     */
    data class StageInputs(
        val localAccess: StageMeasurement? = null,
        val dnsResolution: StageMeasurement? = null,
        val proxyEntry: StageMeasurement? = null,
        val tunnelHandshake: StageMeasurement? = null,
        val gameTraffic: StageMeasurement? = null,
        val proxyEgress: StageMeasurement? = null
    )

    /**
     * measured defaults to true. Only the egress stage treats false specially; other stages just
     * copy the flag into the report.
     */
    data class StageMeasurement(
        val stage: Stage,
        val protocol: Protocol,
        val target: String,
        val successRate: Float? = null,
        val averageLatencyMs: Long? = null,
        val p95LatencyMs: Long? = null,
        val jitterMs: Long? = null,
        val lossRate: Float? = null,
        val handshakeMs: Long? = null,
        val errorCode: String? = null,
        val errorReason: String? = null,
        val sampleWindowSec: Int? = null,
        val measured: Boolean = true
    )

    /**
     * One graded stage. Metric fields mirror StageMeasurement and stay null when the stage was
     * missing or inferred.
     */
    data class StageReport(
        val stage: Stage,
        val status: Status,
        val target: String,
        val protocol: Protocol?,
        val measured: Boolean,
        val summary: String,
        val metricsSummary: String,
        val averageLatencyMs: Long? = null,
        val p95LatencyMs: Long? = null,
        val jitterMs: Long? = null,
        val lossRate: Float? = null,
        val successRate: Float? = null,
        val handshakeMs: Long? = null,
        val errorCode: String? = null,
        val errorReason: String? = null,
        val sampleWindowSec: Int? = null
    )

    /**
     * primaryIssue is null when no stage is FAILED, DEGRADED or SUSPECTED.
     */
    data class DiagnosisReport(
        val stages: List<StageReport>,
        val primaryIssue: Stage?,
        val summaryTitle: String,
        val summary: String,
        val recommendations: List<String>
    ) {
        // Returns the first report for the stage. Reports built by evaluate contain each stage
        // exactly once, so the lookup is non-null for them.
        fun stage(stage: Stage): StageReport? {
            return stages.firstOrNull { it.stage == stage }
        }
    }

    /**
     * The pair that each stage evaluator returns, later merged with the measurement's metrics in
     * buildMeasuredReport.
     */
    private data class StageStatus(
        val status: Status,
        val summary: String
    )
}
