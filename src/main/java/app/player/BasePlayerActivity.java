package app.player;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

import com.android.iplayer.widget.VideoPlayer;

import component.PlayerStateListener;

import core.BasePlayer;
import core.ControlGroup;

import engine.MediaEngine;

import java.util.Iterator;

import se.h_2;

import app.player3.PlayerActivity;

/**
 * Forwards activity lifecycle and back key handling to the video player.
 */
public class BasePlayerActivity extends PlayerActivity {
    public VideoPlayer videoPlayer;

    @Override
    public final void onPause() {
        super.onPause();
        // Pause stops the engine before telling components; resume tells components first, then
        // resumes the engine, the reverse order.
        BasePlayer player = getVideoPlayer();
        MediaEngine engine = player.mediaEngine;
        if (engine != null) {
            engine.pause(false);
        }
        ControlGroup controls = player.controlGroup;
        if (controls != null) {
            Iterator<PlayerStateListener> iterator = controls.components.iterator();
            while (iterator.hasNext()) {
                iterator.next().onPause();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        VideoPlayer videoPlayer = getVideoPlayer();
        // The activity takes the back action only when b() returns true; otherwise the press goes
        // no further.
        if (videoPlayer.b()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BasePlayer player = getVideoPlayer();
        ControlGroup controls = player.controlGroup;
        if (controls != null) {
            Iterator<PlayerStateListener> iterator = controls.components.iterator();
            while (iterator.hasNext()) {
                iterator.next().onResume();
            }
        }
        MediaEngine engine = player.mediaEngine;
        if (engine != null) {
            engine.resume();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getVideoPlayer().e();
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }
        // Only the first key-down triggers back; repeats from a held key fall through to the
        // default handling.
        if (keyEvent.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * videoPlayer must be assigned before any lifecycle callback; otherwise h_2.l is called with
     * "player" and null is returned.
     */
    public final VideoPlayer getVideoPlayer() {
        VideoPlayer videoPlayer = this.videoPlayer;
        if (videoPlayer != null) {
            return videoPlayer;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            return null;
        }
    }
}
