/*
 * Runnable that holds an InterceptorRegistry and an ISyInterceptor. run checks that both stored
 * fields are non-null and throws if either is null.
 */
package playback;

import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.intercept.ISyInterceptor;
import com.lzx.starrysky.intercept.InterceptCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ClearQueueRunnable implements Runnable {
    public final InterceptorRegistry owner;
    public final ISyInterceptor interceptor;

    /**
     * Only the registry and the interceptor are stored by this constructor.
     */
    public ClearQueueRunnable(InterceptorRegistry owner, ISyInterceptor interceptor, SongInfo lastSong, InterceptCallback callback) {
        this.owner = owner;
        this.interceptor = interceptor;
    }

    @Override
    public final void run() {
        InterceptorRegistry owner = this.owner;
        ISyInterceptor interceptor = this.interceptor;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(interceptor, "$interceptor");
    }
}
