/*
 * Loads the native ICMP library once, when the object is first used, and remembers any load
 * failure so that ping can return an error result straight away. Otherwise ping calls the JNI
 * function with count and timeout raised to at least 1 and the timeout converted to milliseconds.
 * It then maps the raw native result to an IcmpProbeResult tagged NATIVE.
 */
package com.zaldelia.tun.app.utils

/**
 * Every failure becomes an IcmpProbeResult with a prefixed error, so ping never throws.
 */
internal object NativeIcmpBridge : NativeIcmpClient {
    private var loadError: Throwable? = null

    /** False when the native library failed to load; IcmpPingTool then uses JavaIcmpClient. */
    val isAvailable: Boolean get() = loadError == null

    init {
        try {
            System.loadLibrary("native_icmp_ping")
        } catch (throwable: Throwable) {
            loadError = throwable
        }
    }

    override fun ping(
        host: String,
        count: Int,
        timeoutSeconds: Int,
        protector: SocketProtector?
    ): IcmpProbeResult {
        loadError?.let { throwable ->
            return IcmpProbeResult(
                success = false,
                latencyMs = null,
                error = "native_library_unavailable:${throwable.message ?: throwable.javaClass.simpleName}",
                source = IcmpProbeSource.NATIVE
            )
        }

        val nativeProtector = protector?.let { NativeSocketProtector(it) }
        val raw = try {
            // Example: timeoutSeconds 0 becomes 1 and is passed as 1000 ms, and a count of -3 is
            // passed as 1.
            nativePing(
                host,
                count.coerceAtLeast(1),
                timeoutSeconds.coerceAtLeast(1) * 1000,
                nativeProtector
            )
        } catch (throwable: Throwable) {
            return IcmpProbeResult(
                success = false,
                latencyMs = null,
                error = "native_call_failed:${throwable.message ?: throwable.javaClass.simpleName}",
                source = IcmpProbeSource.NATIVE
            )
        }

        return IcmpProbeResult(
            success = raw.success,
            latencyMs = raw.latencyMs.takeIf { raw.success && it >= 0 },
            error = raw.errorMessage?.takeIf { it.isNotBlank() }
                ?: if (!raw.success) "native_icmp_failed:${raw.errorCode}" else null,
            source = IcmpProbeSource.NATIVE
        )
    }

    private external fun nativePing(
        host: String,
        count: Int,
        timeoutMs: Int,
        protector: NativeSocketProtector?
    ): NativeIcmpRawResult
}
