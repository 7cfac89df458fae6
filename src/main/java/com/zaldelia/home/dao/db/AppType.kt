/*
 * Defines an IntDef annotation that limits annotated Int values to four app-category codes, 2
 * through 5. The annotation is kept at runtime.
 */
package com.zaldelia.home.dao.db

import androidx.annotation.IntDef

@IntDef(AppType.AUTHENTICATED,  AppType.GAME,  AppType.NORMAL,  AppType.BLACKLIST)
@Retention(AnnotationRetention.RUNTIME)

annotation class AppType {
    companion object {
        //2 授权应用  3 游戏应用 4 普通应用 5 黑名单应用
        //授权
        const val AUTHENTICATED = 2

        //游戏
        const val GAME = 3

        //普通
        const val NORMAL = 4

        //黑名单
        const val BLACKLIST = 5

    }
}
