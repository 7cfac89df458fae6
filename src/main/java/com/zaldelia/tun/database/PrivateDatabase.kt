package com.zaldelia.tun.database

import android.app.Application
import com.zaldelia.tun.App

/**
 * The editing state of the current profile, in profile.db.
 */
object PrivateDatabase {
    private var owner: Application? = null
    private var store: KeyValueStore? = null

    /**
     * Opened on first use, and again for a new application object (a test's).
     */
    val instance: KeyValueStore
        @Synchronized get() {
            if (owner !== App.app) {
                owner = App.app
                store = KeyValueStore(App.app, "profile.db")
            }
            return store!!
        }
    val kvPairDao get() = instance.kvPairDao
}
