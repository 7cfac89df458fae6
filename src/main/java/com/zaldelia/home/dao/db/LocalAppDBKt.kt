/*
 * Extension checks on LocalApp that compare appType with AppType codes or test whether certifyType
 * equals 1. Java code calls them as static methods of LocalAppDBKt.
 */
@file:JvmName("LocalAppDBKt")

package com.zaldelia.home.dao.db

fun LocalApp.isBlackListApp() = appType == AppType.BLACKLIST

fun LocalApp.isGame() = appType == AppType.GAME

/**
 * 该应用是授权应用
 */
fun LocalApp.isAuthenticated() = appType == AppType.AUTHENTICATED

fun LocalApp.isCertify():Boolean{
    // 1 认证
    var result = this.certifyType == 1
    return result
}
