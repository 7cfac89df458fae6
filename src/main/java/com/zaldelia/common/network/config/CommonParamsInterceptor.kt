package com.zaldelia.common.network.config

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.zaldelia.common.BuildConfig
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.getAndroidID
import com.zallelix.service.CacheUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共参数：表单请求加上版本、设备标识、IP、机型和渠道（与支付请求里手动添加的字段相同），已有的字段不覆盖
 */
class CommonParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body as? FormBody ?: return chain.proceed(request)
        val names = (0 until body.size).map { body.name(it) }.toSet()
        val builder = FormBody.Builder()
        for (i in 0 until body.size) builder.addEncoded(body.encodedName(i), body.encodedValue(i))
        mapOf(
            "version" to AppUtils.getAppVersionName(),
            "mask" to getAndroidID(),
            "ip" to CacheUtil.getClientIp(),
            "model" to Build.MODEL,
            "app_channel" to BuildConfig.app_channel
        ).forEach { (name, value) ->
            if (name !in names) builder.add(name, value.encrypWithKey())
        }
        return chain.proceed(request.newBuilder().method(request.method, builder.build()).build())
    }
}
