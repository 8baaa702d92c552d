package com.ixtedex.video.feature.browser.tab;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;

import com.ixtedex.yvplayer.R;

import compat.CompatActivity;

import ui.binding.BrowserBinding;

import functions.Action0;

import runtime.LambdaBase;

/**
 * Supplies WebViewActivity's lazy binding. Each invoke inflates a new browser_tab_fragment without
 * a parent and binds it.
 */
public final class WebViewActivity$FragmentBindingFactory extends LambdaBase implements Action0 {
    public final CompatActivity t;

    public WebViewActivity$FragmentBindingFactory(CompatActivity componentActivity) {
        super(0);
        this.t = componentActivity;
    }

    @Override
    public final Object invoke() {
        CompatActivity componentUI = this.t;
        LayoutInflater layoutInflater = componentUI.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return BrowserBinding.bind(layoutInflater.inflate(R.layout.browser_tab_fragment, null, false));
    }
}
