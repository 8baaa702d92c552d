/*
 * Navigation bar settings that WebViewActivity passes to SystemBars.setupNavigationBarCompat: the
 * bar is marked not light and set to fit the window, and Unit is returned. One shared INSTANCE
 * serves every call, since the lambda keeps no state.
 */
package com.ixtedex.video.feature.browser.tab;

import kotlin.jvm.internal.Intrinsics;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class WebViewNavigationBarConfigurer extends Lambda implements Function1 {

    public static final WebViewNavigationBarConfigurer INSTANCE = new WebViewNavigationBarConfigurer();

    public WebViewNavigationBarConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BarConfig barConfig = (BarConfig) obj;
        Intrinsics.checkNotNullParameter(barConfig, "$this$navigationBar");
        barConfig.light = false;
        barConfig.fitWindow = true;
        return Unit.INSTANCE;
    }
}
