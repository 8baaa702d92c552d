/*
 * Reads the optional boolean flag bound through a Hilt entry point for the given context and
 * returns it, or true when nothing is bound.
 */
package app.fragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

import android.content.Context;

import com.google.common.collect.ImmutableSet;

public final class FragmentContextFixHelper {

    public interface ContextFixEntryPoint {
        ImmutableSet<Boolean> getFlags();
    }

    /**
     * Returns the single bound flag value, or true when no flag is bound.
     */
    public static boolean isDisabled(Context context) {
        ImmutableSet<Boolean> flags = EntryPoints.get(context, ContextFixEntryPoint.class).getFlags();
        // Because the set holds Booleans, a size above one means both true and false were bound;
        // that fails with IllegalStateException.
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        return flags.iterator().next();
    }
}
