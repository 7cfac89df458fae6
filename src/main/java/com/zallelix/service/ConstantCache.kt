/*
 * Keeps the home_update_cancel_value flag, which reads false until set, in CacheUtil's golink
 * store rather than in its own mmkv_init_kv_key store, so CacheUtil.clearAll also erases it.
 */
package com.zallelix.service

import com.tencent.mmkv.MMKV

object ConstantCache {
    @get:JvmName("kvLazy")
    private val kv by lazy {
        MMKV.mmkvWithID("mmkv_init_kv_key",MMKV.MULTI_PROCESS_MODE)
    }
    fun getKv():MMKV{
        return kv
    }
    fun setUpdateByCancel(update: Boolean) {
        CacheUtil.getKv().encode("home_update_cancel_value", update)
    }

    fun updateByCancel(): Boolean {
        return CacheUtil.getKv().decodeBool("home_update_cancel_value", false)
    }

    fun cleanAll(){
        // the value is kept in CacheUtil's store
        CacheUtil.getKv().removeValueForKey("home_update_cancel_value")
    }
}
