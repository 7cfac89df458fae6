package com.zaldelia.common.base

import android.app.Application

/**
 * Evaluated once on first access. Later reads return the same Application.
 */
val appContext: Application by lazy { Ktx.app }
