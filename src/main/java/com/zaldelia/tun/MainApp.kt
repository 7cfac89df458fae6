package com.zaldelia.tun

import android.app.Application

/**
 * Must be assigned before AppContext is first touched, or access throws.
 */
lateinit var mApplication: Application
