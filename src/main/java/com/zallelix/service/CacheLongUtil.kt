/*
 * Persists per-user booleans in a separate multi-process MMKV store keyed directly by user ID; a
 * user never saved reads as true.
 */
package com.zallelix.service

import com.tencent.mmkv.MMKV

object CacheLongUtil {
    @get:JvmName("kvLazy")
    private val kv by lazy {
        MMKV.mmkvWithID("golinklong",MMKV.MULTI_PROCESS_MODE)
    }
    fun getKv():MMKV{
        return kv
    }

    /**
     * 保存新用户提示的显示状态
     */
    fun newUserShow(state:Boolean,userId:String){
        kv.encode(userId,state)
    }
    fun getNewUserShow(userId:String):Boolean{
        return kv.decodeBool(userId,true)
    }
}
