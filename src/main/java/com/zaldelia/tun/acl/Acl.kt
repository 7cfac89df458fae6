package com.zaldelia.tun.acl

import com.zaldelia.tun.Core
import java.io.File

/**
 * The access-control list files of the routes ("<route>.acl" in the app's no-backup folder).
 */
object Acl {
    const val ALL = "all"
    const val CUSTOM_RULES = "custergolink"

    fun getFile(id: String): File = File(Core.app.noBackupFilesDir, "$id.acl")
}
