package app.ads;

import app.config.MiddleManager;

import se.i_2;

public final class AnalyticsHolder extends i_2 implements re.a_2 {
    /**
     * Supplies AdManager.analytics with the MiddleManager from Companion.getInstance().
     */
    public static final AnalyticsHolder INSTANCE = new AnalyticsHolder();

    public AnalyticsHolder() {
        super(0);
    }

    @Override
    public final Object l() {
        ge.d_2<MiddleManager> instance = MiddleManager.instance;
        return MiddleManager.Companion.getInstance();
    }
}
