/*
 * Supplies a new, empty androidx ArrayMap on each invoke; SystemBarStore hands the shared INSTANCE
 * to a lazy holder for per-owner status-bar-shown flags.
 */
package systembar;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StatusShownFactory extends Lambda implements Function0 {
    public static final StatusShownFactory INSTANCE = new StatusShownFactory();

    public StatusShownFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new androidx.collection.ArrayMap<>();
    }
}
