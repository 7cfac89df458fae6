/*
 * Holds a Boolean for data binding, false by default; get() throws if null was stored.
 */
package com.zaldelia.common.callback.livedata

import androidx.databinding.ObservableField

/**
 * function: 布尔类型观察者
 */
class BooleanObservableField @JvmOverloads constructor(value: Boolean = false) :
    ObservableField<Boolean>(value) {

    override fun get(): Boolean {
        return super.get()!!
    }
}
