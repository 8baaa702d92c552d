/*
 * Holds the player's global state as static fields and binds to MusicService. bindMusicService
 * starts a binding through a wrapper around app. When the service connects, the shared connection
 * pushes bindFlags and the cache settings into the binder, initializes it, attaches cacheManager's
 * controller and marks the holder connected. The cache fields must be set before binding, because
 * they are read only at connect time. A disconnect clears connected and rebinds, with at most
 * three retries between successful connections.
 */
package app.player2;

import app.jalrinia.SessionHelper;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.lzx.starrysky.service.MusicService;

import app.player.audio.AudioEffectHolder;
import app.player.audio.PlaybackEffectsListener;

import java.util.ArrayList;
import java.util.WeakHashMap;

import com.lzx.starrysky.service.MusicServiceBinder;

import kotlin.jvm.internal.Intrinsics;

public final class MusicPlayerHolder {
    public static final MusicPlayerHolder INSTANCE = new MusicPlayerHolder();
    public static Application app;
    public static PlaybackEffectsListener cacheManager;
    @SuppressLint("StaticFieldLeak")
    public static MusicServiceBinder playerBinder;
    @SuppressLint("StaticFieldLeak")
    public static SessionHelper sessionHelper;
    /**
     * log writes to Logcat only while this flag is true.
     */
    public static boolean logEnabled = true;
    public static boolean autoConnect = true;
    public static boolean initialized;
    public static final WeakHashMap<Context, ServiceConnection> connections = new WeakHashMap<>();

    public static int bindFlags = 1;
    public static final ArrayList listeners = new ArrayList();
    public static volatile boolean connected;
    public static int retryCount;
    public static String cacheDir = "";
    /**
     * 512 * 1024 * 1024 is 536870912, which fits in int, so the multiplication does not overflow
     * before the widening to long.
     */
    public static long cacheMaxSize = 512 * 1024 * 1024;
    public static boolean cacheEnabled = true;
    public static AudioEffectHolder queueManager = new AudioEffectHolder();

    @SuppressLint("StaticFieldLeak")
    public static ActivityTracker activityTracker = new ActivityTracker();

    public static final void bindMusicService() {
        try {
            // Skips binding while a connection is live and while app has not been set.
            if (connected) {
                return;
            }
            Application app = MusicPlayerHolder.app;
            if (app == null) {
                return;
            }
            ContextWrapper ctx = new ContextWrapper(app);
            Intent intent = new Intent(ctx, MusicService.class);
            
            ServiceConnection connection = MusicPlayerHolder.connection;
            boolean bound = ctx.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (bound) {
                // The pair is recorded only when bindService reports success. Any exception is
                // printed and swallowed, which leaves connected false.
                connections.put(ctx, connection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // A binder of any other type is ignored, so connected stays false and the retry
                // counter is not reset.
                if (service instanceof MusicServiceBinder) {
                    // A successful connection resets the retry budget for later disconnects.
                    retryCount = 0;
                    MusicServiceBinder binder = (MusicServiceBinder) service;
                    playerBinder = binder;
                    if (binder != null) {
                        binder.setBindFlags(bindFlags);
                    }
                    MusicServiceBinder binder2 = playerBinder;
                    if (binder2 != null) {
                        String dir = cacheDir;
                        long maxSize = cacheMaxSize;
                        Intrinsics.checkNotNullParameter(dir, "cacheDestFileDir");
                        // The cache directory and size are applied with cache reset to null,
                        // before init runs.
                        binder2.cache = null;
                        binder2.cacheDestFileDir = dir;
                        binder2.cacheMaxSize = maxSize;
                    }
                    MusicServiceBinder binder3 = playerBinder;
                    if (binder3 != null) {
                        binder3.cacheEnabled = cacheEnabled;
                    }
                    MusicServiceBinder binder4 = playerBinder;
                    if (binder4 != null) {
                        // init runs after every setting above has been applied to the binder.
                        binder4.init();
                    }
                    PlaybackEffectsListener listener = cacheManager;
                    if (listener != null) {
                        listener.attachController();
                    }
                    // connected is set last, so a concurrent bindMusicService still binds again
                    // until setup has finished.
                    connected = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            connected = false;
            // Three reconnect attempts at most; once retryCount reaches 3 no further bind is tried
            // until a successful connect resets it.
            if (retryCount < 3) {
                retryCount++;
                bindMusicService();
            }
        }
    };

    public static void log(String str) {
        if (logEnabled) {
            // A null message is logged as "" under the tag "StarrySky".
            Log.i("StarrySky", str != null ? str : "");
        }
    }
}
