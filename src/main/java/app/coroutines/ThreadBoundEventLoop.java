/*
 * Event loop tied to the thread given at construction, which getThread reports.
 */
package app.coroutines;

public final class ThreadBoundEventLoop extends EventLoop {
    public final Thread thread;

    public ThreadBoundEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
