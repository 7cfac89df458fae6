/*
 * A singleton Context wrapping mApplication; first use must come after mApplication is assigned.
 */
package com.zaldelia.tun

import android.content.ContextWrapper

object AppContext : ContextWrapper(mApplication) {}
