/*
 * Picks the most-hit destination IP from the observed traffic counts to probe as the game target,
 * excluding the proxy host. A UDP-tagged IP wins over a TCP one whatever their counts. IPs with
 * any other protocol tag, or with no tag, are never chosen.
 */
package com.zaldelia.tun.service

import com.zaldelia.common.utils.NetworkStageDiagnostics

object NetworkStageTrafficAnalyzer {
    data class Candidate(
        val ip: String,
        val protocol: NetworkStageDiagnostics.Protocol,
        val hitCount: Int,
    )

    fun selectGameTarget(
        ipCounts: Map<String, Int>,
        protoByIp: Map<String, String>,
        proxyHost: String,
    ): Candidate? {
        /**
         * The filtered entries keep map iteration order, and on equal hit counts maxByOrNull
         * returns the first of them.
         */
        val sortedCandidates = ipCounts.entries
            .filter { (ip, hitCount) -> ip.isNotBlank() && hitCount > 0 && ip != proxyHost }

        /**
         * A missing protoByIp entry gives null, and the nullable equals returns false for it, so
         * untagged IPs are skipped.
         */
        val udpCandidate = sortedCandidates
            .filter { (ip, _) -> protoByIp[ip].equals("udp", ignoreCase = true) }
            .maxByOrNull { it.value }
        if (udpCandidate != null) {
            return Candidate(
                ip = udpCandidate.key,
                protocol = NetworkStageDiagnostics.Protocol.UDP_PING,
                hitCount = udpCandidate.value,
            )
        }

        val tcpCandidate = sortedCandidates
            .filter { (ip, _) -> protoByIp[ip].equals("tcp", ignoreCase = true) }
            .maxByOrNull { it.value }
        if (tcpCandidate != null) {
            return Candidate(
                ip = tcpCandidate.key,
                protocol = NetworkStageDiagnostics.Protocol.TCP_CONNECT,
                hitCount = tcpCandidate.value,
            )
        }

        return null
    }
}
