package com.zaldelia.tun.utils

import com.blankj.utilcode.util.RegexUtils
import java.io.File

object UseNetIP {
    fun isIP(ip: String?): Boolean = !ip.isNullOrEmpty() && RegexUtils.isIP(ip)

    /**
     * The default gateway from /proc/net/route, or "" when it can't be read.
     */
    fun getGateWay(): String = try {
        File("/proc/net/route").readLines().drop(1).map { it.trim().split(Regex("\\s+")) }
            .firstOrNull { it.size > 2 && it[1] == "00000000" }?.get(2)
            ?.let { hex -> (0..3).map { Integer.parseInt(hex.substring(6 - it * 2, 8 - it * 2), 16) }.joinToString(".") }
            ?: ""
    } catch (e: Exception) {
        ""
    }
}
