/*
 * Keeps home screen state as JSON strings in a multi-process MMKV store: the chosen node for each
 * mode, a static VPN profile, and the committed app names. Saving null writes an empty string, and
 * the getters turn an empty string back into null.
 */
package com.zaldelia.tun.app.utils

import android.text.TextUtils
import com.zaldelia.tun.data.model.NodeItem
import com.zaldelia.tun.data.model.StaticProfileEntity
import com.google.gson.Gson
import com.zallelix.service.constants.listLine
import com.tencent.mmkv.MMKV

object CacheHomeUtil {
    /**
     * The store opens on first use, so MMKV must be initialized before then. Multi-process mode
     * shares the store across the app's processes.
     */
    val homekv by lazy { MMKV.mmkvWithID("golink_home",MMKV.MULTI_PROCESS_MODE) }

    fun getSelectNode(model:Int) :NodeItem?{
        // model is 1-based: model 1 reads listLine[0], while model 0 or a value past the list size
        // throws.
        val selectjson = homekv.decodeString(listLine[model-1])
        return if (TextUtils.isEmpty(selectjson)) null else Gson().fromJson(selectjson, NodeItem::class.java)
    }

    fun saveSelectNode(model:Int,node:NodeItem?){
        if (node == null){
            homekv.encode(listLine[model-1],"")
        }else{
            homekv.encode(listLine[model-1],Gson().toJson(node))
        }
    }
    fun saveSaticVpnInfo(info: StaticProfileEntity?){
        if (info == null){
            homekv.encode("VPN_CONNECT_INTER_INFO","")
        }else{
            homekv.encode("VPN_CONNECT_INTER_INFO",Gson().toJson(info))
        }

    }
    fun getStaticVpnInfo() : StaticProfileEntity?{
        val selectjson = homekv.decodeString("VPN_CONNECT_INTER_INFO")
        return if (TextUtils.isEmpty(selectjson)) null else Gson().fromJson(selectjson,StaticProfileEntity::class.java)
    }
    // Property forms for the callers that read these as properties; the JVM names keep them apart from the getters.
    val staticVpnInfo: StaticProfileEntity? @JvmName("staticVpnInfo") get() = getStaticVpnInfo()
    val commitAppNames: String @JvmName("commitAppNames") get() = getCommitAppNames()
    fun saveCommitAppNames(names:String){
        homekv.encode("COMMIT_APP_NAME",names)
    }
    fun getCommitAppNames() : String{
        // A missing key yields an empty string rather than null.
        return  homekv.decodeString("COMMIT_APP_NAME")?:""
    }
    /**
     * Wipes every key in this store, including the node choices for all modes.
     */
    fun clearAll(){
        homekv.clearAll()
    }
}
