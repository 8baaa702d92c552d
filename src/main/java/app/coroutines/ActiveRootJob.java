/*
 * Root job that is always active and names itself as its own parent, so asking it for a parent
 * never yields null.
 */
package app.coroutines;

import internals.ActiveJobBase;

public final class ActiveRootJob extends ActiveJobBase implements ParentJob {
    @Override
    public final ActiveRootJob getParent() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
