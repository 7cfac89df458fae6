/*
 * Counts calendar days between now and a timestamp string by comparing day of year, ignoring time
 * of day.
 */
package com.zaldelia.tun.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeCUtil {
    /**
     * 现在到dateStr时间的天数
     */
    fun differentDays(dateStr: String): Int {
        val df1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val parse = df1.parse(dateStr)
        /**
         * 获取当前系统时间
         */
        val cNow: Calendar = Calendar.getInstance()
        cNow.timeInMillis = Date(System.currentTimeMillis()).time
        val cBegin: Calendar = Calendar.getInstance()
        cBegin.timeInMillis = parse.time
        val day1: Int = cNow.get(Calendar.DAY_OF_YEAR)
        val day2: Int = cBegin.get(Calendar.DAY_OF_YEAR)
        val year1: Int = cNow.get(Calendar.YEAR)
        val year2: Int = cBegin.get(Calendar.YEAR)
        return if (year1 != year2) { //不同年
            var timeDistance = 0
            // Sums the year lengths from the earlier year up to, but not including, the later one,
            // using the Gregorian leap rule.
            for (i in minOf(year1, year2) until maxOf(year1, year2)) {
                timeDistance += if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    366 //闰年
                } else {
                    365 //不是闰年
                }
            }
            (if (year2 < year1) -timeDistance else timeDistance) + (day2 - day1)
        } else { //同年
            val timeDistance = day2 - day1
            println("判断day2 - day1 : $timeDistance")
            timeDistance
        }
    }
}
