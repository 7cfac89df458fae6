/*
 * Switches the launcher icon by enabling the alias component that matches a given class name,
 * disabling every other alias in a fixed list, and saving the name in SharedPreferences.
 * fetchConfigAliasName maps config keys to alias names. fetchAndApplyRemoteConfig applies the
 * mapped alias directly, and comparePersistedCurrentAlias checks it against the stored one.
 * applyPersistedAlias applies the saved alias again, or the default when nothing is stored.
 */
package com.zaldelia.tun.app.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

object IconManager {
    /**
     * This preference file and key hold the class name last passed to setEnabledAlias.
     */
    private const val PREFS = "icon_prefs"
    private const val KEY_ENABLED_ALIAS = "enabled_alias"

    const val ALIAS_DEFAULT = "com.zaldelia.tun.IconDefaultAlias"
    const val ALIAS_NEW_YEAR = "com.zaldelia.tun.NewYear"
    const val ALIAS_LABOR_DAY_SALE = "com.zaldelia.tun.LaborDaySale"
    const val ALIAS_JUNE_18 = "com.zaldelia.tun.June18"
    const val ALIAS_DOUBLE_11 = "com.zaldelia.tun.Double11"
    const val ALIAS_DOUBLE_12 = "com.zaldelia.tun.Double12"
    const val ALIAS_BLACK_FRIDAY = "com.zaldelia.tun.BlackFriday"
    const val ALIAS_CHRISTMAS_CARNIVAL = "com.zaldelia.tun.ChristmasCarnival"
    const val ALIAS_DRAGON_BOAT_FESTIVAL = "com.zaldelia.tun.DragonBoatFestival"
    const val ALIAS_EASTER = "com.zaldelia.tun.Easter"
    const val ALIAS_OLYMPICS = "com.zaldelia.tun.Olympics"
    const val ALIAS_HALLOWEEN_DEALS = "com.zaldelia.tun.HalloweenDeals"
    const val ALIAS_MID_AUTUMN_FESTIVAL = "com.zaldelia.tun.MidAutumnFestival"
    const val ALIAS_NATIONAL_DAY_CELEBRATION = "com.zaldelia.tun.NationalDayCelebration"
    const val ALIAS_THANKSGIVING = "com.zaldelia.tun.Thanksgiving"
    const val ALIAS_WORLD_CUP = "com.zaldelia.tun.WorldCup"
    const val ALIAS_CHRISTMAS_NEW_YEAR_CARNIVAL = "com.zaldelia.tun.ChristmasNewYearCarnival"

    fun setEnabledAlias(context: Context, aliasComponent: String) {
        val pm = context.packageManager
        val pkg = context.packageName
        // Only aliases in this list are ever switched, so a new alias must be added here to be
        // disabled when another is chosen. If aliasComponent matches none of them, every listed
        // alias ends up disabled.
        val all = listOf(
            ALIAS_DEFAULT,
            ALIAS_CHRISTMAS_NEW_YEAR_CARNIVAL,
            ALIAS_LABOR_DAY_SALE,
            ALIAS_JUNE_18,
            ALIAS_DOUBLE_11,
            ALIAS_DOUBLE_12,
            ALIAS_BLACK_FRIDAY,
            ALIAS_CHRISTMAS_CARNIVAL,
            ALIAS_DRAGON_BOAT_FESTIVAL,
            ALIAS_EASTER,
            ALIAS_OLYMPICS,
            ALIAS_HALLOWEEN_DEALS,
            ALIAS_MID_AUTUMN_FESTIVAL,
            ALIAS_NATIONAL_DAY_CELEBRATION,
            ALIAS_NEW_YEAR,
            ALIAS_THANKSGIVING,
            ALIAS_WORLD_CUP
        )
        // DONT_KILL_APP keeps the running process alive while each component state changes.
        all.forEach { cls ->
            pm.setComponentEnabledSetting(
                ComponentName(pkg, cls),
                if (cls == aliasComponent)
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                else
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
        // The name is saved after all components are updated, whether or not it matched one of
        // them.
        persistAlias(context, aliasComponent)
    }

    fun applyPersistedAlias(context: Context) {
        // When nothing has been saved, ALIAS_DEFAULT is applied and all the other aliases are
        // disabled.
        val saved = getPersistedAlias(context) ?: ALIAS_DEFAULT
        setEnabledAlias(context, saved)
    }

    private fun persistAlias(context: Context, aliasComponent: String) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.edit().putString(KEY_ENABLED_ALIAS, aliasComponent).apply()
    }

    private fun getPersistedAlias(context: Context): String? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_ENABLED_ALIAS, null)
    }

    /**
     * Does the same lookup as getPersistedAlias but never returns null, because it falls back to
     * ALIAS_DEFAULT.
     */
    fun getPersistedAliasName(context: Context):String{
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_ENABLED_ALIAS, null)?: ALIAS_DEFAULT
    }

    /**
     * Matching is exact and case-sensitive. "logo_easter" gives ALIAS_EASTER, while "Logo_Easter"
     * or an empty string falls through to ALIAS_DEFAULT.
     */
    fun fetchConfigAliasName(endpoint:String):String{
        return (when (endpoint) {
            "logo_thanksgiving" -> ALIAS_THANKSGIVING
            "logo_1111" -> ALIAS_DOUBLE_11
            "logo_1212" -> ALIAS_DOUBLE_12
            "logo_halloween" -> ALIAS_HALLOWEEN_DEALS
            "logo_easter" -> ALIAS_EASTER
            "logo_worldcup" -> ALIAS_WORLD_CUP
            "logo_christmas" -> ALIAS_CHRISTMAS_CARNIVAL
            "logo_01" -> ALIAS_CHRISTMAS_NEW_YEAR_CARNIVAL
            "logo_51"-> ALIAS_LABOR_DAY_SALE
            "logo_midautumn" -> ALIAS_MID_AUTUMN_FESTIVAL
            "logo_dragonboat" -> ALIAS_DRAGON_BOAT_FESTIVAL
            "logo_exercise" -> ALIAS_OLYMPICS
            "logo_nationalday" -> ALIAS_NATIONAL_DAY_CELEBRATION
            "logo_newyear" -> ALIAS_NEW_YEAR
            "logo_618" -> ALIAS_JUNE_18
            "logo_blackfriday" -> ALIAS_BLACK_FRIDAY
            else -> {
                ALIAS_DEFAULT
            }
        })
    }
    /**
     * Returns true when the mapped alias equals the stored one. With nothing stored, any key that
     * maps to ALIAS_DEFAULT gives true.
     */
    fun comparePersistedCurrentAlias(context: Context, endpoint: String):Boolean{
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val savedAlias = prefs.getString(KEY_ENABLED_ALIAS, null) ?: ALIAS_DEFAULT
        val configAliasName = fetchConfigAliasName(endpoint)
        return savedAlias == configAliasName
    }

    /**
     * Unknown keys reset the icon to ALIAS_DEFAULT and persist that choice.
     */
    fun fetchAndApplyRemoteConfig(context: Context, endpoint: String) {
        val savedAlias = fetchConfigAliasName(endpoint)
        setEnabledAlias(context, savedAlias)
    }


}
