/*
 * Holds the two observable text fields that a feedback form binds to.
 */
package com.zaldelia.tun.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class UserFeedbackViewModel : BaseViewModel() {
    var feedbackContent = StringObservableField()
    var userConnect = StringObservableField()
}
