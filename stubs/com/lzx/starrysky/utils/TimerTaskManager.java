package com.lzx.starrysky.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for StarrySky's TimerTaskManager (not served here): runs its runnable once a second on
 * the main thread between start and stop (the progress ticker).
 */
public final class TimerTaskManager {
    public Runnable runnable;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (running) {
                if (runnable != null) {
                    runnable.run();
                }
                handler.postDelayed(this, 1000L);
            }
        }
    };

    public void start() {
        if (!running) {
            running = true;
            handler.post(tick);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
