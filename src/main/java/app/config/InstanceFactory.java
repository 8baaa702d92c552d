package app.config;

import re.a_2;

import se.i_2;

public final class InstanceFactory extends i_2 implements a_2 {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final Object l() {
        return new MiddleManager();
    }
}
