/*
 * Gets a one-shot device location and turns coordinates into an address, reporting results through
 * the callback interfaces declared here. The two location methods follow the same sequence. They
 * check permission, get the LocationManager, and return a cached fix at once if one exists.
 * Otherwise they post a main-looper timeout and request single updates. A per-call lock and flag
 * let only the first of listener, timeout or error path reach the callback. Reverse geocoding runs
 * on a new thread, waits up to ten seconds on API 33 and later, and then posts its result to the
 * main thread. Private helpers check permission, pick the newer cached fix and join address parts.
 */
package com.zaldelia.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 位置获取工具类
 * 
 * 提供获取当前位置、反向地理编码等功能
 * 
 * 使用方法：
 * ```
 * // 获取当前位置
 * LocationHelper.getCurrentLocation(context, object : LocationHelper.LocationCallback {
 *     override fun onLocationReceived(location: LocationHelper.LocationInfo) {
 *         // 处理位置信息
 *     }
 *     
 *     override fun onLocationFailed(error: String) {
 *         // 处理错误
 *     }
 * })
 * ```
 */
object LocationHelper {

    /**
     * 位置信息数据类
     */
    data class LocationInfo(
        val latitude: Double,
        val longitude: Double,
        val accuracy: Float,
        val provider: String
    )

    /**
     * 地址信息数据类
     */
    data class AddressInfo(
        val countryName: String,
        val countryCode: String,
        val city: String,
        val fullAddress: String
    )

    /**
     * 位置获取回调接口
     */
    interface LocationCallback {
        /**
         * For one request made through getCurrentLocation or getLocationByProvider, at most one of
         * these two methods is called. It runs on the main looper when it comes from the listener
         * or timeout, and on the caller's thread for cached fixes and early failures.
         */
        fun onLocationReceived(location: LocationInfo)
        /**
         * The error is only a readable message with no code, so callers cannot tell causes apart
         * except by comparing text.
         */
        fun onLocationFailed(error: String)
    }

    /**
     * 地址获取回调接口
     */
    interface AddressCallback {
        /**
         * Both methods are always posted to the main looper and never called on the geocoding
         * thread.
         */
        fun onAddressReceived(address: AddressInfo)
        fun onAddressFailed(error: String)
    }

