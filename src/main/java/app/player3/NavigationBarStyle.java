package app.player3;

import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.yvplayer.R;

/**
 * Navigation bar style applied in onCreate. It sets the flag and the three bar color fields on the
 * config.
 */
public final class NavigationBarStyle extends se.i_2 implements re.l_2 {
    public static final NavigationBarStyle instance = new NavigationBarStyle();

    public NavigationBarStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ud.b_2 statusBarConfig = (ud.b_2) obj;
        Intrinsics.checkNotNullParameter(statusBarConfig, "$this$navigationBar");
        statusBarConfig.a = false;
        ud.a_2 barColors = statusBarConfig.b;
        barColors.a = -16777217;
        barColors.c = -1;
        barColors.b = R.color.bg;
        return ge.l_2.a;
    }
}
