/*
 * Tracks every created Activity in a list and removes it again when the activity is destroyed. On
 * each destroy it also removes that activity's entry from the control listeners of
 * MusicPlayerHolder.cacheManager. It then resets the playback interceptor registry to the chain's
 * current interceptor list. The other lifecycle callbacks only reject null arguments.
 */
package app.player2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.player.audio.PlaybackEffectsListener;

import com.lzx.starrysky.intercept.ISyInterceptor;
import com.lzx.starrysky.manager.PlaybackManager;

import playback.InterceptorRegistry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds strong references to each activity from onActivityCreated until onActivityDestroyed.
     */
    public ArrayList activities;

    public ActivityTracker() {
        new ArrayList<>();
        activities = new ArrayList<>();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activities.add(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activities.remove(activity);
        // MusicPlayerHolder.cacheManager must be set before any activity is destroyed, or
        // checkNotNull throws here.
        PlaybackEffectsListener cacheManager = MusicPlayerHolder.cacheManager;
        Intrinsics.checkNotNull(cacheManager);
        // Listeners are keyed by the activity's toString, so the key has to match the one used
        // when the listener was stored.
        cacheManager.controlListeners.remove(activity.toString());
        PlaybackEffectsListener cacheManager2 = MusicPlayerHolder.cacheManager;
        Intrinsics.checkNotNull(cacheManager2);
        PlaybackManager chain = cacheManager2.playerController;
        InterceptorRegistry registry = chain.registry;
        List<Pair<ISyInterceptor, String>> interceptors = chain.interceptors;
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        // Reset the registry to the chain's interceptor list.
        registry.interceptors.clear();
        // Clearing first leaves the registry holding exactly the chain's entries, with no earlier
        // entries left over.
        registry.interceptors.addAll(interceptors);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null outState throws here.
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }
}
