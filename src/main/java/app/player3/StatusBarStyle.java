package app.player3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Status bar style applied in onCreate. It only calls a() on the config it receives.
 */
public final class StatusBarStyle extends se.i_2 implements re.l_2 {
    public static final StatusBarStyle instance = new StatusBarStyle();

    public StatusBarStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ud.b_2 statusBarConfig = (ud.b_2) obj;
        Intrinsics.checkNotNullParameter(statusBarConfig, "$this$statusBar");
        statusBarConfig.a();
        return ge.l_2.a;
    }
}
