/*
 * Holds one process-wide Context, set by init; reading mContext before init runs throws.
 */
package com.zaldelia.common.utils

import android.content.Context

object AppHelper {
    lateinit var mContext: Context
    fun init(context: Context) {
        mContext = context
    }
}
