package app.home;

import app.ads.AdManager;

import com.ixtedex.video.feature.home.SplashActivity;

import core.Unit;

import functions.Action0;

import runtime.Lambda;

public final class SplashInitializer extends Lambda implements Action0 {
    public final AdManager initializer;
    public final SplashActivity activity;

    public SplashInitializer(AdManager initializer, SplashActivity activity) {
        super(0);
        this.initializer = initializer;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Loads the app-open ad against the Application, not the activity; returns Unit as Action0
        // expects.
        this.initializer.loadOpenAd(this.activity.getApplication(), 8, false);
        return Unit.INSTANCE;
    }
}
