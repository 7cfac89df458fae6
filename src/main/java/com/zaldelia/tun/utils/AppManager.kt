package com.zaldelia.tun.utils

import android.app.Activity
import android.content.Context
import java.util.Stack

/**
 * The older screens' activity stack.
 */
class AppManager private constructor() {
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.removeAll { it.isFinishing || it.isDestroyed }
        activityStack.add(activity)
    }

    fun finishAllActivity() {
        activityStack.forEach { if (!it.isFinishing) it.finish() }
        activityStack.clear()
    }

    /**
     * Finishes every older screen and leaves the task.
     */
    @Suppress("UNUSED_PARAMETER")
    fun AppExit(context: Context) {
        finishAllActivity()
    }

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getAppManager(): AppManager = instance
    }
}
