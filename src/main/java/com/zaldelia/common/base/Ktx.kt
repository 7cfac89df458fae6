package com.zaldelia.common.base

import android.app.Application

/**
 * Evaluated once on first access. Later reads return the same Application.
 */
val appContext: Application by lazy { Ktx.app }

/**
 * Holds the Application; BaseApp sets it in onCreate, before anything reads appContext.
 */
object Ktx {
    lateinit var app: Application
}
