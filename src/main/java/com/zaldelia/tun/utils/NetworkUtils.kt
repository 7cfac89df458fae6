package com.zaldelia.tun.utils

import java.util.concurrent.TimeUnit

object NetworkUtils {
    /**
     * One ICMP ping through the system's ping command: type true with its time ("23.4 ms") and
     * ttl, or type false when there is no answer or no command.
     */
    fun ping(ip: String): PingResult = try {
        val process = ProcessBuilder("ping", "-c", "1", "-W", "1", ip).redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader().readText()
        if (!process.waitFor(3, TimeUnit.SECONDS)) process.destroy()
        val time = Regex("time=([0-9.]+) ?ms").find(out)?.groupValues?.get(1)
        val ttl = Regex("ttl=([0-9]+)").find(out)?.groupValues?.get(1) ?: ""
        if (time != null) PingResult(true, "$time ms", ttl) else PingResult(false, "", "")
    } catch (e: Exception) {
        PingResult(false, "", "")
    }
}
