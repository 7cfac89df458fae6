/*
 * Holds one IP country lookup; a non-null error marks failure and takes precedence in displayText.
 */
package com.zaldelia.common.utils

/**
 * IP定位结果
 */
data class IPLocationResult(
    val isInChina: Boolean,
    val countryCode: String?,
    val countryName: String?,
    val error: String?
) {
    val isSuccess: Boolean get() = error == null

    val displayText: String
        get() = when {
            error != null -> "错误: $error"
            isInChina -> "中国 (${countryCode ?: "CN"})"
            countryName != null -> "$countryName (${countryCode ?: "未知"})"
            else -> "未知地区"
        }
}
