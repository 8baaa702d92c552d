/*
 * Supplies the MiddleManager singleton to AdManager's lazy analytics field, so the lookup runs on
 * the first getAnalytics() call and the result is reused after that.
 */
package app.ads;

import app.config.MiddleManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsHolder extends Lambda implements Function0 {
    public static final AnalyticsHolder INSTANCE = new AnalyticsHolder();

    public AnalyticsHolder() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MiddleManager.Companion.getInstance();
    }
}
