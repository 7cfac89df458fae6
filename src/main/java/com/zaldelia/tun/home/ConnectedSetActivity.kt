package com.zaldelia.tun.home

import com.zaldelia.tun.R
import com.zaldelia.tun.nedesign.NeWebViewActivity
import com.zaldelia.tun.preference.DataStore

/**
 * The speed-up settings page (the connected tip's "settings" button, NeMineFragment's entry): the
 * setup tips page whose address the configuration gave (DataStore.acctipconnectedurl).
 */
class ConnectedSetActivity : NeWebViewActivity() {

    override fun pageUrl(): String = DataStore.acctipconnectedurl

    override fun pageTitle(): String = getString(R.string.old_connected_setting)
}
