/*
 * Resolves files under the app's external files directory and writes a JSON string to one,
 * returning a Uri parsed from that file's absolute path. The two-argument getFile always uses the
 * "sdkjson" subdirectory.
 */
package com.zaldelia.tun.app.utils

import android.content.Context
import android.net.Uri
import java.io.BufferedWriter
import java.io.File
import java.io.PrintWriter

object FileUtils {
    const val SDK_LOG_INFO = "sdkloginfo.json"

    fun getFile(id:String,context:Context): File {
        return File(context.getExternalFilesDir("sdkjson"), id)
    }

    fun getFile(fileCache:String,id:String,context:Context): File {
        return File(context.getExternalFilesDir(fileCache), id)
    }

    fun createContentUri(fName:String,json:String,context: Context): Uri {
        val file = getFile(fName,context)
        // The writer is closed by use, so the text is flushed before the path is returned, and any
        // earlier content of the file is replaced.
        PrintWriter(BufferedWriter(file.writer())).use {
            it.write(json)
        }
        return Uri.parse(getFile(fName,context).absolutePath)
    }
}