    /**
     * 获取当前位置（一次性获取）
     * 
     * @param context 上下文
     * @param callback 位置获取回调
     * @param timeoutMillis 超时时间（毫秒，默认 30 秒）
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(
        context: Context,
        callback: LocationCallback,
        timeoutMillis: Long = 30000L
    ) {
        // 检查权限
        if (!hasLocationPermission(context)) {
            // Returns before any LocationManager work, so this failure is delivered synchronously
            // on the calling thread.
            callback.onLocationFailed("缺少位置权限")
            return
        }

        // The as? cast turns a missing or mismatched service into null, and the catch does the
        // same for exceptions from getSystemService itself.
        val locationManager = try {
            context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        } catch (e: Exception) {
            null
        }

        if (locationManager == null) {
            callback.onLocationFailed("无法获取LocationManager")
            return
        }

        // The timeout and the listener both run on the main thread, whichever thread called this
        // method.
        val mainHandler = Handler(Looper.getMainLooper())
        // A one-element array serves as a mutable flag captured by the lambdas below; it is read
        // and written only under callbackLock.
        val isCallbackInvoked = BooleanArray(1) { false }
        // 使用对象锁来确保同步
        val callbackLock = Any()
        
        // 统一的安全回调函数（确保只调用一次）
        val safeCallback = { action: () -> Unit ->
            synchronized(callbackLock) {
                // The first caller wins. A second provider's fix, a late timeout or an error path
                // after it is dropped. The action runs while the lock is held.
                if (!isCallbackInvoked[0]) {
                    isCallbackInvoked[0] = true
                    action()
                }
            }
        }

        // lateinit breaks the cycle in which the timeout reads the listener and the listener
        // cancels the timeout. The runnable only runs after the assignment below, because it is
        // posted later.
        lateinit var locationListener: LocationListener

        // 设置超时
        val timeoutRunnable = Runnable {
            try {
                // One listener is registered for both providers, so this single removal cancels
                // every pending single request of this call.
                locationManager.removeUpdates(locationListener)
            } catch (e: Exception) {
                // 忽略移除监听器时的异常
            }
            safeCallback { callback.onLocationFailed("获取位置超时") }
        }

        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Cancelling the timeout keeps it from calling removeUpdates later; its failure
                // callback would be dropped by safeCallback anyway.
                mainHandler.removeCallbacks(timeoutRunnable)
                try {
                    // This removes the same listener registered for GPS and network, so the first
                    // fix also cancels the other provider's pending request.
                    locationManager.removeUpdates(this)
                } catch (e: Exception) {
                    // 忽略移除监听器时的异常
                }
                safeCallback {
                    // When the fix reports no accuracy, 0f is stored. Callers cannot tell that
                    // case from a reported accuracy of zero.
                    callback.onLocationReceived(
                        LocationInfo(
                            latitude = location.latitude,
                            longitude = location.longitude,
                            accuracy = if (location.hasAccuracy()) location.accuracy else 0f,
                            provider = location.provider ?: "unknown"
                        )
                    )
                }
            }

            // Provider state changes are ignored. If a provider is turned off mid-request, the
            // request ends only through the timeout.
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        }

        // The outer try posts nothing before it, so every catch below can clear the timeout and
        // report once.
        try {
            // 首先尝试获取最后已知位置
            val lastKnownLocation = getLastKnownLocation(context, locationManager)
            // A cached fix of any age is accepted. Its time is never compared with the current
            // time.
            if (lastKnownLocation != null) {
                mainHandler.removeCallbacks(timeoutRunnable)
                // This path calls back synchronously on the caller's thread, unlike the listener
                // path.
                safeCallback { callback.onLocationReceived(lastKnownLocation) }
                return
            }

            // 设置超时
            mainHandler.postDelayed(timeoutRunnable, timeoutMillis)

            // 优先使用GPS提供者
            var requestSuccess = false
            // Each enabled provider is requested with the same listener. For example, with GPS on
            // and network off, only GPS is requested and requestSuccess becomes true.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    @Suppress("DEPRECATION")
                    locationManager.requestSingleUpdate(
                        LocationManager.GPS_PROVIDER,
                        locationListener,
                        Looper.getMainLooper()
                    )
                    // The flag is set only if the request call did not throw. Enabling the
                    // provider is not enough.
                    requestSuccess = true
                } catch (e: Exception) {
                    // GPS提供者不可用，尝试网络
                }
            }
            
            // 同时尝试使用网络提供者
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                try {
                    @Suppress("DEPRECATION")
                    locationManager.requestSingleUpdate(
                        LocationManager.NETWORK_PROVIDER,
                        locationListener,
                        Looper.getMainLooper()
                    )
                    // Setting the flag again is harmless, because one successful request is enough
                    // to wait for the timeout.
                    requestSuccess = true
                } catch (e: Exception) {
                    // 网络提供者也不可用
                }
            }
            
            // Neither provider was enabled, or both requests threw. The wait is cancelled and the
            // failure reported at once, instead of after timeoutMillis.
            if (!requestSuccess) {
                mainHandler.removeCallbacks(timeoutRunnable)
                safeCallback { callback.onLocationFailed("位置服务未启用") }
            }
        } catch (e: SecurityException) {
            // This catch is reached only for exceptions thrown outside the inner try blocks, such
            // as from isProviderEnabled. A SecurityException from requestSingleUpdate is swallowed
            // inside and ends as the "not enabled" failure.
            mainHandler.removeCallbacks(timeoutRunnable)
            safeCallback { callback.onLocationFailed("权限被拒绝") }
        } catch (e: Exception) {
            mainHandler.removeCallbacks(timeoutRunnable)
            safeCallback {
                callback.onLocationFailed("获取位置失败: ${e.message}")
            }
        }
    }

    /**
     * 根据指定提供者获取位置
     * 
     * @param context 上下文
     * @param provider 位置提供者名称
     * @param callback 位置获取回调
     * @param timeoutMillis 超时时间（毫秒，默认 30 秒）
     */
    @SuppressLint("MissingPermission")
    fun getLocationByProvider(
        context: Context,
        provider: String,
        callback: LocationCallback,
        timeoutMillis: Long = 30000L
    ) {
        // 检查权限
        if (!hasLocationPermission(context)) {
            // As in getCurrentLocation, early failures before the lock exists are reported
            // directly and synchronously.
            callback.onLocationFailed("缺少位置权限")
            return
        }

        val locationManager = try {
            context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        } catch (e: Exception) {
            null
        }

        if (locationManager == null) {
            callback.onLocationFailed("无法获取LocationManager")
            return
        }

        // 检查提供者是否可用
        if (!locationManager.isProviderEnabled(provider)) {
            // The enabled check runs before any timeout or listener is set up, so nothing needs
            // cleanup here.
            callback.onLocationFailed("${provider}未启用")
            return
        }

        // The same single-delivery scheme as getCurrentLocation, limited to the one requested
        // provider.
        val mainHandler = Handler(Looper.getMainLooper())
        // 使用数组来确保在闭包中可以修改
        val isCallbackInvoked = BooleanArray(1) { false }
        // 使用对象锁来确保同步
        val callbackLock = Any()
        
        // 统一的安全回调函数（确保只调用一次）
        val safeCallback = { action: () -> Unit ->
            synchronized(callbackLock) {
                if (!isCallbackInvoked[0]) {
                    isCallbackInvoked[0] = true
                    action()
                }
            }
        }
        
        lateinit var locationListener: LocationListener

        // 设置超时
        val timeoutRunnable = Runnable {
            try {
                locationManager.removeUpdates(locationListener)
            } catch (e: Exception) {
                // 忽略移除监听器时的异常
            }
            // The message includes the provider name so callers can see which source timed out.
            safeCallback {
                callback.onLocationFailed("获取${provider}位置超时")
            }
        }

        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                mainHandler.removeCallbacks(timeoutRunnable)
                try {
                    // Only one request is registered here, so this removal simply ends it.
                    locationManager.removeUpdates(this)
                } catch (e: Exception) {
                    // 忽略移除监听器时的异常
                }
                safeCallback {
                    // Inside onLocationChanged, `provider` refers to the method parameter. A fix
                    // without a provider name is therefore labelled with the requested one rather
                    // than "unknown".
                    callback.onLocationReceived(
                        LocationInfo(
                            latitude = location.latitude,
                            longitude = location.longitude,
                            accuracy = if (location.hasAccuracy()) location.accuracy else 0f,
                            provider = location.provider ?: provider
                        )
                    )
                }
            }

            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        }

        try {
            // 尝试获取最后已知位置
            val lastKnownLocation = try {
                // Only this provider's cache is read, with no comparison against other providers.
                // An exception here turns into null and leads to a live request.
                locationManager.getLastKnownLocation(provider)
            } catch (e: Exception) {
                null
            }
            
            // As in getCurrentLocation, the cached fix is used regardless of its age.
            if (lastKnownLocation != null) {
                mainHandler.removeCallbacks(timeoutRunnable)
                safeCallback {
                    callback.onLocationReceived(
                        LocationInfo(
                            latitude = lastKnownLocation.latitude,
                            longitude = lastKnownLocation.longitude,
                            accuracy = if (lastKnownLocation.hasAccuracy()) lastKnownLocation.accuracy else 0f,
                            provider = lastKnownLocation.provider ?: provider
                        )
                    )
                }
                return
            }

            // 设置超时
            mainHandler.postDelayed(timeoutRunnable, timeoutMillis)

            // 请求新的位置更新
            try {
                // If this call throws, the catch below reports the exception message.
                // getCurrentLocation instead falls back to a generic message.
                @Suppress("DEPRECATION")
                locationManager.requestSingleUpdate(
                    provider,
                    locationListener,
                    Looper.getMainLooper()
                )
            } catch (e: Exception) {
                // The timeout was already posted, so it must be removed before the failure is
                // reported.
                mainHandler.removeCallbacks(timeoutRunnable)
                safeCallback {
                    callback.onLocationFailed("请求${provider}位置失败: ${e.message}")
                }
            }
        } catch (e: SecurityException) {
            // Reached only for exceptions outside the inner try blocks, such as from
            // isProviderEnabled earlier.
            mainHandler.removeCallbacks(timeoutRunnable)
            safeCallback { callback.onLocationFailed("权限被拒绝") }
        } catch (e: Exception) {
            mainHandler.removeCallbacks(timeoutRunnable)
            safeCallback {
                callback.onLocationFailed("获取位置失败: ${e.message}")
            }
        }
    }

    /**
     * 根据经纬度获取地址信息（反向地理编码）
     * 
     * @param context 上下文
     * @param latitude 纬度
     * @param longitude 经度
     * @param callback 地址获取回调
     */
    fun getAddressFromLocation(
        context: Context,
        latitude: Double,
        longitude: Double,
        callback: AddressCallback
    ) {
        // 在后台线程执行地理编码（可能阻塞）
        Thread {
            // Each call starts its own raw thread. The thread holds the passed context until
            // geocoding finishes.
            try {
                // The check runs on the worker thread, so isGeocoderAvailable does not need to be
                // called first.
                if (!Geocoder.isPresent()) {
                    Handler(Looper.getMainLooper()).post {
                        callback.onAddressFailed("Geocoder服务不可用")
                    }
                    return@Thread
                }

                // The default locale sets the language of the returned place names.
                val geocoder = Geocoder(context, Locale.getDefault())
                val addresses = try {
                    // On API 33 and later, the asynchronous listener form is used. The latch turns
                    // it back into a blocking call on this worker thread.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13+ 使用 GeocodeListener
                        val latch = CountDownLatch(1)
                        var result: List<Address>? = null
                        
                        // A maxResults of 1 means at most one address is looked at.
                        geocoder.getFromLocation(latitude, longitude, 1) { addressList ->
                            result = addressList
                            latch.countDown()
                        }
                        
                        // 等待回调（最多等待 10 秒）
                        latch.await(10, TimeUnit.SECONDS)
                        // The boolean result of await is ignored. If no answer arrives within 10
                        // s, result is still null, and the main-thread block reports the
                        // no-address failure.
                        result
                    } else {
                        // Android 12 及以下使用同步方法
                        @Suppress("DEPRECATION")
                        geocoder.getFromLocation(latitude, longitude, 1)
                    }
                } catch (e: Exception) {
                    // Any geocoder exception, including on older APIs, becomes null. It is
                    // reported as the generic no-address message, not by the outer catch.
                    null
                }

                // 在主线程回调
                Handler(Looper.getMainLooper()).post {
                    // A null or empty result list both lead to the same failure.
                    if (addresses != null && addresses.isNotEmpty()) {
                        val address = addresses[0]
                        val countryName = address.countryName ?: "未知"
                        // A missing country code becomes an empty string, while missing names
                        // become the "unknown" text.
                        val countryCode = address.countryCode ?: ""
                        // The city falls back from locality to subAdminArea to adminArea. For
                        // example, an address with only adminArea "X" gives the city "X".
                        val city = address.locality ?: address.subAdminArea ?: address.adminArea ?: "未知"
                        val fullAddress = buildFullAddress(address)

                        callback.onAddressReceived(
                            AddressInfo(
                                countryName = countryName,
                                countryCode = countryCode,
                                city = city,
                                fullAddress = fullAddress
                            )
                        )
                    } else {
                        callback.onAddressFailed("无法获取地址信息")
                    }
                }
            } catch (e: Exception) {
                // The outer catch covers failures outside the inner try, such as constructing the
                // Geocoder.
                Handler(Looper.getMainLooper()).post {
                    callback.onAddressFailed("地理编码失败: ${e.message}")
                }
            }
        }.start()
    }

    /**
     * 获取最后已知位置
     */
    private fun getLastKnownLocation(
        context: Context,
        locationManager: LocationManager
    ): LocationInfo? {
        // Without permission this returns null silently, which the caller treats the same as
        // having no cached fix.
        if (!hasLocationPermission(context)) {
            return null
        }

        try {
            // A disabled provider is not queried, even if it still holds a cached fix.
            val gpsLocation = if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            val networkLocation = if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                try {
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            // 两者都有时选择较新的位置
            val bestLocation = if (gpsLocation != null && networkLocation != null) {
                // Fix times are compared, and ties go to network. For example, GPS at 1000 and
                // network at 2000 gives the network fix.
                if (gpsLocation.time > networkLocation.time) gpsLocation else networkLocation
            } else {
                // If only one fix exists, it is used; if neither exists, the result is null.
                gpsLocation ?: networkLocation
            }

            // Provider names are mapped the same way as in the listener, with "unknown" as the
            // fallback.
            return bestLocation?.let {
                LocationInfo(
                    latitude = it.latitude,
                    longitude = it.longitude,
                    accuracy = if (it.hasAccuracy()) it.accuracy else 0f,
                    provider = it.provider ?: "unknown"
                )
            }
        } catch (e: Exception) {
            // 忽略错误
            return null
        }
    }

    /**
     * 检查是否有位置权限
     */
    private fun hasLocationPermission(context: Context): Boolean {
        val fineLocation = android.Manifest.permission.ACCESS_FINE_LOCATION
        val coarseLocation = android.Manifest.permission.ACCESS_COARSE_LOCATION
        
        // Either grant passes. Nothing separates fine from coarse, so requests may run with
        // approximate precision only.
        val hasFineLocation = ContextCompat.checkSelfPermission(
            context,
            fineLocation
        ) == PackageManager.PERMISSION_GRANTED
        
        val hasCoarseLocation = ContextCompat.checkSelfPermission(
            context,
            coarseLocation
        ) == PackageManager.PERMISSION_GRANTED
        
        // 至少需要其中一个权限
        return hasFineLocation || hasCoarseLocation
    }

    /**
     * 构建完整地址字符串
     */
    private fun buildFullAddress(address: Address): String {
        // Parts go from broad to narrow and nulls are skipped. For example, country "A", no
        // adminArea and locality "B" give "A, B".
        val parts = mutableListOf<String>()
        
        address.countryName?.let { parts.add(it) }
        address.adminArea?.let { parts.add(it) }
        address.locality?.let { parts.add(it) }
        address.subLocality?.let { parts.add(it) }
        address.thoroughfare?.let { parts.add(it) }
        
        // An address with none of the five fields yields the placeholder rather than an empty
        // string.
        return if (parts.isEmpty()) "未知地址" else parts.joinToString(", ")
    }

    /**
     * 检查位置服务是否可用
     */
    fun isLocationServiceAvailable(context: Context): Boolean {
        // True if GPS or network is enabled. Permission is not checked, and any exception yields
        // false.
        return try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            locationManager != null && (
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            )
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查Geocoder服务是否可用
     */
    fun isGeocoderAvailable(): Boolean {
        // getAddressFromLocation performs this same check itself on its worker thread.
        return Geocoder.isPresent()
    }
}
