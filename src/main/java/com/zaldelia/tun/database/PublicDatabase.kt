package com.zaldelia.tun.database

import android.app.Application
import com.zaldelia.tun.App

/**
 * The settings every process shares (and the profiles), in config.db.
 */
object PublicDatabase {
    private var owner: Application? = null
    private var store: KeyValueStore? = null

    /**
     * Opened on first use, and again for a new application object (a test's).
     */
    val instance: KeyValueStore
        @Synchronized get() {
            if (owner !== App.app) {
                owner = App.app
                store = KeyValueStore(App.app, "config.db")
            }
            return store!!
        }
    val kvPairDao get() = instance.kvPairDao
}
