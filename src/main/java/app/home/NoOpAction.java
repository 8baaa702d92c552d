package app.home;

import core.Unit;

import functions.Action0;

import runtime.Lambda;

/**
 * Shared do-nothing callback for places that require an action.
 */
public final class NoOpAction extends Lambda implements Action0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
