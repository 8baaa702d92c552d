package app.browser;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless shared instance that sets up the navigation bar for ConformDialog2 and always returns
 * ge.l_2.a.
 */
public final class ConformDialogNavigationBar extends se.i_2 implements re.l_2 {
    public static final ConformDialogNavigationBar INSTANCE = new ConformDialogNavigationBar();

    public ConformDialogNavigationBar() {
        super(1);
    }

    @Override 
    public final Object invoke(Object obj) {
        ud.b_2 barConfig = (ud.b_2) obj;
        Intrinsics.checkNotNullParameter(barConfig, "$this$navigationBar");
        barConfig.a();
        return ge.l_2.a;
    }
}
