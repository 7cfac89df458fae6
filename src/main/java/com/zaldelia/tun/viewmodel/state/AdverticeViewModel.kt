/*
 * Holds a web address and page title as plain strings rather than observable fields.
 */
package com.zaldelia.tun.viewmodel.state

import com.zaldelia.common.base.BaseViewModel

class AdverticeViewModel : BaseViewModel() {
    var webUrl: String = ""
    var webTitle: String = ""
}
