package com.zallelix.service.ext

import androidx.navigation.NavController
import com.zallelix.service.CacheUtil

/**
 * Runs onLogin when a user is logged in, otherwise onNotLogin (which callers use to open the login
 * screen).
 */
fun NavController.jumpByLogin(onLogin: () -> Unit, onNotLogin: () -> Unit = {}) {
    if (CacheUtil.isLogin()) onLogin() else onNotLogin()
}

/**
 * The same check, for callers that pass the NavController as the first argument.
 */
@JvmName("jumpByLoginWith")
fun jumpByLogin(nav: NavController, onLogin: () -> Unit, onNotLogin: () -> Unit = {}) {
    nav.jumpByLogin(onLogin, onNotLogin)
}
