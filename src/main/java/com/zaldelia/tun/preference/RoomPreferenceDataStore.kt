package com.zaldelia.tun.preference

import androidx.preference.PreferenceDataStore
import com.zaldelia.tun.database.KeyValueStore
import java.util.HashSet

/**
 * A PreferenceDataStore over a KeyValuePair table. The getters without a default answer null for
 * an unset key; writes tell the registered listeners which key changed.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
open class RoomPreferenceDataStore(private val kvPairDao: KeyValueStore.KvPairDao) : PreferenceDataStore() {
    private fun value(key: String, type: Int): String? = kvPairDao[key]?.takeIf { it.first == type }?.second

    fun getBoolean(key: String) = value(key, KeyValueStore.TYPE_BOOLEAN)?.toBoolean()
    fun getFloat(key: String) = value(key, KeyValueStore.TYPE_FLOAT)?.toFloatOrNull()
    fun getInt(key: String) = getLong(key)?.toInt()
    fun getLong(key: String) = value(key, KeyValueStore.TYPE_LONG)?.toLongOrNull()
    fun getString(key: String) = value(key, KeyValueStore.TYPE_STRING)
    fun getStringSet(key: String) =
        value(key, KeyValueStore.TYPE_STRING_SET)?.split('\n')?.filter { it.isNotEmpty() }?.toCollection(HashSet())

    override fun getBoolean(key: String, defValue: Boolean) = getBoolean(key) ?: defValue
    override fun getFloat(key: String, defValue: Float) = getFloat(key) ?: defValue
    override fun getInt(key: String, defValue: Int) = getInt(key) ?: defValue
    override fun getLong(key: String, defValue: Long) = getLong(key) ?: defValue
    override fun getString(key: String, defValue: String?) = getString(key) ?: defValue
    override fun getStringSet(key: String, defValue: MutableSet<String>?) = getStringSet(key) ?: defValue

    fun putBoolean(key: String, value: Boolean?) = if (value == null) remove(key) else putBoolean(key, value)
    fun putFloat(key: String, value: Float?) = if (value == null) remove(key) else putFloat(key, value)
    fun putInt(key: String, value: Int?) = if (value == null) remove(key) else putLong(key, value.toLong())
    fun putLong(key: String, value: Long?) = if (value == null) remove(key) else putLong(key, value)

    override fun putBoolean(key: String, value: Boolean) = put(key, KeyValueStore.TYPE_BOOLEAN, value.toString())
    override fun putFloat(key: String, value: Float) = put(key, KeyValueStore.TYPE_FLOAT, value.toString())
    override fun putInt(key: String, value: Int) = put(key, KeyValueStore.TYPE_LONG, value.toString())
    override fun putLong(key: String, value: Long) = put(key, KeyValueStore.TYPE_LONG, value.toString())
    override fun putString(key: String, value: String?) =
        if (value == null) remove(key) else put(key, KeyValueStore.TYPE_STRING, value)
    override fun putStringSet(key: String, values: MutableSet<String>?) =
        if (values == null) remove(key) else put(key, KeyValueStore.TYPE_STRING_SET, values.joinToString("\n"))

    fun remove(key: String) {
        kvPairDao.delete(key)
        fireChangeListener(key)
    }

    private fun put(key: String, type: Int, value: String) {
        kvPairDao.put(key, type, value)
        fireChangeListener(key)
    }

    private val listeners = HashSet<OnPreferenceDataStoreChangeListener>()
    private fun fireChangeListener(key: String) = synchronized(listeners) { listeners.toList() }
        .forEach { it.onPreferenceDataStoreChanged(this, key) }

    fun registerChangeListener(listener: OnPreferenceDataStoreChangeListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun unregisterChangeListener(listener: OnPreferenceDataStoreChangeListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }
}
