/*
 * Reads the operator code, operator name, country ISO and roaming flag from TelephonyManager into
 * a NetworkInfo. getNetworkInfo goes through getNetworkInfoForAndroidN, which queries a manager
 * bound to the default data subscription when that id is valid. Otherwise it falls back to the
 * supplied manager through getNetworkInfoLegacy. Failures along this path produce an all-empty
 * NetworkInfo instead of an exception. getNetworkInfoAsync runs the same lookup on a new thread
 * and posts the outcome to the main looper. Each shortcut getter performs a full lookup, while
 * isNetworkInfoValid and isMccAuthentic only inspect a NetworkInfo they are given.
 */
package com.zaldelia.common.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

/**
 * 网络信息辅助类
 * 获取 MCC/MNC 码
 *
 * 优先使用 SubscriptionManager 获取默认数据卡信息，
 * 如果获取失败则回退到传统的 TelephonyManager API
 *
 * 使用方式：
 * ```
 * // 同步获取（需要注意线程）
 * val networkInfo = NetworkInfoHelper.getNetworkInfo(context)
 * val mccMnc = networkInfo.mccMnc
 *
 * // 异步获取（推荐）
 * NetworkInfoHelper.getNetworkInfoAsync(context, object : NetworkInfoHelper.NetworkInfoCallback {
 *     override fun onNetworkInfoReceived(networkInfo: NetworkInfo) {
 *         // 处理结果
 *     }
 *     override fun onNetworkInfoFailed(error: String) {
 *         // 处理错误
 *     }
 * })
 * ```
 */
object NetworkInfoHelper {

    /**
     * 网络信息数据类
     */
    data class NetworkInfo(
        val mcc: String,              // 移动国家代码 (Mobile Country Code)
        val mnc: String,              // 移动网络代码 (Mobile Network Code)
        val mccMnc: String,           // MCC + MNC 组合
        val operatorName: String,     // 运营商名称
        val countryIso: String,       // 国家/地区 ISO 代码
        val isRoaming: Boolean        // 是否处于漫游状态
    )

    /**
     * 网络信息回调接口
     */
    interface NetworkInfoCallback {
        /**
         * getNetworkInfoAsync calls exactly one of these two methods per request, always on the
         * main thread.
         */
        fun onNetworkInfoReceived(networkInfo: NetworkInfo)
        fun onNetworkInfoFailed(error: String)
    }

