/*
 * Collects small standalone helpers used across the app for null handling, reflection, device
 * identity, alerts, checks on other installed apps and the app's language. They share no state
 * with each other. Only getAndroidID keeps data, in a multi-process MMKV store.
 */
@file:JvmName("CommonExtKt")

package com.zaldelia.common.ktx

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.R
import com.zaldelia.common.base.appContext
import com.zaldelia.common.language.utils.LocaleHelper
import com.tapadoo.alerter.Alerter
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

import java.lang.reflect.ParameterizedType
import java.util.Locale
import java.util.UUID

/**
 * 非空时执行 notNullAction
 * @param  nullAction 为空的回调
 */
fun <T> T?.notNull(notNullAction: ((t: T) -> Unit), nullAction: () -> Unit = {}) =
    this?.let { notNullAction(this) } ?: nullAction()

/**
 * 获取泛型父类的第一个类型参数
 */
fun <VM> getVmClazz(obj: Any): VM {
    // The class of obj must directly extend a parameterized class. For example, for class A :
    // Base<MainVm>(), this returns the Type for MainVm through an unchecked cast.
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}

fun getAndroidID(): String {
    val mmkv = MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)
    // A fresh random UUID is only the default. Once a value is stored, later calls get that same
    // value back.
    val value = mmkv.decodeString("GOLINK_GUID", UUID.randomUUID().toString())
    // Writing the value back stores the default on the first call, so the ID stays the same across
    // calls.
    mmkv.encode("GOLINK_GUID", value)
    return value.toString()
}

fun Alerter.Show(title: String) {
    this.setBackgroundColorRes(com.zaldelia.common.R.color.topalercolor)
    setText(title)
    setIcon(com.zaldelia.common.R.mipmap.toplogo)
    setIconColorFilter(Color.TRANSPARENT)
    show()
}

fun Fragment.joinQQGroup(key: String): Boolean {
    val intent = Intent()
    intent.data =
        Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
    // Any exception from startActivity, such as no app handling the link, shows a toast and
    // returns false.
    return try {
        startActivity(intent)
        true
    } catch (e: Exception) {
        // 未安装手Q或安装的版本不支持
        ToastUtils.showLong(getString(R.string.qqgrouptip))
        false
    }
}

/**
 * English, with or without a region, gives "en"; any other locale gives "zh-cn".
 */
fun localLanguageType(): String {
    return if (LocaleHelper.getInstance()
            .getCurrentAppLocale(appContext).language == Locale.ENGLISH.language
    ) "en" else "zh-cn"
}

fun Context.isWxAppInstalled(): Boolean {
    val api: IWXAPI = WXAPIFactory.createWXAPI(this, null)
    return api.isWXAppInstalled
}
