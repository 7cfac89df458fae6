/*
 * Keeps observable store-screen state: account and membership labels with default text, icon,
 * banner and price fields, a plain jump URL, and a banner visibility value derived from the banner
 * field.
 */
package com.zaldelia.google.viewmodel.state

import android.view.View
import androidx.databinding.ObservableInt
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class StoreViewModel : BaseViewModel() {

    var userAccount: StringObservableField = StringObservableField("未登录/注册")
    var userVipTime: StringObservableField = StringObservableField("未开通会员")
    var userIcon: StringObservableField = StringObservableField()
    var storeBanner: StringObservableField = StringObservableField()
    var selectPrice: StringObservableField = StringObservableField()
    var bannerJumpUrl: String = ""

    // Recomputed whenever storeBanner changes
    var bannerVisible: ObservableInt = object : ObservableInt(storeBanner) {
        // An empty banner string yields View.GONE, so the banner view stays hidden until a banner
        // value is set.
        override fun get(): Int = if (storeBanner.get().isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