    /**
     * 同步获取网络信息
     * 注意：此方法应该在后台线程调用，避免阻塞主线程
     *
     * @param context Context
     * @return NetworkInfo 对象
     */
    fun getNetworkInfo(context: Context): NetworkInfo {
        // A null or non-TelephonyManager system service also yields the empty result.
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                ?: return createEmptyNetworkInfo()

            return getNetworkInfoForAndroidN(context, telephonyManager)
        } catch (e: SecurityException) {
            return createEmptyNetworkInfo()
        } catch (e: Exception) {
            return createEmptyNetworkInfo()
        }
    }

    /**
     * 异步获取网络信息
     *
     * @param context Context
     * @param callback 回调接口
     */
    fun getNetworkInfoAsync(context: Context, callback: NetworkInfoCallback) {
        // Each call starts its own thread; there is no cancellation, so the callback can still
        // fire after its caller is gone.
        Thread {
            try {
                val networkInfo = getNetworkInfo(context)
                Handler(Looper.getMainLooper()).post {
                    // Validity is judged on mccMnc alone; the other fields may be empty in a
                    // result that passes.
                    if (isNetworkInfoValid(networkInfo)) {
                        callback.onNetworkInfoReceived(networkInfo)
                    } else {
                        callback.onNetworkInfoFailed("无法获取网络信息")
                    }
                }
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post {
                    callback.onNetworkInfoFailed("获取网络信息失败: ${e.message}")
                }
            }
        }.start()
    }

    /**
     * 使用 SubscriptionManager 获取默认数据卡的网络信息
     */
    private fun getNetworkInfoForAndroidN(
        context: Context,
        telephonyManager: TelephonyManager
    ): NetworkInfo {
        // An exception from the subscription lookup or from createForSubscriptionId falls through
        // to the legacy path instead of failing.
        try {
            // 优先尝试获取默认数据订阅

                val defaultSubId = SubscriptionManager.getDefaultDataSubscriptionId()
                // Without a valid default data subscription, the unscoped manager passed in is
                // used.
                if (defaultSubId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    val subTelephonyManager = telephonyManager.createForSubscriptionId(defaultSubId)
                    return extractNetworkInfo(subTelephonyManager)
                }

        } catch (e: Exception) {
        }

        // 回退到传统方式
        return getNetworkInfoLegacy(telephonyManager)
    }

    /**
     * 传统方式获取网络信息
     */
    private fun getNetworkInfoLegacy(telephonyManager: TelephonyManager): NetworkInfo {
        return try {
            extractNetworkInfo(telephonyManager)
        } catch (e: Exception) {
            createEmptyNetworkInfo()
        }
    }

    /**
     * 从 TelephonyManager 提取网络信息
     */
    private fun extractNetworkInfo(telephonyManager: TelephonyManager): NetworkInfo {
        return try {
            // networkOperator can be empty, for example when not registered; null is treated the
            // same way.
            val networkOperator = telephonyManager.networkOperator ?: ""
            val networkOperatorName = telephonyManager.networkOperatorName ?: ""
            // Kotlin's uppercase() is locale-invariant, so the "CN" comparison in isMccAuthentic
            // does not depend on the device locale.
            val countryIso = telephonyManager.networkCountryIso?.uppercase() ?: ""
            val isRoaming = telephonyManager.isNetworkRoaming

            // 提取 MCC 和 MNC
            val mcc = if (networkOperator.length >= 3) networkOperator.substring(0, 3) else ""
            // "12345" splits into "123" and "45", while "12" gives empty mcc and mnc but still
            // leaves mccMnc "12".
            val mnc = if (networkOperator.length > 3) networkOperator.substring(3) else ""

            // mccMnc is the raw operator string, not mcc plus mnc, so it can be non-empty when
            // both parts are empty.
            NetworkInfo(
                mcc = mcc,
                mnc = mnc,
                mccMnc = networkOperator,
                operatorName = networkOperatorName,
                countryIso = countryIso,
                isRoaming = isRoaming
            )
        } catch (e: Exception) {
            createEmptyNetworkInfo()
        }
    }

    /**
     * 创建空的网络信息对象
     */
    private fun createEmptyNetworkInfo(): NetworkInfo {
        // isNetworkInfoValid reports this value as invalid because mccMnc is empty.
        return NetworkInfo(
            mcc = "",
            mnc = "",
            mccMnc = "",
            operatorName = "",
            countryIso = "",
            isRoaming = false
        )
    }

    /**
     * 快捷方法：仅获取 MCC
     */
    fun getNetworkMcc(context: Context): String = getNetworkInfo(context).mcc

    /**
     * 快捷方法：仅获取 MNC
     */
    fun getNetworkMnc(context: Context): String = getNetworkInfo(context).mnc

    /**
     * 快捷方法：获取 MCC + MNC 组合
     */
    fun getNetworkMccMnc(context: Context): String = getNetworkInfo(context).mccMnc

    /**
     * 快捷方法：获取运营商名称
     */
    fun getNetworkOperatorName(context: Context): String = getNetworkInfo(context).operatorName

    /**
     * 快捷方法：获取国家/地区 ISO 代码
     */
    fun getNetworkCountryIso(context: Context): String = getNetworkInfo(context).countryIso

    /**
     * 快捷方法：是否处于漫游状态
     */
    fun isRoaming(context: Context): Boolean = getNetworkInfo(context).isRoaming

    /**
     * 检查网络信息是否有效（MCC + MNC 组合非空）
     */
    fun isNetworkInfoValid(networkInfo: NetworkInfo): Boolean {
        return !networkInfo.mccMnc.isEmpty()
    }

    /**
     * 检查 MCC 是否可信
     *
     * 460 是中国的 MCC 码，
     * 此方法通过额外的验证来确认是否为真实的中国网络
     */
    fun isMccAuthentic(networkInfo: NetworkInfo): Boolean {
        // Any other mcc returns true, including the empty mcc of a failed lookup.
        if (networkInfo.mcc != "460") {
            // 如果不是 460，则视为可信（其他国家/地区的 MCC）
            return true
        }

        // 对于 460 开头的 MCC，需要进一步验证
        // 检查国家代码是否为中国
        if (networkInfo.countryIso.uppercase() != "CN") {
            // countryIso is uppercased again here, so values built outside extractNetworkInfo are
            // also compared case-insensitively.
            return false
        }

        // 检查 MNC 的合理性
        val mnc = networkInfo.mnc
        val mccMnc = networkInfo.mccMnc

        // MCC + MNC 长度应该是 5 或 6
        if (mccMnc.length != 5 && mccMnc.length != 6) {
            // mnc is whatever follows the first three characters, so a six-character mccMnc gives
            // a three-character mnc that never matches the two-character set below; only
            // five-character codes can pass.
            return false
        }

        // 常见的中国移动/联通/电信 MNC 范围
        val validMncList = setOf(
            "00", "01", "02", "03", "04", "05",
            "06", "07", "08", "09", "10",
            "11", "12", "13", "15", "16", "17",
            "18", "19", "20"
        )

        // Membership is an exact string match, so leading zeros count.
        return validMncList.contains(mnc)
    }
}
