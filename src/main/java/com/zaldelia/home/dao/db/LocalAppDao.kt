/*
 * A Room DAO over tab_app whose SQL Room implements. No method suspends or returns an observable,
 * so each one blocks until its statement finishes.
 */
package com.zaldelia.home.dao.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * The two localAppKeys overloads differ by parameter type. The Int one returns apps not of that
 * type, sorted by appType in descending order. The String one returns one row by pkgName.
 */
@Dao
interface LocalAppDao {

    /**
     * 获取所有应用
     */
    @Query("SELECT * FROM tab_app")
    fun localAllapp(): List<LocalApp>

    /**
     * 获取非某种类型App，按AppType倒序
     */
    @Query("SELECT * FROM tab_app WHERE appType <> :type ORDER BY appType DESC")
    fun localAppKeys(type: Int): List<LocalApp>
    /**
     * 获取非某种类型App
     */
    @Query("SELECT * FROM tab_app WHERE appType <> :type ORDER BY appType ASC")
    fun localAppWithoutKeys(type: Int): List<LocalApp>

    /**
     * 根据包名获取当前app信息
     */
    @Query("SELECT * FROM tab_app WHERE pkgName = :pkg")
    fun localAppKeys(pkg: String): LocalApp?

    /**
     * 根据AppType获取
     */
    @Query("SELECT * FROM tab_app WHERE appType = :type")
    fun localGameAppKeys(type: Int): List<LocalApp>

    /**
     * 模糊搜素
     */
    @Query("SELECT * FROM tab_app WHERE appName LIKE '%' || :pkg || '%'")
    fun searchLike(pkg: String): List<LocalApp>

    /**
     * Rows are deleted by pkgName, and an app with no stored row is ignored.
     */
    @Delete
    fun deleteSingle(vararg app: LocalApp)

    @Query("DELETE FROM tab_app WHERE pkgName = :pkg")
    fun clearLocalAppKeys(pkg: String)

    @Query("DELETE FROM tab_app")
    fun deleteAll()

    /**
     * REPLACE overwrites an existing row that has the same pkgName instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertApp(localApp: LocalApp)


    /**
     * Finds the row by pkgName. If no row matches, nothing is written and nothing is inserted.
     */
    @Update()
    fun updateLocalApp(app: LocalApp)


    /**
     * Returns the count of rows changed. For example, with three apps of aType 3 it returns 3, and
     * with none it returns 0.
     */
    @Query("UPDATE tab_app SET certifyType = :cType WHERE appType = :aType")
    fun updateLocal(aType: Int, cType: Int): Int


}
