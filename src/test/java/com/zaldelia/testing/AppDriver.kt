package com.zaldelia.testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the app as Android would: starts an activity, lets the main looper and the background work
 * run, and follows the activities it starts.
 */
object AppDriver {

    /** The activity the launcher entry (MAIN/LAUNCHER, through its alias) starts. */
    fun launcherActivity(): Class<out Activity> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        val target = info.targetActivity ?: info.name
        @Suppress("UNCHECKED_CAST")
        return Class.forName(target) as Class<out Activity>
    }

    /** The activities started for this test, which [closeAll] destroys when it ends. */
    private val started = mutableListOf<ActivityController<*>>()

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> {
        val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        return controller.setup().also { started += it }
    }

    /**
     * Destroys this test's activities (Robolectric leaves them resumed): their screens would go on
     * answering the app-wide events of later tests, a stale WeChat code among them.
     */
    fun closeAll() {
        started.asReversed().forEach { runCatching { it.close() } }
        started.clear()
    }

    /** Lets the main looper run for the given time while waiting for background calls to come back. */
    fun idle(millis: Long = 0) {
        val end = System.currentTimeMillis() + millis
        do {
            ShadowLooper.idleMainLooper()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
    }

    /** Waits (driving the main looper) until the condition holds, at most timeoutMs. */
    fun await(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle(0)
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    /** Starts the next activity that the given one asked for, if any. */
    fun followStarted(from: Activity): Activity? {
        val next = shadowOf(from).nextStartedActivity ?: return null
        val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        return start(cls, next).get()
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        if (view is ViewGroup) return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        return emptyList()
    }
}
