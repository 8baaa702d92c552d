/*
 * Each call to invoke inflates a new browser_tab_fragment layout from the activity's inflater and
 * wraps it in a BrowserBinding. Any caching of that result is up to the caller.
 */
package com.ixtedex.video.feature.browser.tab;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;

import com.ixtedex.yvplayer.R;

import androidx.activity.ComponentActivity;

import ui.binding.BrowserBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies WebViewActivity's lazy binding. Each invoke inflates a new browser_tab_fragment without
 * a parent and binds it.
 */
public final class WebViewBindingFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public WebViewBindingFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // BrowserBinding.bind resolves the child views from the detached root; the caller still
        // has to attach that root to the window.
        return BrowserBinding.bind(layoutInflater.inflate(R.layout.browser_tab_fragment, null, false));
    }
}
