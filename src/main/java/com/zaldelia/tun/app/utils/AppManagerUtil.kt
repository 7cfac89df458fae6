/*
 * Lists the installed packages that may use the network, stores one local row per package, and
 * returns package name to URL-encoded label as JSON. The filter keeps packages that request
 * INTERNET, plus the system package "android", and always drops this app's own package. Each kept
 * row is marked as selected or switched when its label appears in the matching caller list. The Rx
 * wrapper runs the same scan when subscribed.
 */
package com.zaldelia.tun.app.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.zaldelia.home.dao.DBHelper
import com.zaldelia.home.dao.db.LocalApp
import io.reactivex.Observable
import org.json.JSONObject
import java.net.URLEncoder

object AppManagerUtil {
    //获取网络应用列表接口
    fun loadNetworkAppList(ctx:Context, appNameSelectList:MutableList<String>, appNameSwtichList:MutableList<String> ): JSONObject{
        val pm: PackageManager = ctx.getPackageManager()
        // GET_PERMISSIONS fills requestedPermissions. Without it, hasInternetPermission would be
        // false for every package.
        val packagelist = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)
        val array = JSONObject()
        for (packageinfo in packagelist) {
            if ((!packageinfo.hasInternetPermission && packageinfo.packageName != "android") || packageinfo.packageName == "com.zaldelia.tun" ) continue
            // If applicationInfo is null, the label becomes the literal string "null".
            val appName = packageinfo.applicationInfo?.loadLabel(pm).toString()
            var selectChoice = false
            // Matching is by visible label, not package name, so two apps with the same label get
            // the same flags.
            for (choiceName in appNameSelectList) {
                if (choiceName == appName) {
                    selectChoice = true
                }
            }
            var selectSwtich = false
            for (choiceName in appNameSwtichList) {
                if (choiceName == appName) {
                    selectSwtich = true
                }
            }
            // Every call inserts rows again; DBHelper decides how repeated packages are handled.
            val p = LocalApp(appName,selectSwtich,selectChoice,packageinfo.packageName,4,0)
            DBHelper.insertLocalApp(ctx,p)
            // Spaces in the label encode as "+"; for example, "My App" becomes "My+App".
            array.put(packageinfo.packageName, URLEncoder.encode(appName,"UTF-8"))
        }
        return array
    }
    //获取网络应用列表接口
    fun rxLoadNetworkAppList(ctx:Context, appNameSelectList:MutableList<String>, appNameSwtichList:MutableList<String> ): Observable<JSONObject> {
        return  Observable.create<JSONObject> {
            // Emits one value and never calls onComplete, and the scan runs on the subscribing
            // thread.
            it.onNext(loadNetworkAppList(ctx,appNameSelectList,appNameSwtichList))
        }
    }
    val PackageInfo.hasInternetPermission: Boolean
        get() {
            // A package with no requested permissions has null here, so the property returns
            // false.
            requestedPermissions?.forEach {
                if (android.Manifest.permission.INTERNET == it) {
                    return true
                }
            }
            return false
        }
}
