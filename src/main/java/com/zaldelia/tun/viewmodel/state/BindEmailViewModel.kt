/*
 * Holds the email address and its verification code for an email binding form.
 */
package com.zaldelia.tun.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class BindEmailViewModel : BaseViewModel() {
    /**
     * Both fields start from an explicit empty string.
     */
    var email:StringObservableField = StringObservableField("")
    var emailCode:StringObservableField = StringObservableField("")

}
