/*
 * Masks phone numbers for display. hidePhoneNumber strips every non-digit first. Numbers that pass
 * isChinesePhoneNumber keep their first 3 and last 4 digits around four stars, and other numbers
 * are masked by a rule that depends on their length.
 */
package com.zaldelia.common.utils

/**
 * 手机号码格式化工具类
 */
object PhoneNumberFormatter {
    
    /**
     * 隐藏手机号码中间部分数字
     * @param phoneNumber 原始手机号码
     * @return 格式化后的手机号码，中间部分用*代替
     */
    fun hidePhoneNumber(phoneNumber: String): String {
        if (phoneNumber.isBlank()) return phoneNumber

        //去掉只保留数字
        val cleanPhone = phoneNumber.filter { it.isDigit() }
        
        // Country codes and separators stay as digits, so "+86 138-1234-5678" becomes 13 digits,
        // fails the 11-digit check and is masked as 8613*****5678; non-blank input with no digits
        // returns an empty string.
        return when {
            // 中国手机号码：11位数字
            isChinesePhoneNumber(cleanPhone) -> hideChinesePhoneNumber(cleanPhone)
            // 其他国家手机号码
            else -> hideInternationalPhoneNumber(cleanPhone)
        }
    }
    
    /**
     * 判断是否为中国手机号码
     */
    private fun isChinesePhoneNumber(phone: String): Boolean {
        // Example: 13812345678 passes (length 11, second digit 3) and becomes 138****5678.
        return phone.length == 11 && 
               phone.startsWith("1") && 
               phone[1] in "3456789"
    }
    
    /**
     * 隐藏中国手机号码中间4位
     */
    private fun hideChinesePhoneNumber(phone: String): String {
        return if (phone.length == 11) {
            "${phone.substring(0, 3)}****${phone.substring(7)}"
        } else {
            phone
        }
    }
    
    /**
     * 隐藏国际手机号码中间部分
     */
    private fun hideInternationalPhoneNumber(phone: String): String {
        return when {
            // Numbers of six or fewer digits, including an empty string, are returned unmasked,
            // while 1234567 becomes 123*567.
            phone.length <= 6 -> phone
            phone.length in 7..10 -> {
                // 7-10位：显示前3位和后3位，中间用*代替
                val hideLength = phone.length - 3 - 3
                if (hideLength > 0) {
                    phone.take(3) + "*".repeat(hideLength) + phone.takeLast(3)
                } else {
                    phone
                }
            }
            else -> {
                // 11位及以上：显示前4位和后4位，中间用*代替
                val hideLength = phone.length - 4 - 4
                phone.take(4) + "*".repeat(hideLength) + phone.takeLast(4)
            }
        }
    }

}
