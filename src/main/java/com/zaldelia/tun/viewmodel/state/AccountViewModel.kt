/*
 * Holds the account screen's profile values as five StringObservableField properties on a
 * BaseViewModel, with no methods, so callers read and replace these fields directly.
 */
package com.zaldelia.tun.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class AccountViewModel : BaseViewModel() {
    var imageUrl: StringObservableField = StringObservableField()
    var phone:StringObservableField = StringObservableField()
    var nickname:StringObservableField = StringObservableField()
    var wechat:StringObservableField = StringObservableField()
    var email:StringObservableField = StringObservableField()
}
