/*
 * Has the same shape as InvokeAction: invoke runs the stored action and returns Unit.
 * PlayerActivity hands it to showInterAd after a fresh interstitial load succeeds.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeActionLater extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    public InvokeActionLater(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
