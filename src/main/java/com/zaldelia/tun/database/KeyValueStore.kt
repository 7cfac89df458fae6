package com.zaldelia.tun.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * One SQLite file holding typed key-value pairs (table KeyValuePair) and, for the public store,
 * the profiles (table Profile, one JSON row per profile).
 */
class KeyValueStore(context: Context, name: String) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE KeyValuePair (`key` TEXT PRIMARY KEY NOT NULL, valueType INTEGER NOT NULL, value TEXT)")
        db.execSQL("CREATE TABLE Profile (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) { }

    /**
     * Typed access to the KeyValuePair table.
     */
    inner class KvPairDao {
        /**
         * The stored value and its type, or null when the key is unset.
         */
        operator fun get(key: String): Pair<Int, String?>? =
            readableDatabase.rawQuery("SELECT valueType, value FROM KeyValuePair WHERE `key` = ?", arrayOf(key)).use {
                if (it.moveToFirst()) it.getInt(0) to it.getString(1) else null
            }

        fun put(key: String, type: Int, value: String) {
            writableDatabase.insertWithOnConflict("KeyValuePair", null, ContentValues().apply {
                put("key", key)
                put("valueType", type)
                put("value", value)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }

        fun delete(key: String): Int = writableDatabase.delete("KeyValuePair", "`key` = ?", arrayOf(key))
    }

    val kvPairDao = KvPairDao()

    companion object {
        const val TYPE_BOOLEAN = 1
        const val TYPE_FLOAT = 2
        const val TYPE_LONG = 3
        const val TYPE_STRING = 4
        const val TYPE_STRING_SET = 5
    }
}
