package com.zaldelia.common.data.bean

/**
 * Ping 测试结果
 * @param pingValue 延迟值
 * @param lose 是否丢包
 * @param loseProbability 丢包率
 * @param probeSamples 原始探测样本
 * @param jitterMs 样本抖动
 * @param protocol 实际使用的协议
 */
data class PingResult(
    val pingValue: Long,
    val lose: Boolean,
    val loseProbability: Int,
    val probeSamples: List<Long> = listOf(pingValue),
    val jitterMs: Long? = null,
    val protocol: String = "",
)
