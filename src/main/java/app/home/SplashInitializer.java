package app.home;

import app.ads.AdManager;

import com.ixtedex.video.feature.home.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashInitializer extends Lambda<Unit> implements Function0<Unit> {
    public final AdManager initializer;
    public final SplashActivity activity;

    public SplashInitializer(AdManager initializer, SplashActivity activity) {
        super(0);
        this.initializer = initializer;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // Loads the app-open ad against the Application, not the activity; returns Unit as Function0
        // expects.
        this.initializer.loadOpenAd(this.activity.getApplication(), 8, false);
        return Unit.INSTANCE;
    }
}
