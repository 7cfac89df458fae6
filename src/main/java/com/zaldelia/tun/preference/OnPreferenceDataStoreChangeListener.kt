package com.zaldelia.tun.preference

import androidx.preference.PreferenceDataStore

/**
 * Implemented by DataStore itself to react to public-store writes.
 */
interface OnPreferenceDataStoreChangeListener {
    /**
     * Called on any *public* config change.
     */
    fun onPreferenceDataStoreChanged(store: PreferenceDataStore, key: String?)
}
