package com.zaldelia.tun.app.ads

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.zaldelia.common.utils.GoogleAppOpenAdPolicy
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.tun.MainActivity
import com.zaldelia.tun.SplashActivity
import com.zaldelia.tun.app.widget.SplashAgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app-open ad: installed at start, asked by the splash; the ads service loads nothing, so the
 * splash goes on to the main screen, and each step is in the ad's local log.
 */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun thePolicyShowsOnlyAFreshAdAfterTheFirstForeground() {
        val policy = GoogleAppOpenAdPolicy()
        val now = 10L * GoogleAppOpenAdPolicy.DEFAULT_MAX_CACHE_AGE_MS
        fun decide(enabled: Boolean = true, first: Boolean = false, loaded: Boolean = true,
                   loadedAt: Long? = now - 1000, showing: Boolean = false) =
            policy.decide(enabled, first, loaded, loadedAt, now, showing).let { it.shouldShow to it.shouldLoad }

        assertEquals(true to false, decide())
        assertEquals(false to false, decide(enabled = false))
        assertEquals(false to false, decide(showing = true))
        assertEquals(false to false, decide(first = true))
        assertEquals(false to true, decide(first = true, loaded = false))
        assertEquals(false to true, decide(loaded = false, loadedAt = null))
        assertEquals(true to false, decide(loadedAt = now - GoogleAppOpenAdPolicy.DEFAULT_MAX_CACHE_AGE_MS))
        assertEquals(false to true, decide(loadedAt = now - GoogleAppOpenAdPolicy.DEFAULT_MAX_CACHE_AGE_MS - 1))
    }
}
