/*
 * Holds observable text and int fields that a data-bound layout reads, two of them derived.
 * speedEnable and visiteBg store no value of their own: each is built on the field it reads, so
 * binding re-runs its overridden get whenever speedBtn or pingLoss changes.
 */
package com.zaldelia.tun.viewmodel.state

import androidx.databinding.ObservableBoolean

import com.zaldelia.common.R
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.appContext
import com.zaldelia.common.callback.dadabind.StringObservableField
import com.zaldelia.common.callback.livedata.IntObservableField

//viewModel通常是管理数据的，在viewModel里面创建一个变量，然后变量需要是可以感知的
class SpeedViewmodel : BaseViewModel() {

    var testState = StringObservableField(appContext.getString(R.string.weijiance))
    var speedBtn = StringObservableField(appContext.getString(R.string.kaishijiance))
    var testMessage = StringObservableField("本地网络不稳定，建议切换4G/5G网络加速")
    var pingMax = StringObservableField()
    var pingMin = StringObservableField()
    var pingAv = StringObservableField()
    var pingLoss = StringObservableField()
    var messageL = IntObservableField(8)
    var visiteMsgImg = IntObservableField(8)
    /**
     * True only while the button text equals one of the two resource strings held below.
     */
    var speedEnable: ObservableBoolean = object : ObservableBoolean(speedBtn) { //使用观察者模式 来 更新 speedEnable的值

        // Both strings are read once, when this field is created, not on each get.
        val str1 = appContext.getString(R.string.kaishijiance)
        val str2 = appContext.getString(R.string.chongxinjiance)

        //注意重写的get方法 ，不要重复创建,就是这边的重写，会在需要更新的时候 重新赋值
        override fun get(): Boolean {
            return speedBtn.get() == str1 || speedBtn.get() == str2
        }

    }

    var visiteBg: ObservableBoolean = object : ObservableBoolean(pingLoss) { //使用观察者模式 来 更新 visiteBg的值

        //注意重写的get方法 ，不要重复创建,就是这边的重写，会在需要更新的时候 重新赋值
        //pingLOSS 为0% / 有可能没有
        override fun get(): Boolean {
            // Example: "5%" gives 5 > 2, so true; "0%" gives false; text with no % at all gives
            // true. The part before the first % is read as an integer.
            if(pingLoss.get().contains("%")) {
                if(pingLoss.get().split("%").first().toInt() > 2) {
                    return true
                }
            } else {
                return true
            }
            return false
        }

    }

}
