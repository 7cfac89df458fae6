/*
 * Wraps a GeoIP2 country database read from the app assets in a process-wide singleton and answers
 * whether an IP address maps to country code CN. initialize must succeed before lookups; until
 * then, and after release, each query returns an error result instead of throwing. batchCheckIPs
 * and getIPLocationInfo both route through isIPInChina.
 */
package com.zaldelia.common.utils

import android.content.Context
import com.maxmind.geoip2.DatabaseReader
import com.maxmind.geoip2.exception.AddressNotFoundException
import com.maxmind.geoip2.exception.GeoIp2Exception
import com.maxmind.geoip2.model.CountryResponse
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress

/**
 * IP定位工具类
 * 使用MaxMind GeoIP2查询IP所属国家，特别判断是否在中国
 */
class IPLocationUtil private constructor() {

    private var databaseReader: DatabaseReader? = null
    private var isInitialized = false

    companion object {
        /**
         * Volatile plus the second null check inside synchronized keeps concurrent first calls
         * from creating two instances.
         */
        @Volatile
        private var INSTANCE: IPLocationUtil? = null

        fun getInstance(): IPLocationUtil {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: IPLocationUtil().also { INSTANCE = it }
            }
        }
    }

    /**
     * 初始化数据库
     * @param context Android上下文，用于读取assets中的数据库文件
     * @return 是否初始化成功
     */
    fun initialize(context: Context): Boolean {
        return try {
            // A missing asset throws IOException, so initialize returns false and lookups keep
            // failing.
            val inputStream: InputStream = context.assets.open("GeoLite2-Country.mmdb")
            // use closes the asset stream as soon as build returns.
            databaseReader = inputStream.use { DatabaseReader.Builder(it).build() }
            isInitialized = true
            true
        } catch (e: IOException) {
            e.printStackTrace()
            isInitialized = false
            false
        }
    }

    /**
     * 检查IP是否在中国
     * @param ipAddress IP地址字符串（如 "114.114.114.114"）
     * @return IPLocationResult 定位结果
     */
    fun isIPInChina(ipAddress: String): IPLocationResult {
        // Guards against both a failed and a released reader.
        if (!isInitialized || databaseReader == null) {
            return IPLocationResult(
                isInChina = false,
                countryCode = null,
                countryName = null,
                error = "数据库未初始化，请确保GeoLite2-Country.mmdb文件存在于assets目录中"
            )
        }

        return try {
            // getByName also accepts hostnames and may resolve them; a bad address or failed
            // resolution lands in the generic Exception branch.
            val ip = InetAddress.getByName(ipAddress)
            val countryResponse: CountryResponse = databaseReader!!.country(ip)

            val countryCode = countryResponse.country.isoCode
            val countryName = countryResponse.country.name

            IPLocationResult(
                isInChina = countryCode == "CN",
                countryCode = countryCode,
                countryName = countryName,
                error = null
            )
        } catch (e: AddressNotFoundException) {
            IPLocationResult(
                isInChina = false,
                countryCode = null,
                countryName = null,
                error = "IP地址不在数据库中: $ipAddress"
            )
        } catch (e: GeoIp2Exception) {
            IPLocationResult(
                isInChina = false,
                countryCode = null,
                countryName = null,
                error = "GeoIP2查询错误: ${e.message}"
            )
        } catch (e: Exception) {
            IPLocationResult(
                isInChina = false,
                countryCode = null,
                countryName = null,
                error = "IP地址格式错误或其他错误: ${e.message}"
            )
        }
    }

    /**
     * 批量检查多个IP地址
     * @param ipAddresses IP地址列表
     * @return 每个IP的定位结果映射
     */
    fun batchCheckIPs(ipAddresses: List<String>): Map<String, IPLocationResult> {
        // Duplicate addresses collapse into one map key.
        return ipAddresses.associateWith { ip ->
            isIPInChina(ip)
        }
    }

    /**
     * 获取IP地址的地理位置信息
     */
    fun getIPLocationInfo(ipAddress: String): IPLocationResult {
        // 目前使用的GeoLite2-Country只能获取到国家级别信息
        return isIPInChina(ipAddress)
    }

    /**
     * 检查数据库是否已初始化
     */
    fun isInitialized(): Boolean = isInitialized

    /**
     * 释放资源
     */
    fun release() {
        try {
            databaseReader?.close()
            // Clearing the reader sends later lookups to the uninitialized guard.
            databaseReader = null
            isInitialized = false
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
