package com.zaldelia.tun.utils

import android.annotation.TargetApi
import com.google.gson.Gson
import com.zaldelia.tun.Core
import com.zaldelia.tun.database.Profile
import com.zaldelia.tun.database.ProfileManager
import com.zaldelia.tun.preference.DataStore
import java.io.File

/**
 * Keeps a copy of the current profile in device-protected storage, readable before unlock.
 */
@TargetApi(24)
object DirectBoot {
    private val file get() = File(Core.app.createDeviceProtectedStorageContext().noBackupFilesDir, "directBootProfile")

    fun update(profile: Profile? = ProfileManager.getProfile(DataStore.profileId)) {
        if (profile == null) file.delete() else file.writeText(Gson().toJson(profile))
    }
}
