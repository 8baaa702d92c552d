package app.player3;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Status bar style applied in onCreate. It only calls transparent() on the config it receives.
 */
public final class StatusBarStyle extends Lambda<Unit> implements Function1<BarConfig, Unit> {
    public static final StatusBarStyle instance = new StatusBarStyle();

    public StatusBarStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(BarConfig statusBarConfig) {
        Intrinsics.checkNotNullParameter(statusBarConfig, "$this$statusBar");
        statusBarConfig.transparent();
        return Unit.INSTANCE;
    }
}
