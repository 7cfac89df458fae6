/*
 * Wraps the app-list DAO in static calls, and each call fetches the shared database singleton from
 * the given Context. Most calls run synchronously on the calling thread, which the database allows
 * even on the main thread. insertLocalApp and updateLocalApp instead launch in GlobalScope on the
 * IO dispatcher and return before the write finishes, so a read made right after them may not see
 * the change.
 */
package com.zaldelia.home.dao

import android.content.Context
import com.zaldelia.home.dao.db.LocalApp
import com.zaldelia.home.dao.db.LocalAppDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DBHelper {
    /**
     * 获取所有App
     */
    fun getAllAppInfo(context: Context): List<LocalApp> {
        return LocalAppDB.get(context).getLocalAppDao().localAllapp()
    }

    /**
     * 获取非指定AppType的App
     * @param type 2 授权应用  3 游戏应用 4 普通应用 5 黑名单应用
     */
    fun getAppWithout(context: Context, type: Int): List<LocalApp> {
        // Returns every app whose appType differs from type, sorted by appType in ascending order.
        return LocalAppDB.get(context).getLocalAppDao().localAppWithoutKeys(type)
    }

    /**
     * 根据AppType获取App
     * @param type 2 授权应用  3 游戏应用 4 普通应用
     */
    fun getGameAppInfo(context: Context, type: Int): List<LocalApp> {
        // Despite the name, this returns the apps of whatever type is passed, not only games.
        return LocalAppDB.get(context).getLocalAppDao().localGameAppKeys(type)
    }
    /**
     * 按应用名模糊搜索
     */
    fun searchApps(context: Context, pkg: String): List<LocalApp> {
        // Matches pkg anywhere inside appName, not the package name, so a % or _ in pkg also acts
        // as a wildcard.
        return LocalAppDB.get(context).getLocalAppDao().searchLike(pkg)
    }

    /**
     * 删除所有
     */
    fun deleteLocalApps(context: Context) {
        LocalAppDB.get(context).getLocalAppDao().deleteAll()
    }

    /**
     * 插入单个应用
     */
    fun insertLocalApp(context: Context, localApp: LocalApp) {
        // A row with the same pkgName is replaced.
        GlobalScope.launch(Dispatchers.IO) {
            LocalAppDB.get(context).getLocalAppDao().insertApp(localApp)
        }
    }

    fun updateLocalApp(context: Context, app: LocalApp) {
        GlobalScope.launch(Dispatchers.IO) {
            LocalAppDB.get(context).getLocalAppDao().updateLocalApp(app)
        }
    }

    /**
     * Performs the same update as updateLocalApp, but blocks the calling thread until it is done.
     */
    fun updateSynApp(context: Context, app: LocalApp) {
        LocalAppDB.get(context).getLocalAppDao().updateLocalApp(app)
    }

    /**
     * 根据包名获取App
     */
    fun getAppInfo(context: Context, pkg: String): LocalApp? {
        // Returns null when no row has this package name.
        return LocalAppDB.get(context).getLocalAppDao().localAppKeys(pkg)
    }

    /**
     * 更新App认证类型
     * @param certifyStatu 0 首次  1 认证  2 非认证
     * @param appType 3游戏 2授权 4普通 5黑名单
     */
    fun updateAppCertify(context: Context, certifyStatu: Int, appType: Int): Int {
        // Sets certifyStatu on every app of appType and returns the number of rows changed. The
        // arguments are passed in the DAO's order: type first, then status.
        return LocalAppDB.get(context).getLocalAppDao().updateLocal(appType, certifyStatu)
    }

    fun delectLocalApp(context: Context, app: LocalApp) {
        // The row is matched by its pkgName primary key.
        LocalAppDB.get(context).getLocalAppDao().deleteSingle(app)
    }
}
