/*
 * Holds the user's icon, device number and name as three StringObservableField properties, and
 * adds no behaviour of its own.
 */
package com.zaldelia.tun.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class DeviceStoreViewModel : BaseViewModel() {
    var userIcon = StringObservableField()
    var userDeviceNumber = StringObservableField()
    var userName = StringObservableField()
}
