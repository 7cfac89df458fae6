/*
 * An exception that carries an error code, a user-facing message, log text and a cause. It is
 * built either from raw values, with defaults filled in, or from an Error's key and value plus the
 * throwable.
 */
package com.zaldelia.common.network

class AppException : Exception {

    var errorMsg: String = "" //错误消息

    var errCode: Int = 0 //错误码

    var errorLog: String? = null //错误日志

    var throwable: Throwable? = null

    constructor(
        errorcode: Int,
        error: String?,
        errorLog: String? = "",
        throwable: Throwable? = null
    ) : super(error) {
        this.errorMsg = error ?: "请求失败， 请稍后再试"
        this.errCode = errorcode
        // errorLog is never null after this constructor: a null log falls back to the message, and
        // a null message has its own default.
        this.errorLog = errorLog ?: this.errorMsg
        this.throwable = throwable
    }

    constructor(error: Error, e: Throwable?) {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
        throwable = e
    }

}
