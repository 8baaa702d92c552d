package app.fragment;

import app.jalrinia.e_2;

import android.content.Context;

import com.google.common.collect.s0_2;

public final class FragmentContextFixHelper {

    public interface ContextFixEntryPoint {
        s0_2 getFlags();
    }

    /**
     * Returns the single bound flag value, or true when no flag is bound.
     */
    public static boolean isDisabled(Context context) {
        s0_2 flags = ((ContextFixEntryPoint) ba.a_2.t(context, ContextFixEntryPoint.class)).getFlags();
        // At most one binding is allowed; a second one fails with this message.
        e_2.d(flags.A <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        // Exactly one element remains here, so next() yields the bound value.
        return (Boolean) ((com.google.common.collect.a_2) flags.m_4()).next();
    }
}
