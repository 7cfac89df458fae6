/*
 * LitePal entity for a stored server row. latency starts at 0 and pingValue at 1000, and reading
 * any lateinit field before assigning it throws.
 */
package com.zaldelia.tun.model

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class ServerAllLite : LitePalSupport() {


    @Column(nullable = false,defaultValue = "1")
    lateinit var serverid: String
    lateinit var server_ip: String
    lateinit var region: String
    lateinit var server_name: String
    lateinit var server_name_en: String
    lateinit var extra_type: String
    var latency:Float = 0f
    lateinit var type: String
    var pingValue:Float = 1000f
}
