/*
 * Holds observable account, membership, icon, banner and price text for one screen. bannerVisible
 * depends on storeBanner, so binding recomputes it each time the banner text changes.
 */
package com.zaldelia.tun.viewmodel.state

import androidx.databinding.ObservableInt

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class StoreViewModel : BaseViewModel() {
    var userAccount = StringObservableField("未登录/注册")
    var userVipTime = StringObservableField("未开通会员")
    var userIcon = StringObservableField()
    var storeBanner = StringObservableField()
    /**
     * A plain string, not observable, so setting it notifies no binding.
     */
    var bannerJumpUrl = ""
    var bannerVisible = object : ObservableInt(storeBanner) { //使用观察者模式 来 更新 bannerVisible的值
        //注意重写的get方法 ，不要重复创建,就是这边的重写，会在需要更新的时候 重新赋值
        override fun get(): Int {
            if (storeBanner.get().isEmpty()) {
                return 8
            } else {
                return 0
            }
        }
    }
    var selectPrice = StringObservableField()
}
