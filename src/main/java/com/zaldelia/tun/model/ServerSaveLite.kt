/*
 * LitePal entity for one saved server selection. Unlike ServerAllLite, it keeps latency as a
 * String.
 */
package com.zaldelia.tun.model

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class ServerSaveLite : LitePalSupport() {

    /**
     * These defaults are set on the table columns, so a row that lacks them gets this name,
     * really_name_en "auto" and serverid "1".
     */
    @Column(nullable = false,defaultValue = "自动选择")
    lateinit var really_name: String

    @Column(nullable = false,defaultValue = "auto")
    lateinit var really_name_en: String

    @Column(nullable = false,defaultValue = "1")
    lateinit var serverid: String
    lateinit var latency: String
    lateinit var server_ip: String
    lateinit var region: String
    lateinit var server_name: String
    lateinit var server_name_en: String
    lateinit var extra_type: String
    lateinit var type: String


}
