package app.ads;

import re.l_2;

import se.i_2;

/**
 * Ignores its Boolean argument. A null or non-Boolean argument throws on the cast or unboxing.
 */
public final class NoopBooleanCallback extends i_2 implements l_2 {
    public static final NoopBooleanCallback INSTANCE = new NoopBooleanCallback();

    public NoopBooleanCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return ge.l_2.a;
    }
}
