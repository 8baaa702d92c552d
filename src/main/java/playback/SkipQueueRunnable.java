package playback;

import com.lzx.starrysky.SongInfo;

import se.h_2;

/**
 * Runnable bound to an InterceptorRegistry and one interceptor, both fixed when it is built.
 */
public final class SkipQueueRunnable implements Runnable {
    public final InterceptorRegistry owner;
    public final Interceptor interceptor;

    public SkipQueueRunnable(InterceptorRegistry owner, Interceptor interceptor, SongInfo lastSong, kd.c_2 callback) {
        this.owner = owner;
        this.interceptor = interceptor;
    }

    @Override
    public final void run() {
        InterceptorRegistry owner = this.owner;
        Interceptor interceptor = this.interceptor;
        h_2.f("this$0", owner);
        h_2.f("$interceptor", interceptor);
    }
}
