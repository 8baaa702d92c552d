package app.player2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.player.audio.PlaybackEffectsListener;

import interception.InterceptorChain;

import playback.Interceptor;
import playback.InterceptorRegistry;

import runtime.NullChecks;

import tuples.TypedPair;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds activities from creation until destruction, in creation order. The other callbacks only
 * check their arguments.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public ArrayList activities;

    public ActivityTracker() {
        new ArrayList<>();
        activities = new ArrayList<>();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        NullChecks.checkNotNullParameter("activity", activity);
        this.activities.add(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkNotNullParameter("activity", activity);
        this.activities.remove(activity);
        // By the time any activity is destroyed, MusicPlayerHolder.cacheManager must already be
        // set, or the null check fails.
        PlaybackEffectsListener cacheManager = MusicPlayerHolder.cacheManager;
        NullChecks.checkNotNull(cacheManager);
        // Progress listeners are keyed by the activity's toString(), so they must be registered
        // under that same string.
        cacheManager.progressListeners.remove(activity.toString());
        PlaybackEffectsListener cacheManager2 = MusicPlayerHolder.cacheManager;
        NullChecks.checkNotNull(cacheManager2);
        InterceptorChain chain = cacheManager2.interceptorChain;
        InterceptorRegistry registry = chain.registry;
        List<TypedPair<Interceptor, String>> interceptors = chain.interceptors;
        NullChecks.checkNotNullParameter("interceptors", interceptors);
        // Reset the registry to the chain's interceptor list.
        registry.interceptors.clear();
        // Entries the registry gained beyond the chain's list are dropped each time any activity
        // is destroyed.
        registry.interceptors.addAll(interceptors);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkNotNullParameter("activity", activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkNotNullParameter("activity", activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkNotNullParameter("activity", activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkNotNullParameter("activity", activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        NullChecks.checkNotNullParameter("activity", activity);
        NullChecks.checkNotNullParameter("outState", bundle);
    }
}
