package systembar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.AccessibleObject;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ReflectedFieldFactory extends Lambda implements Function0 {
    public static final ReflectedFieldFactory INSTANCE = new ReflectedFieldFactory();

    public ReflectedFieldFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            // Looks up Fragment's declared field "mView" (the fragment's root view) by name. A missing field throws
            // NoSuchFieldException.
            AccessibleObject declaredField = Fragment.class.getDeclaredField("mView");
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
