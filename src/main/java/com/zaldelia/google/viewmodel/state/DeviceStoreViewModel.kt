/*
 * Holds three observable string fields for a user's icon, device number and name, which data-bound
 * views can read and update.
 */
package com.zaldelia.google.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class DeviceStoreViewModel : BaseViewModel() {
    var userIcon: StringObservableField = StringObservableField()
    var userDeviceNumber: StringObservableField = StringObservableField()
    var userName: StringObservableField = StringObservableField()
}
