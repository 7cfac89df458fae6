/*
 * Holds two phone-and-code pairs, one for the old number and one for the new, plus a country code
 * for a phone change form.
 */
package com.zaldelia.tun.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class ResetPhoneViewModel : BaseViewModel() {
    var userOldPhone:StringObservableField = StringObservableField()
    var userOldCode:StringObservableField = StringObservableField()
    var usernewPhone:StringObservableField = StringObservableField()
    var usernewCode:StringObservableField = StringObservableField()
    /**
     * Defaults to the +86 prefix, like the country code in DestroyViewModel.
     */
    var countryCode:StringObservableField = StringObservableField("+86")

}
