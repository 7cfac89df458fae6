/*
 * Holds a single deviceNumber value for a device management screen, with no other state or logic.
 */
package com.zaldelia.tun.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class DeviceManagerViewModel : BaseViewModel() {

    var deviceNumber = StringObservableField()
}
