package com.zaldelia.tun.database

import android.content.ContentValues
import com.google.gson.Gson

/**
 * The profiles, as JSON rows of the Profile table in the public database.
 */
object ProfileManager {
    private val gson = Gson()
    private val db get() = PublicDatabase.instance.writableDatabase

    fun createProfile(profile: Profile = Profile()): Profile {
        profile.id = 0
        profile.userOrder = 0
        val id = db.insert("Profile", null, ContentValues().apply { put("json", gson.toJson(profile)) })
        profile.id = id
        updateProfile(profile)
        return profile
    }

    fun updateProfile(profile: Profile) {
        val n = db.update("Profile", ContentValues().apply { put("json", gson.toJson(profile)) },
                "id = ?", arrayOf(profile.id.toString()))
        check(n == 1) { "no profile ${profile.id}" }
    }

    fun getProfile(id: Long): Profile? =
        db.rawQuery("SELECT json FROM Profile WHERE id = ?", arrayOf(id.toString())).use {
            if (it.moveToFirst()) gson.fromJson(it.getString(0), Profile::class.java) else null
        }

    fun delProfile(id: Long) {
        db.delete("Profile", "id = ?", arrayOf(id.toString()))
    }
}
