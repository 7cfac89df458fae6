/*
 * Registers one file backup helper for both database files under a single key; the paths climb out
 * of the files directory because FileBackupHelper resolves names against it.
 */
package com.zaldelia.tun

import android.app.backup.BackupAgentHelper
import android.app.backup.FileBackupHelper

/** BackupHelper for the profile and config databases */
@Suppress("deprecation")
@Deprecated(message="Only used in API level < 23. For 6.0+, Auto Backup for Apps is used.")
class ConfigBackupHelper : BackupAgentHelper() {
    override fun onCreate() {
        addHelper("com.zaldelia.tun.database.profile", FileBackupHelper(this,
                "../databases/profile.db", "../databases/config.db"))
    }
}
