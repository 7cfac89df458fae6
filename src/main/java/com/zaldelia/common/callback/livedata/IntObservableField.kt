/*
 * Holds an Int for data binding, zero by default; get() throws if null was stored.
 */
package com.zaldelia.common.callback.livedata

import androidx.databinding.ObservableField

/**
 * function: 整形类型观察者
 */
class IntObservableField @JvmOverloads constructor(value: Int = 0) :
    ObservableField<Int>(value) {

    override fun get(): Int {
        return super.get()!!
    }
}
