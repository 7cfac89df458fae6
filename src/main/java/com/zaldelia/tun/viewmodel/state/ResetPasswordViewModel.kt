/*
 * Holds the phone number, code and password entered into a password reset form, as three
 * StringObservableField properties.
 */
package com.zaldelia.tun.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class ResetPasswordViewModel : BaseViewModel() {
    var userPhone:StringObservableField = StringObservableField()
    var userCode:StringObservableField = StringObservableField()
    var userPass:StringObservableField = StringObservableField()
}
