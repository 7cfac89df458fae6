/*
 * A Room entity for table tab_app with one row per pkgName, the primary key. Inserting an existing
 * package through the DAO replaces its row.
 */
package com.zaldelia.home.dao.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zallelix.service.model.CertifyTagType

@Entity(tableName = "tab_app")
data class LocalApp(
    var appName: String,
    var proxySwitch: Boolean,
    var isSelect: Boolean,
    @PrimaryKey
    var pkgName: String,
    //2 授权应用 3 游戏应用 4 普通应用 5 黑名单应用
    @AppType var appType: Int,
    //0首次  1认证  2非认证
    @CertifyTagType var certifyType: Int
)
