/*
 * Holds the title and URL the web view screen loads.
 */
package com.zaldelia.webview

import com.zaldelia.common.base.BaseViewModel

class WebViewModel : BaseViewModel() {

    var webTitle = ""
    var webUrl = ""

}
