package com.zaldelia.common.network

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 描述　:把请求中抛出的异常转成 AppException
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(Error.NETWORK_ERROR, e)
        is JsonParseException, is JSONException -> AppException(Error.PARSE_ERROR, e)
        is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
        is SSLException -> AppException(Error.SSL_ERROR, e)
        is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}
