/*
 * Holds one nickName value for a nickname editing form, with no validation or other logic.
 */
package com.zaldelia.tun.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class NicknameViewModel : BaseViewModel() {
    var nickName: StringObservableField = StringObservableField()
}
