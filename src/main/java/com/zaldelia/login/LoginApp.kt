/*
 * Application entry that starts Koin with the login module once the base application is created.
 */
package com.zaldelia.login

import com.zaldelia.common.base.BaseApp
import com.zaldelia.login.di.moduleLogin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class LoginApp : BaseApp() {

    private val modules = arrayListOf(moduleLogin)

    override fun onCreate() {
        // Base setup runs first, then Koin starts.
        super.onCreate()
        // 加载依赖注入框架  这里使用的koin
        initKoin()
    }
    private fun initKoin() {
        startKoin {
            // Only error-level Koin messages are logged.
            androidLogger(Level.ERROR)
            androidContext(this@LoginApp)
            modules(modules)
        }
    }

}
