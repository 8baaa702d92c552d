package com.ixtedex.video.feature.home;

import kotlin.jvm.internal.Intrinsics;

import bars.BarColors;
import bars.StatusBarConfig;

import com.ixtedex.yvplayer.R;

import re.l_2;

import se.i_2;

/**
 * Enables the navigation bar config and sets its colors; one shared INSTANCE, as it holds no
 * state.
 */
public final class NavigationBarConfigurer extends i_2 implements l_2<StatusBarConfig, ge.l_2> {

  public static final NavigationBarConfigurer INSTANCE = new NavigationBarConfigurer();

  public NavigationBarConfigurer() {
    super(1);
  }

  @Override public final ge.l_2 invoke(StatusBarConfig $this$navigationBar) {
    Intrinsics.checkNotNullParameter($this$navigationBar, "$this$navigationBar");
    $this$navigationBar.enabled = true;
    BarColors barColors2 = $this$navigationBar.colors;
    // -16777217 is 0xFEFFFFFF: white with alpha 254 of 255.
    barColors2.color = -16777217;
    // -1 is 0xFFFFFFFF, opaque white.
    barColors2.iconColor = -1;
    barColors2.colorRes = R.color.colorGray3;
    return ge.l_2.a;
  }
}
