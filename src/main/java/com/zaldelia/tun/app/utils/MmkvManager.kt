/*
 * Reads the saved server list from a multi-process MMKV instance, where it is stored under
 * ANG_CONFIGS as a JSON array of strings.
 */
package com.zaldelia.tun.app.utils

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object MmkvManager {
    const val ID_MAIN = "MAIN"
    const val KEY_ANG_CONFIGS = "ANG_CONFIGS"

    private val mainStorage by lazy { MMKV.mmkvWithID(ID_MAIN, MMKV.MULTI_PROCESS_MODE) }

    // Read the saved server list from MMKV
    fun decodeServerList(): MutableList<String> {
        val json = mainStorage?.decodeString(KEY_ANG_CONFIGS)
        // A missing or empty value gives a new empty list, and any other value is parsed by Gson.
        return if (json.isNullOrEmpty()) {
            mutableListOf()
        } else {
            Gson().fromJson(json, Array<String>::class.java).toMutableList()
        }
    }

}
