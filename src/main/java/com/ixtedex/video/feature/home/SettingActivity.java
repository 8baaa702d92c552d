package com.ixtedex.video.feature.home;

import android.os.Bundle;

import analytics.Analytics;

import app.player.ui.ActionClickListener2;
import app.player.ui.NavigationClickListener;

import app.player3.PlayerActivity;

import binding.SettingBinding;

import callbacks.SelectorClickListener;

import ge.d_2;

import listeners.ActionClickListener;

import se.w_2;

public final class SettingActivity extends PlayerActivity {
    /**
     * Built by SettingBindingFactory and read only through getBinding().
     */
    public final d_2<SettingBinding> binding = w_2.m(3, new SettingBindingFactory(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view becomes the content first; the listeners below attach to views inside it.
        setContentView(getBinding().root);
        getBinding().version.setText("Version: 1.3.5");
        getBinding().share.setOnClickListener(new ActionClickListener(6, this));
        getBinding().rate.setOnClickListener(new SelectorClickListener(7, this));
        getBinding().privacy.setOnClickListener(new ActionClickListener2(this, 4));
        getBinding().back.setOnClickListener(new NavigationClickListener(6, this));
        // Logged on every onCreate, so a recreated activity logs it again.
        Analytics.logEvent(null,"setting_show");
    }

    public final SettingBinding getBinding() {
        return binding.getValue();
    }
}
