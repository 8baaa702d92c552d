package systembar;

import se.i_2;

import re.a_2;

public final class StatusConfigFactory extends i_2 implements a_2 {
    public static final StatusConfigFactory INSTANCE = new StatusConfigFactory();

    public StatusConfigFactory() {
        super(0);
    }

    @Override
    public final Object l() {
        return new t.b_2<>();
    }
}
