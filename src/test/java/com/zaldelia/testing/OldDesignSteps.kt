package com.zaldelia.testing

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.zaldelia.tun.model.UserLite
import stubserver.OldDesignAccounts
import stubserver.Store

/**
 * Steps of the older design's tests: a device id as a device has one, and a logged-in user stored
 * as the older login screens store it (a LitePal UserLite with the server's token).
 */
object OldDesignSteps {
    /** The ANDROID_ID the older code reads (it reads it from both settings tables). */
    fun deviceId(id: String = "0123456789abcdef") {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, id)
        Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, id)
    }

    fun loggedInMember(days: Long = 30): Store.Account {
        deviceId()
        val (account, token) = OldDesignAccounts.member(days)
        val user = UserLite()
        user.userId = account.id
        user.token = token
        user.unique_id = account.uniqueId
        user.is_expired = if (account.expired()) "1" else "0"
        user.client_ip = ""
        user.save()
        return account
    }
}

