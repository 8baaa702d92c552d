/*
 * Configures a navigation bar through a BarConfig given to one shared INSTANCE, which
 * SplashActivity hands to SystemBars.setupNavigationBarCompat. The bar is set to fit the window,
 * and its background gets a raw color and a color resource, with no drawable.
 */
package com.ixtedex.video.feature.home;

import kotlin.jvm.internal.Intrinsics;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import com.ixtedex.yvplayer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigationBarConfigurer extends Lambda<Unit> implements Function1<BarConfig, Unit> {

  public static final NavigationBarConfigurer INSTANCE = new NavigationBarConfigurer();

  public NavigationBarConfigurer() {
    // The 1 passed to Lambda is the function's arity and matches the single BarConfig argument of
    // Function1.
    super(1);
  }

  @Override public final Unit invoke(BarConfig navigationBarConfig) {
    Intrinsics.checkNotNullParameter(navigationBarConfig, "$this$navigationBar");
    navigationBarConfig.fitWindow = true;
    BarBackground background = navigationBarConfig.background;
    background.color = -16777217;
    // -1 leaves the drawable unset.
    background.drawableRes = -1;
    background.colorRes = R.color.colorGray3;
    return Unit.INSTANCE;
  }
}
