/*
 * String LiveData whose getValue() gives an empty string instead of null, even before any value is
 * set.
 */
package com.zaldelia.common.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * function: 字符串LiveData
 */
open class StringLiveData : MutableLiveData<String>() {
    override fun getValue(): String {
        return super.getValue().orEmpty()// 安全处理空值
    }
}
