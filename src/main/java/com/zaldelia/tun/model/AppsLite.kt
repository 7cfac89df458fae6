package com.zaldelia.tun.model

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class AppsLite : LitePalSupport() {
    lateinit var appName: String

    lateinit var appIcon: ByteArray

    lateinit var isSelect: String

    /**
     * Unique and non-null column, so saving a second row with the same package name fails.
     */
    @Column(unique = true, nullable = false)
    lateinit var pkgName: String

    lateinit var proxySwitch: String

    lateinit var isDelected: String

    lateinit var uid: String;

    /**
     * Read as a property by the adapters and set through setAppType; the accessors' JVM names keep
     * clear of those functions.
     */
    @get:JvmName("readAppType")
    @set:JvmName("writeAppType")
    var appType: Long = 1

     fun getAppType(): Long {
        return appType
    }

     fun setAppType(appType: Long) {
        this.appType = appType
    }
}
