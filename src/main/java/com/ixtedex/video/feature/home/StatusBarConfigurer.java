/*
 * Makes the status bar transparent through a BarConfig given to one shared INSTANCE, which
 * SplashActivity passes to SystemBars.setupStatusBar.
 */
package com.ixtedex.video.feature.home;

import kotlin.jvm.internal.Intrinsics;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusBarConfigurer extends Lambda<Unit> implements Function1<BarConfig, Unit> {

  public static final StatusBarConfigurer INSTANCE = new StatusBarConfigurer();

  public StatusBarConfigurer() {
    // Arity 1, for the single BarConfig argument.
    super(1);
  }

  @Override public final Unit invoke(BarConfig statusBarConfig) {
    Intrinsics.checkNotNullParameter(statusBarConfig, "$this$statusBar");
    // Content is drawn behind a transparent status bar.
    statusBarConfig.transparent();
    return Unit.INSTANCE;
  }
}
