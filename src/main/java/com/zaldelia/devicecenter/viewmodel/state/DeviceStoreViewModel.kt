/*
 * A view model that holds three observable string fields for a user's icon, device number and
 * name, which data-bound views read and update.
 */
package com.zaldelia.devicecenter.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class DeviceStoreViewModel : BaseViewModel() {
    var userIcon: StringObservableField = StringObservableField()
    var userDeviceNumber: StringObservableField = StringObservableField()
    var userName: StringObservableField = StringObservableField()
}
