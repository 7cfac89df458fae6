/*
 * Holds the name and ID-number fields of the verification form as observable strings for data
 * binding.
 */
package com.zaldelia.certify.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class CertifyViewModel : BaseViewModel() {
    //姓名
    var userName = StringObservableField()

    //身份证号
    var userIcard = StringObservableField()
}
