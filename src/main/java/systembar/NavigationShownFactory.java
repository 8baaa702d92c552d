/*
 * Supplies a new, empty androidx ArrayMap on each invoke; SystemBarStore hands the shared INSTANCE
 * to a lazy holder for per-owner navigation-bar-shown flags.
 */
package systembar;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NavigationShownFactory extends Lambda implements Function0 {
    public static final NavigationShownFactory INSTANCE = new NavigationShownFactory();

    public NavigationShownFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new androidx.collection.ArrayMap<>();
    }
}
