/*
 * Holds the userName and userIcard inputs of a certification form as two StringObservableField
 * properties, with no logic.
 */
package com.zaldelia.tun.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class CertifyViewModel : BaseViewModel() {
    var userName:StringObservableField = StringObservableField()
    var userIcard:StringObservableField = StringObservableField()
}
