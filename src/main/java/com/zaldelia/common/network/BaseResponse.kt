package com.zaldelia.common.network

/**
 * 描述　:服务器返回数据的基类，子类按服务器的字段实现
 */
abstract class BaseResponse<out T> {

    abstract fun isSuccess(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String?
}
