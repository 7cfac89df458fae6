/*
 * A Room database with the LocalApp table as its only entity, stored in app.db at schema version
 * 1. It is built lazily as a single shared instance.
 */
package com.zaldelia.home.dao.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [LocalApp::class], version = 1, exportSchema = false)

abstract class LocalAppDB : RoomDatabase() {

    abstract fun getLocalAppDao(): LocalAppDao

    companion object {
        private const val DB_NAME = "app.db"

        @Volatile
        private var instance: LocalAppDB? = null
        fun get(context: Context): LocalAppDB {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        // allowMainThreadQueries lets the blocking DAO calls run on the main
                        // thread.
                        instance =
                            Room.databaseBuilder(context, LocalAppDB::class.java, DB_NAME)
                                .allowMainThreadQueries().build()
                    }
                }
            }
            return instance!!
        }

    }

}
