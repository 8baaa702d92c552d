package systembar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.AccessibleObject;

import se.i_2;

import re.a_2;

public final class ReflectedFieldFactory extends i_2 implements a_2 {
    public static final ReflectedFieldFactory INSTANCE = new ReflectedFieldFactory();

    public ReflectedFieldFactory() {
        super(0);
    }

    @Override
    public final Object l() {
        try {
            // Looks up Fragment's declared field "Z" by name. A missing field throws
            // NoSuchFieldException.
            AccessibleObject declaredField = Fragment.class.getDeclaredField("Z");
            // Lets later reads of the field skip Java access checks.
            declaredField.setAccessible(true);
            return declaredField;
        } catch (Throwable thrown) {
            // The original exception is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the original exception, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
