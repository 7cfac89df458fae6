/*
 * Keeps the current user as observable state, filled from the cache on creation.
 */
package com.zaldelia.common.event

import com.zaldelia.common.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.UserData

class AppViewModel : BaseViewModel() {
    /**
     * Null is allowed, so a missing user can be held.
     */
    var userInfo: UnPeekLiveData<UserData?> = UnPeekLiveData.Builder<UserData?>()
        .setAllowNullValue(true).create()

    init {
        userInfo.setValue(CacheUtil.getUser())
    }

}
