package com.lzx.starrysky.service;

import android.content.Context;
import android.os.Binder;

import com.lzx.starrysky.manager.PlaybackManager;
import com.lzx.starrysky.playback.Playback;

/**
 * Stand-in for StarrySky's MusicServiceBinder (not served here): starts the player engine. The
 * cache settings are kept; the stand-in plays local files and caches nothing.
 */
public class MusicServiceBinder extends Binder {
    public final Context context;
    public Object cache;
    public Object cacheKeyProvider;
    public String cacheDestFileDir = "";
    public long cacheMaxSize;
    public boolean cacheEnabled;
    public int bindFlags;
    public boolean connected;

    public MusicServiceBinder(Context context) {
        this.context = context;
    }

    public void setBindFlags(int bindFlags) {
        this.bindFlags = bindFlags;
    }

    /** Makes the engine that PlaybackManager plays on, once. */
    public void init() {
        if (PlaybackManager.player == null) {
            PlaybackManager.player = new Playback();
        }
        connected = true;
    }

    /** Starts without a service (the app's no-service path). */
    public void bind() {
        init();
    }
}
