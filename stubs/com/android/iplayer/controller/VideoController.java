/*
 * Widgets sit in one list, in the order they were added, and share one ControlWrapper; a widget
 * added before attachPlayer gets a wrapper with a null player until then. States, progress and
 * orientation go to the widgets in that order. Every touch goes through one GestureDetector.
 * onDown picks the half of the view and reads the starting level. A scroll converts the finger's
 * travel into 0..100 around that level, taking the view's full height as 100; for example,
 * dragging up half the height from 40 gives 90. The result sets the window brightness or the music
 * stream volume, and the gesture widgets show it and fade out on release.
 */
package com.android.iplayer.controller;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.iplayer.base.BasePlayer;
import com.android.iplayer.interfaces.IControllerView;
import com.android.iplayer.interfaces.IGestureControl;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.utils.PlayerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for iPlayer's VideoController (not served here): the layer over the picture that holds
 * the control widgets, passes them the player's states and progress, toggles them on a tap and
 * turns vertical drags into brightness (left half) and volume (right half).
 */
public class VideoController extends FrameLayout {
    public final List<IControllerView> listeners = new ArrayList<>();
    public ControlWrapper controlWrapper;
    public BasePlayer playerControl;
    public String title;
    public boolean seeking;
    private final GestureDetector detector;
    private boolean leftHalf;
    private float startLevel;
    private boolean dragging;

    public VideoController(Context context) {
        super(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                leftHalf = e.getX() < getWidth() / 2f;
                startLevel = leftHalf ? brightness() : volume();
                dragging = false;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (IControllerView widget : listeners) {
                    widget.toggleControls();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (e1 == null || getHeight() == 0) {
                    return false;
                }
                if (!dragging) {
                    dragging = true;
                    for (IControllerView widget : listeners) {
                        if (widget instanceof IGestureControl) {
                            ((IGestureControl) widget).hideGesture();
                        }
                    }
                }
                float change = (e1.getY() - e2.getY()) * 100f / getHeight();
                int level = (int) Math.max(0, Math.min(100, startLevel + change));
                if (leftHalf) {
                    setBrightness(level);
                } else {
                    setVolume(level);
                }
                for (IControllerView widget : listeners) {
                    if (widget instanceof IGestureControl) {
                        if (leftHalf) {
                            ((IGestureControl) widget).showBrightness(level);
                        } else {
                            ((IGestureControl) widget).showVolume(level);
                        }
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (dragging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            dragging = false;
            for (IControllerView widget : listeners) {
                if (widget instanceof IGestureControl) {
                    ((IGestureControl) widget).fadeOut();
                }
            }
        }
        return handled || super.onTouchEvent(event);
    }

    /** Attaches the widget to this controller and shows it over the picture. */
    public void addControllerWidget(IControllerView widget) {
        if (controlWrapper == null) {
            controlWrapper = new ControlWrapper(this, playerControl);
        }
        widget.setPlayer(controlWrapper);
        listeners.add(widget);
        addView(widget.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Called by the player when this controller is set on it. */
    public void attachPlayer(BasePlayer player) {
        playerControl = player;
        controlWrapper = new ControlWrapper(this, player);
        for (IControllerView widget : listeners) {
            widget.setPlayer(controlWrapper);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOrientation() {
        return playerControl == null ? 0 : playerControl.orientation;
    }

    public void onSeekStart() {
        seeking = true;
    }

    public void onSeekStop() {
        seeking = false;
    }

    public void notifyState(PlayerState state, String message) {
        for (IControllerView widget : new ArrayList<>(listeners)) {
            widget.onStateChanged(state, message);
        }
    }

    public void notifyProgress(long position, long duration) {
        for (IControllerView widget : listeners) {
            widget.onProgressUpdate(position, duration);
        }
    }

    public void notifyOrientation(int orientation) {
        for (IControllerView widget : listeners) {
            widget.onOrientationChanged(orientation);
        }
    }

    private float brightness() {
        Activity activity = PlayerUtils.getActivity(getContext());
        float value = activity == null ? -1f : activity.getWindow().getAttributes().screenBrightness;
        return value < 0 ? 50f : value * 100f;
    }

    private void setBrightness(int level) {
        Activity activity = PlayerUtils.getActivity(getContext());
        if (activity != null) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.screenBrightness = Math.max(0.01f, level / 100f);
            activity.getWindow().setAttributes(params);
        }
    }

    private float volume() {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max == 0 ? 0f : audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f / max;
    }

    private void setVolume(int level) {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(level * max / 100f), 0);
    }
}
