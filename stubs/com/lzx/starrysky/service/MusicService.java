package com.lzx.starrysky.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for StarrySky's MusicService (not served here): a bound service whose binder is a
 * MusicServiceBinder.
 */
public class MusicService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new MusicServiceBinder(this);
    }
}
