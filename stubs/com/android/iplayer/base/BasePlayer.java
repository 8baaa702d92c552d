/*
 * Playback is handed to the VideoEngine, which reports back through dispatchState and
 * dispatchProgress, and these pass each event on to the controller and the listener. start does
 * nothing until setDataSource has given a path. enterFullScreen, exitFullScreen, a back press in
 * fullscreen and a completion in fullscreen all go through setOrientation. That one method sets
 * the orientation field, asks the activity for its orientation and tells the controller.
 */
package com.android.iplayer.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.iplayer.controller.VideoController;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.media.VideoEngine;
import com.android.iplayer.media.core.MediaPlayer;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.utils.PlayerUtils;

import java.io.File;

/**
 * Stand-in for iPlayer's BasePlayer (not served here): the player view. It holds the engine, the
 * controller over the picture and the listener, and turns fullscreen on and off (orientation 1 is
 * fullscreen landscape, 0 the normal portrait view).
 */
public class BasePlayer extends FrameLayout {
    public final VideoEngine mediaEngine;
    public VideoController controlGroup;
    public OnPlayerEventListener listener;
    public int orientation;
    public boolean autoChangeOrientation;
    public boolean restoreDirectionOnCompletion = true;
    public int zoomMode;
    private String dataSource;

    public BasePlayer(Context context) {
        this(context, null);
    }

    public BasePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mediaEngine = new VideoEngine(this);
    }

    public void setController(VideoController controller) {
        if (controlGroup != null) {
            removeView(controlGroup);
        }
        controlGroup = controller;
        if (controller != null) {
            controller.attachPlayer(this);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnPlayerActionListener(OnPlayerEventListener listener) {
        this.listener = listener;
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    public void setDataSource(File file) {
        setDataSource(file.getAbsolutePath());
    }

    public void setLoop(boolean loop) {
        mediaEngine.loop = loop;
    }

    /** 0 fits the picture in the view, 1 fills the view with it. */
    public void setZoomModel(int zoomMode) {
        this.zoomMode = zoomMode;
    }

    public void setProgressCallBackSpaceMilliss(int millis) {
        mediaEngine.progressInterval = millis;
    }

    public void setSpeed(float speed) {
        mediaEngine.setSpeed(speed);
    }

    public void setAutoChangeOrientation(boolean auto) {
        autoChangeOrientation = auto;
    }

    public void setPlayCompletionRestoreDirection(boolean restore) {
        restoreDirectionOnCompletion = restore;
    }

    /** Plays the data source from its start. */
    public void start() {
        if (dataSource != null) {
            mediaEngine.start(dataSource);
        }
    }

    /** Plays or pauses; after the end or an error it starts again. */
    public void togglePlay() {
        if (mediaEngine.isPlaying()) {
            mediaEngine.pause(true);
        } else if (mediaEngine.isReady()) {
            mediaEngine.play();
        } else {
            start();
        }
    }

    public long getDuration() {
        return mediaEngine.getDuration();
    }

    /** False when the press only left fullscreen; true when the screen may go back. */
    public boolean isBackPressed() {
        if (orientation == 1) {
            exitFullScreen();
            return false;
        }
        return true;
    }

    public void onDestroy() {
        mediaEngine.release();
    }

    public void enterFullScreen() {
        setOrientation(1, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public void exitFullScreen() {
        setOrientation(0, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void setOrientation(int orientation, int requested) {
        this.orientation = orientation;
        Activity activity = PlayerUtils.getActivity(getContext());
        if (activity != null) {
            activity.setRequestedOrientation(requested);
        }
        if (controlGroup != null) {
            controlGroup.notifyOrientation(orientation);
        }
    }

    /** The listener's decoder, or the default MediaPlayer one. */
    public AbstractMediaPlayer createDecoder() {
        AbstractMediaPlayer decoder = listener == null ? null : listener.createPlayer();
        return decoder != null ? decoder : new MediaPlayer(getContext());
    }

    public void dispatchState(PlayerState state, String message) {
        if (controlGroup != null) {
            controlGroup.notifyState(state, message);
        }
        if (listener != null) {
            listener.onStateChanged(state);
        }
        if (state == PlayerState.STATE_COMPLETION && restoreDirectionOnCompletion && orientation == 1) {
            exitFullScreen();
        }
    }

    public void dispatchProgress(long position, long duration) {
        if (controlGroup != null) {
            controlGroup.notifyProgress(position, duration);
        }
    }
}
