package com.zaldelia.common.utils

import android.app.Activity
import android.view.WindowManager

object StatusBarUtil {

    /**
     * 全屏，不显示状态栏
     */
    fun setNoStatus(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
