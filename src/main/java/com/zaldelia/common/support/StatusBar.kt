package com.zaldelia.common.support

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * 描述　:状态栏处理，内容放在系统栏之下
 */
class StatusBar {

    fun fitSystemBar(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
    }
}
