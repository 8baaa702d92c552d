package com.ixtedex.video.feature.home;

import kotlin.jvm.internal.Intrinsics;

import bars.StatusBarConfig;

import re.l_2;

import se.i_2;

/**
 * Holds no state, so one shared INSTANCE is passed to SystemBars.setupStatusBar.
 */
public final class StatusBarConfigurer extends i_2 implements l_2<StatusBarConfig, ge.l_2> {

  public static final StatusBarConfigurer INSTANCE = new StatusBarConfigurer();

  public StatusBarConfigurer() {
    super(1);
  }

  @Override public final ge.l_2 invoke(StatusBarConfig $this$statusBar) {
    Intrinsics.checkNotNullParameter($this$statusBar, "$this$statusBar");
    // Applies the config as given, without changing any of its fields.
    $this$statusBar.apply();
    return ge.l_2.a;
  }
}
