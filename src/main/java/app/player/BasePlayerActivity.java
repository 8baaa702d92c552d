/*
 * Activity base that ties the video player's lifecycle to the activity. On pause it pauses the
 * media engine and then tells each controller view. On resume it tells the controller views first
 * and then resumes the engine. On destroy it destroys the player. Back presses, whether from
 * onBackPressed or a first back key-down, reach the activity only if the player returns true.
 * Every callback reads the player through getVideoPlayer, so videoPlayer must be set before the
 * first of them runs.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

import com.android.iplayer.widget.VideoPlayer;

import com.android.iplayer.base.BasePlayer;
import com.android.iplayer.controller.VideoController;
import com.android.iplayer.interfaces.IControllerView;
import com.android.iplayer.media.VideoEngine;

import java.util.Iterator;

import app.player3.PlayerActivity;

public class BasePlayerActivity extends PlayerActivity {
    public VideoPlayer videoPlayer;

    @Override
    public final void onPause() {
        super.onPause();
        BasePlayer player = getVideoPlayer();
        VideoEngine engine = player.mediaEngine;
        // The engine and the controls are each null-checked, so a player lacking either is partly
        // skipped rather than failing.
        if (engine != null) {
            engine.pause(false);
        }
        VideoController controls = player.controlGroup;
        if (controls != null) {
            Iterator<IControllerView> iterator = controls.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onPause();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        VideoPlayer videoPlayer = getVideoPlayer();
        // The activity takes the back action only when isBackPressed() returns true; otherwise the press goes
        // no further.
        if (videoPlayer.isBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BasePlayer player = getVideoPlayer();
        // Resume reverses the pause order: controller views are notified before the engine
        // resumes.
        VideoController controls = player.controlGroup;
        if (controls != null) {
            Iterator<IControllerView> iterator = controls.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onResume();
            }
        }
        VideoEngine engine = player.mediaEngine;
        if (engine != null) {
            engine.resume();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getVideoPlayer().onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        // Only the first key-down of a held back key triggers the back action and is consumed;
        // repeats go to the default handling.
        if (keyEvent.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * videoPlayer must be assigned before any lifecycle callback; otherwise an
     * UninitializedPropertyAccessException names "player".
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
