package com.zaldelia.home.dao.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LocalAppDao {

    /**
     * 获取所有普通应用
     */
    @Query("SELECT * from localapp WHERE appType =4")
    fun localAllapp(): List<LocalApp>

    /**
     * 根据AppType获取列表
     */
    @Query("SELECT * from localapp WHERE appType =:type")
    fun localAppKeys(type: Int): List<LocalApp>
    /**
     * 获取非某种类型App
     */
    @Query("SELECT * from localapp WHERE appType<>:type")
    fun localAppWithoutKeys(type: Int): List<LocalApp>

    /**
     * 根据包名获取当前app信息
     */
    @Query(" select * from localapp as a  where a.pkgName == :pkg")
    fun localAppKeys(pkg: String): LocalApp

    /**
     * 根据AppType获取
     */
    @Query("SELECT * from localapp WHERE appType =:type")
    fun localGameAppKeys(type: Int): List<LocalApp>

    /**
     * 模糊搜素
     */
    @Query("SELECT * from localapp WHERE appName like '%'||:pkg||'%'  ")
    fun searchLike(pkg: String): List<LocalApp>

    /**
     * Rows are matched by pkgName; packages not in the table are ignored.
     */
    @Delete
    fun deleteSingle(vararg app: LocalApp)

    @Query("DELETE from localapp WHERE pkgName=:pkg")
    fun clearLocalAppKeys(pkg: String)

    @Query("DELETE  from localapp ")
    fun deleteAll()

    /**
     * An existing row with the same pkgName is replaced in full.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertApp(localApp: LocalApp)


    /**
     * Matched by pkgName; does nothing if the package has no row.
     */
    @Update()
    fun updateLocalApp(app: LocalApp)


    /**
     * Applies to every app of type aType and returns the updated row count, 0 if none.
     */
    @Query("UPDATE  localapp SET certifyType =:cType where appType=:aType ")
    fun updateLocal(aType: Int, cType: Int): Int


}
