package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceHolder extends Lambda implements Function0 {
    /**
     * Factory for AdManager.instance. Each invoke() call builds a new AdManager.
     */
    public static final InstanceHolder INSTANCE = new InstanceHolder();

    public InstanceHolder() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdManager();
    }
}
