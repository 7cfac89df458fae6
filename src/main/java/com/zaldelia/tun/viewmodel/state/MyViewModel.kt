/*
 * Holds the profile, certification, banner and notice values of a personal page, plus a plain
 * banner link string.
 */
package com.zaldelia.tun.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class MyViewModel : BaseViewModel() {
    /**
     * Starts with fixed Chinese label text instead of an empty value, as do the two certification
     * fields below.
     */
    var userName: StringObservableField = StringObservableField("登录/注册")
    var userIcon: StringObservableField = StringObservableField()
    var userDevice: StringObservableField = StringObservableField()
    var userCertifyState: StringObservableField = StringObservableField("实名认证")
    var userCertifyTime: StringObservableField = StringObservableField("用于微信、QQ加速")
    var myBanner: StringObservableField = StringObservableField()
    var redNews: StringObservableField = StringObservableField()
    /**
     * A plain String, not observable, so changing it does not update any binding by itself.
     */
    var bannerJumpUrl: String = ""

}
