/*
 * Styles the navigation bar for SystemBars.setupNavigationBarCompat, which PlayerActivity calls in
 * onCreate. It turns fitWindow off and sets the background's color and drawable fields, with the
 * bg color resource as its colorRes. The shared instance is reused, and each invocation mutates
 * the BarConfig passed in and returns Unit.
 */
package app.player3;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixtedex.yvplayer.R;

public final class NavigationBarStyle extends Lambda<Unit> implements Function1<BarConfig, Unit> {
    public static final NavigationBarStyle instance = new NavigationBarStyle();

    public NavigationBarStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(BarConfig navigationBarConfig) {
        Intrinsics.checkNotNullParameter(navigationBarConfig, "$this$navigationBar");
        navigationBarConfig.fitWindow = false;
        BarBackground barColors = navigationBarConfig.background;
        barColors.color = -16777217;
        barColors.drawableRes = -1;
        barColors.colorRes = R.color.bg;
        return Unit.INSTANCE;
    }
}
