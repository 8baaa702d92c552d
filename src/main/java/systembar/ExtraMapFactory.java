/*
 * Supplies a new, empty androidx ArrayMap on each invoke; SystemBarStore hands the shared INSTANCE
 * to a lazy holder for its extra map.
 */
package systembar;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ExtraMapFactory extends Lambda implements Function0 {
    public static final ExtraMapFactory INSTANCE = new ExtraMapFactory();

    public ExtraMapFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new androidx.collection.ArrayMap<>();
    }
}
