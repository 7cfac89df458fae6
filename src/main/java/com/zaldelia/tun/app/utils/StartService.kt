/*
 * Asks for VPN permission and starts the service through MainApp. When VpnService.prepare returns
 * null, getSynchronousResult starts the service and returns false at once. Otherwise it caches the
 * consent intent and returns null, and createIntent then takes that cached intent and clears it.
 * parseResult starts the service on RESULT_OK and returns false; any other result code returns
 * true.
 */
package com.zaldelia.tun.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService

import androidx.activity.result.contract.ActivityResultContract

import com.zaldelia.tun.MainApp

class StartService : ActivityResultContract<Void?, Boolean>() {

    private var cachedIntent: Intent? = null

    override fun getSynchronousResult(context: Context, input: Void?): SynchronousResult<Boolean>? {
        val intent = VpnService.prepare(context)
        return if (intent != null) {
            cachedIntent = intent
            null
        } else {
            MainApp.intance.startService()
            SynchronousResult(false)
        }
    }

    override fun createIntent(context: Context, input: Void?): Intent {
        val intent = cachedIntent!!
        cachedIntent = null
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return if (resultCode == Activity.RESULT_OK) {
            MainApp.intance.startService()
            false
        } else {
            true
        }
    }
}
