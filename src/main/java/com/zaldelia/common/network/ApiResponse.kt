/*
 * Wraps a server reply's code, message and payload; it reports success only when the code is 200
 * or 20000.
 */
package com.zaldelia.common.network

/**
 * 根据服务器段的状态来的
 */
data class ApiResponse<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {
    override fun isSuccess(): Boolean = (code == 200 || code == 20000)

    override fun getResponseData(): T = data

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String? {
        return msg
    }
}
