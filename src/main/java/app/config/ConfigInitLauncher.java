package app.config;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.g0_2;
import app.coroutines.p0_2;

import re.l_2;

import se.i_2;

public final class ConfigInitLauncher extends i_2 implements l_2 {
    public final MiddleManager manager;
    public final ConfigRepository repository;

    public ConfigInitLauncher(ConfigRepository configRepository, MiddleManager middleManager) {
        super(1);
        this.repository = configRepository;
        this.manager = middleManager;
    }

    @Override
    public final Object invoke(Object obj) {
        String referrer = (String) obj;
        Intrinsics.checkNotNullParameter(referrer, "it");
        d1.a_2.z(p0_2.t, g0_2.b, new ConfigInitTask(this.repository, this.manager, null), 2);
        return ge.l_2.a;
    }
}
