package com.zaldelia.common.ktx

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav(): NavController {
    return NavHostFragment.findNavController(this)
}

/**
 * 通过 action 或目的地 id 跳转
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null) {
    navigate(resId, bundle)
}

/**
 * 通过深链接跳转到其他模块的页面，例如 android-app://com.zaldelia.pay/payFragment
 */
fun NavController.navigateAction(deepLink: String) {
    navigate(Uri.parse(deepLink))
}
