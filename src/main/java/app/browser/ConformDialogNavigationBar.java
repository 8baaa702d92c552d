/*
 * Navigation-bar setup that ConformDialog2 passes to SystemBars.setupNavigationBar in
 * onViewCreated. It receives the bar's BarConfig and marks it transparent.
 */
package app.browser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless shared instance that sets up the navigation bar for ConformDialog2 and always returns
 * Unit.INSTANCE.
 */
public final class ConformDialogNavigationBar extends Lambda implements Function1 {
    public static final ConformDialogNavigationBar INSTANCE = new ConformDialogNavigationBar();

    public ConformDialogNavigationBar() {
        super(1);
    }

    @Override 
    public final Object invoke(Object obj) {
        BarConfig barConfig = (BarConfig) obj;
        Intrinsics.checkNotNullParameter(barConfig, "$this$navigationBar");
        // Only transparency is set here, and any other BarConfig setting is left as it was.
        barConfig.transparent();
        return Unit.INSTANCE;
    }
}
