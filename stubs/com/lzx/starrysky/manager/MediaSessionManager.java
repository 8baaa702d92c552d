package com.lzx.starrysky.manager;

import android.support.v4.media.session.MediaSessionCompat;

/**
 * Stand-in for StarrySky's media-session holder (not served here). No job of the app shows a
 * session (notification, lock screen), so none is made and mediaSession stays null.
 */
public final class MediaSessionManager {
    public MediaSessionCompat mediaSession;
}
