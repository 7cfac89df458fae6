/*
 * Holds a phone number, its code and a country code for a phone-verified form.
 */
package com.zaldelia.tun.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class DestroyViewModel : BaseViewModel() {
    var userPhone:StringObservableField = StringObservableField()
    var phoneCode:StringObservableField = StringObservableField()
    /**
     * Starts as the +86 calling prefix, while the phone and code fields get no initial value.
     */
    var countryCode:StringObservableField = StringObservableField("+86")

}
