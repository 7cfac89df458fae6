@file:JvmName("AdaptiveScreenProfileResolverKt")

package com.zaldelia.common.utils

import android.content.Context
import android.content.res.Resources

import androidx.fragment.app.Fragment

/**
 * Uses this context's current configuration, including any overrides it carries.
 */
fun Context.currentAdaptiveScreenProfile(): AdaptiveScreenProfile {
    return AdaptiveScreenProfileResolver.resolve(resources.configuration)
}

fun Fragment.currentAdaptiveScreenProfile(): AdaptiveScreenProfile {
    // Falls back to the system configuration when the fragment is not attached
    val configuration = context?.resources?.configuration
        ?: Resources.getSystem().configuration
    // The system fallback describes the whole display, not this window, so sizes may differ from
    // the attached case.
    return AdaptiveScreenProfileResolver.resolve(configuration)
}
