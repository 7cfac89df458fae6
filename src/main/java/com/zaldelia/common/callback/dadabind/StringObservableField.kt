/*
 * Holds a String for data binding, empty by default; get() throws if null was stored.
 */
package com.zaldelia.common.callback.dadabind

import androidx.databinding.ObservableField

/**
 * function: 字符串类型观察者
 */
open class StringObservableField @JvmOverloads constructor(value: String = "") :
    ObservableField<String>(value) {

    override fun get(): String {
        return super.get()!!
    }
}
