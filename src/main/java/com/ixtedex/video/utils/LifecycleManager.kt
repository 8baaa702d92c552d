/*
 * One lazily created instance serves two roles. Its activity callbacks keep a weak reference to
 * the activity last created, started or resumed. As a lifecycle observer, it sets isForeground on
 * ON_START and ON_STOP and notifies every listener on each ON_START.
 */
package com.ixtedex.video.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import appstate.AppForegroundListener
import java.lang.ref.Reference
import java.lang.ref.WeakReference

/**
 * Tracks the activity on screen and whether the app's process is in the foreground; on each
 * return to the foreground it tells its listeners.
 */
class LifecycleManager : Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    @JvmField
    var isForeground = false

    /**
     * A weak reference lets the activity be collected; get() can return null even before
     * onActivityDestroyed clears it.
     */
    @JvmField
    var currentActivity: Reference<Activity>? = null

    @JvmField
    val listeners = mutableListOf<AppForegroundListener>()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                isForeground = true
                // toList copies the listeners first, so a listener that adds or removes one during
                // the loop does not break the iteration.
                listeners.toList().forEach { it.onAppForeground() }
            }
            Lifecycle.Event.ON_STOP -> isForeground = false
            else -> {}
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The reference is cleared only if the destroyed activity is the one held. For example, if
        // A then B is resumed and A is destroyed, B stays current.
        if (currentActivity?.get() === activity) currentActivity = null
    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first access still creates only one
         * instance.
         */
        @JvmField
        val instance: Lazy<LifecycleManager> = lazy { LifecycleManager() }
    }
}
