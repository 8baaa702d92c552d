/*
 * Makes unstarted threads that all take the same name and daemon flag given at construction, so
 * every thread from one factory shares one name.
 */
package util.thread;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = this.name;
        boolean isDaemon = this.daemon;
        // A null name throws here before any thread is created.
        Intrinsics.checkNotNullParameter(name, "$name");
        Thread thread = new Thread(runnable, name);
        // The daemon flag must be set before the caller starts the thread, which is why it is
        // applied here.
        thread.setDaemon(isDaemon);
        return thread;
    }
}
