package app.ads;

import se.i_2;

public final class InstanceHolder extends i_2 implements re.a_2 {
    /**
     * Factory for AdManager.instance. Each l() call builds a new AdManager.
     */
    public static final InstanceHolder INSTANCE = new InstanceHolder();

    public InstanceHolder() {
        super(0);
    }

    @Override
    public final Object l() {
        return new AdManager();
    }
}
