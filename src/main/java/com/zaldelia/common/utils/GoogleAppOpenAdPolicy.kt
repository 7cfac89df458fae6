/*
 * Decides, at a foreground event, whether to show or load an app-open ad. It weighs whether ads
 * are enabled, whether one is showing, and whether a loaded ad is within the maximum age, which is
 * 14,400,000 ms (four hours) by default.
 */
package com.zaldelia.common.utils

class GoogleAppOpenAdPolicy(
    private val maxCacheAgeMs: Long = DEFAULT_MAX_CACHE_AGE_MS,
) {

    fun decide(
        isEnabled: Boolean,
        isFirstForegroundAfterInstall: Boolean,
        hasLoadedAd: Boolean,
        loadedAtMs: Long?,
        nowMs: Long,
        isShowingAd: Boolean,
    ): GoogleAppOpenAdDecision {
        if (!isEnabled || isShowingAd) {
            return GoogleAppOpenAdDecision(shouldShow = false, shouldLoad = false)
        }

        // The age check is inclusive, and a null load time counts as stale.
        val isFresh = hasLoadedAd && loadedAtMs != null && nowMs - loadedAtMs <= maxCacheAgeMs
        // The first foreground after install never shows an ad. It only loads one when no fresh ad
        // is cached.
        if (isFirstForegroundAfterInstall) {
            return GoogleAppOpenAdDecision(shouldShow = false, shouldLoad = !isFresh)
        }

        return if (isFresh) {
            GoogleAppOpenAdDecision(shouldShow = true, shouldLoad = false)
        } else {
            GoogleAppOpenAdDecision(shouldShow = false, shouldLoad = true)
        }
    }

    companion object {
        const val DEFAULT_MAX_CACHE_AGE_MS = 4L * 60L * 60L * 1000L
    }
}
