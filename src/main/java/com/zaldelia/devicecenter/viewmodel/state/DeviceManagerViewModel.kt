/*
 * Holds two observable string fields, deviceNumber and deviceNumdes, that data-bound views can
 * read and update.
 */
package com.zaldelia.devicecenter.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class DeviceManagerViewModel : BaseViewModel(){

    var deviceNumber:StringObservableField = StringObservableField()

    var deviceNumdes:StringObservableField= StringObservableField()
}
