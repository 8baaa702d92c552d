/*
 * Shows the settings screen. The view binding is built lazily by SettingBindingFactory on first
 * use. onCreate sets the binding's root as the content view, fills in the version text, wires
 * click listeners to the share, rate, privacy and back views, and logs a setting_show event.
 */
package com.ixtedex.video.feature.home;

import android.os.Bundle;

import analytics.Analytics;

import app.audio.ui.ActionClickListener;
import app.player.ui.ActionClickListener2;
import app.player.ui.NavigationClickListener;

import app.player3.PlayerActivity;

import binding.SettingBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SettingActivity extends PlayerActivity {
    public static final int defaultFlags = 0;

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so getBinding must stay on the main thread. The
     * first call inflates the layout, and later calls return that same binding.
     */
    public final Lazy<SettingBinding> binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingBindingFactory(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call happens here, after super.onCreate, so inflation uses the
        // activity's own layout inflater.
        setContentView(getBinding().root);
        getBinding().version.setText("Version: 1.3.5");
        getBinding().share.setOnClickListener(new ActionClickListener(6, this));
        getBinding().rate.setOnClickListener(new sheet.ActionClickListener(7, this));
        getBinding().privacy.setOnClickListener(new NavigationClickListener(this, 4));
        getBinding().back.setOnClickListener(new ActionClickListener2(6, this));
        Analytics.logEvent(null,"setting_show");
    }

    public final SettingBinding getBinding() {
        return binding.getValue();
    }
}
