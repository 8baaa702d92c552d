package measurement;

import android.os.Bundle;

import f8.a2_2;
import f8.f1_2;
import f8.g1_2;
import f8.i2_2;
import f8.m1_2;
import f8.n1;
import f8.p1_2;
import f8.q0_2;
import f8.q1_2;
import f8.s1_2;
import f8.t1_2;

import j8.r4_2;

import java.util.List;
import java.util.Map;

/**
 * Adapts r4_2 onto i2_2. Writes post a task to svc.b and return at once. String reads post a task
 * that fills a q0_2, then wait on it through p0 with a limit.
 */
public final class AppMeasurementService implements r4_2 {
    public final i2_2 service;

    public AppMeasurementService(i2_2 service) {
        this.service = service;
    }

    @Override
    public final void a(String userId) {
        i2_2 svc = this.service;
        // getClass() serves only as a null check on svc before it is captured by the posted task.
        svc.getClass();
        svc.b(new m1_2(svc, userId));
    }

    @Override
    public final long b() {
        // Unlike the other methods, this and the t, u0 and v0 calls go straight to the service
        // without posting a task.
        return service.d();
    }

    @Override
    public final String e() {
        i2_2 svc = this.service;
        svc.getClass();
        q0_2 receiver = new q0_2();
        svc.b(new q1_2(svc, receiver));
        // This read gets a limit of 50, a tenth of the 500 the other string reads use.
        return receiver.p0(50L);
    }

    @Override
    public final String f() {
        i2_2 svc = this.service;
        svc.getClass();
        q0_2 receiver = new q0_2();
        svc.b(new t1_2(svc, receiver));
        return receiver.p0(500L);
    }

    @Override
    public final String j() {
        i2_2 svc = this.service;
        svc.getClass();
        q0_2 receiver = new q0_2();
        svc.b(new s1_2(svc, receiver));
        return receiver.p0(500L);
    }

    @Override
    public final String k() {
        i2_2 svc = this.service;
        svc.getClass();
        q0_2 receiver = new q0_2();
        svc.b(new p1_2(svc, receiver));
        return receiver.p0(500L);
    }

    @Override
    public final int t(String value) {
        return service.c(value);
    }

    @Override
    public final void t0(String appId) {
        i2_2 svc = this.service;
        svc.getClass();
        svc.b(new n1(svc, appId));
    }

    @Override
    public final List u0(String packageName, String key) {
        return service.f(packageName, key);
    }

    @Override
    public final Map v0(String packageName, String key, boolean z) {
        return service.g(packageName, key, z);
    }

    @Override
    public final void w0(Bundle bundle) {
        i2_2 svc = this.service;
        svc.getClass();
        svc.b(new f1_2(svc, bundle));
    }

    @Override
    public final void x0(String packageName, String param, Bundle bundle) {
        i2_2 svc = this.service;
        svc.getClass();
        svc.b(new a2_2(svc, packageName, param, bundle, true));
    }

    @Override
    public final void y0(String key, String event, Bundle bundle) {
        i2_2 svc = this.service;
        svc.getClass();
        svc.b(new g1_2(svc, key, event, bundle));
    }
}
