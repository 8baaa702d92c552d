/*
 * Shared no-argument action that calls AppUtils.shareApp with the current value of
 * PlayerHolder.INSTANCE.get() and returns Unit.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.analytics.AppUtils;
import app.core.PlayerHolder;

public final class ResetStateAction extends Lambda implements Function0 {
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    public ResetStateAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppUtils.shareApp(PlayerHolder.INSTANCE.get());
        return Unit.INSTANCE;
    }
}
