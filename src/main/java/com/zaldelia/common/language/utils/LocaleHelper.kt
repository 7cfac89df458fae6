package com.zaldelia.common.language.utils

import android.content.Context
import android.content.Intent
import java.util.Locale

/**
 * 描述　:应用内语言，选中的语言存在偏好设置里，切换后用给定的 Intent 重启页面
 */
class LocaleHelper private constructor() {

    private var pending: Locale? = null

    companion object {
        private const val PREFS = "locale_helper"
        private const val KEY_LANGUAGE = "language"
        private val helper by lazy { LocaleHelper() }

        fun getInstance(): LocaleHelper = helper
    }

    /**
     * The saved language, or the configuration's first locale when none was chosen.
     */
    fun getCurrentAppLocale(context: Context): Locale {
        val tag = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
        return tag?.let { Locale.forLanguageTag(it) } ?: context.resources.configuration.locales[0]
    }

    fun language(locale: Locale): LocaleHelper {
        pending = locale
        return this
    }

    /**
     * Saves the chosen language, applies it to the app's resources and starts intent as a new task.
     */
    fun apply(context: Context, intent: Intent) {
        val locale = pending ?: return
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
        Locale.setDefault(locale)
        val resources = context.applicationContext.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
