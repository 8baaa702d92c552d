package com.ixtedex.video.feature.browser.tab;

import kotlin.jvm.internal.Intrinsics;

import barconfig.StatusBarConfig;

import functions.Callback1;

import lang.NoResult;

import runtime.LambdaBase;

/**
 * Stateless shared instance given to setupNavigationBarCompat in WebViewActivity.onCreate.
 */
public final class WebViewActivity$NavigationBarConfigurer extends LambdaBase implements Callback1 {

    public static final WebViewActivity$NavigationBarConfigurer INSTANCE = new WebViewActivity$NavigationBarConfigurer();

    public WebViewActivity$NavigationBarConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        StatusBarConfig spreadBuilder = (StatusBarConfig) obj;
        Intrinsics.checkNotNullParameter(spreadBuilder, "$this$navigationBar");
        // Keeps the navigation bar shown, with content not drawn behind it.
        spreadBuilder.drawBehind = false;
        spreadBuilder.visible = true;
        return NoResult.INSTANCE;
    }
}
