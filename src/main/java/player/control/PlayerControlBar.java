/*
 * Drives the player's bottom control bar: play/pause, a seek bar with current and total time
 * labels, mute, 10-second skips, fullscreen, a zoom toggle, a speed sheet and a sleep-timer sheet.
 * bindViews must run first, since it finds the views and wires the clicks and the seek listener;
 * setPlayer then stores the ControlWrapper that every action goes through. onProgressUpdate sizes
 * the seek bar and the thin bottomProgress bar from the duration and moves them, unless isSeeking
 * says the user is dragging, and releasing the bar issues the seek. showControls and hideControls
 * swap the full controllerView with bottomProgress. The timer sheet's PlayerControlsAdapter and
 * TimerCountDown read and write timerMinutes, countDownTimer, clockButton, timerLayout and
 * timerTextView here.
 */
package player.control;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixtedex.yvplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.base.BasePlayer;
import com.android.iplayer.controller.ControlWrapper;
import com.android.iplayer.controller.VideoController;
import com.android.iplayer.interfaces.IControllerView;
import com.android.iplayer.media.VideoEngine;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.utils.AnimationUtils;
import com.android.iplayer.utils.AnimationUtils.AnimationEndListener;
import com.android.iplayer.utils.PlayerUtils;

import player.control.SpeedListener;
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;

import java.util.Iterator;

public final class PlayerControlBar extends BaseControlWidget implements View.OnClickListener {
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; while set, onProgressUpdate leaves
     * the seek bar's position alone so playback ticks don't pull the thumb away from the user's
     * finger.
     */
    public boolean isSeeking;
    /**
     * Refreshed in onOrientationChanged and handed to each sheet when it is built.
     */
    public boolean isLandscape;
    public View timerLayout;
    public ImageView startButton;
    public SeekBar seekBar;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public ImageView fullscreenButton;
    public ImageView cropButton;
    public ImageView speedButton;
    public ImageView clockButton;
    public TextView timerTextView;
    /**
     * The last sheet shown, kept so an orientation change can dismiss it.
     */
    public SuperBottomSheetFragment activeSheet;

    /**
     * While this row is shown, bottomProgress is hidden, and the reverse after hideControls.
     */
    public View controllerView;// 整体控制栏
    public View playerBaseView;
    public ProgressBar bottomProgress;

    /**
     * Either 0 or 1, flipped by the crop button and passed to setZoomModel.
     */
    public int zoomMode = 0;
    /**
     * Passed to the speed sheet as its current selection.
     */
    public float playbackSpeed = 1.0F; // default play speed
    /**
     * Sleep-timer length in minutes; 0 means no timer, which PlayerControlsAdapter uses to hide
     * timerLayout and show clockButton again.
     */
    public int timerMinutes = 0;
    /**
     * The running sleep timer, cancelled by PlayerControlsAdapter before a new one replaces it.
     */
    public TimerCountDown countDownTimer;

    public PlayerControlBar(Context context) {
        super(context);
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void bindViews() {
        // Starts hidden; onStateChanged or toggleControls reveal the layer later.
        hideLayer();
        this.playerBaseView = findViewById(R.id.player_base);
        this.startButton = findViewById(R.id.controller_start);
        this.seekBar = findViewById(R.id.controller_seek_bar);
        this.controllerView = findViewById(R.id.controller_controller);
        this.currentTimeView = findViewById(R.id.controller_current_duration);
        this.totalTimeView = findViewById(R.id.controller_total_duration);
        this.bottomProgress = findViewById(R.id.controller_bottom_progress);
        this.startButton.setOnClickListener(this);
        findViewById(R.id.controller_btn_mute).setOnClickListener(this);
        findViewById(R.id.controller_speed_forward).setOnClickListener(this);
        findViewById(R.id.controller_speed_backward).setOnClickListener(this);
        this.fullscreenButton = findViewById(R.id.controller_btn_fullscreen);
        this.fullscreenButton.setOnClickListener(this);
        this.cropButton = findViewById(R.id.controller_btn_crop);
        this.cropButton.setOnClickListener(this);
        this.speedButton = findViewById(R.id.controller_btn_speed);
        this.speedButton.setOnClickListener(this);
        this.clockButton = findViewById(R.id.controller_btn_clock);
        this.clockButton.setOnClickListener(this);
        this.timerLayout = findViewById(R.id.controller_timer_layout);
        this.timerTextView = findViewById(R.id.controller_timer_text);
        this.timerLayout.setOnClickListener(this);
        // While dragging, the seek bar leads: its progress drives the time label and
        // bottomProgress, and its release performs the seek.
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Android calls this for programmatic setProgress too, and fromUser is ignored, so the
            // label and bottomProgress follow both playback updates and drags.
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (PlayerControlBar.this.currentTimeView != null) {
                    PlayerUtils.getInstance().getClass();
                    PlayerControlBar.this.currentTimeView.setText(PlayerUtils.formatTime(progress));
                }

                if (PlayerControlBar.this.bottomProgress != null) {
                    PlayerControlBar.this.bottomProgress.setProgress(progress);
                }
            }

            // Marks the drag so onProgressUpdate stops moving the thumb, and tells the controller
            // a seek has begun.
            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
                PlayerControlBar.this.isSeeking = true;
                VideoController playerStateListener = PlayerControlBar.this.playback.callback;
                if (playerStateListener != null) {
                    playerStateListener.onSeekStart();
                }
            }

            // Ends the drag, then chooses how to apply the thumb position. When the wrapper knows
            // a positive duration, 0 seeks to the start, a position at or past the player's own
            // duration finishes playback instead of seeking, and anything else seeks there; with
            // no known duration it always seeks. Each seek first notifies STATE_BUFFER with the
            // reason "seek".
            @Override
            @SuppressWarnings("ConstantConditions")
            public final void onStopTrackingTouch(SeekBar bar) {
                PlayerControlBar.this.isSeeking = false;
                VideoController playerStateListener = PlayerControlBar.this.playback.callback;
                if (playerStateListener != null) {
                    playerStateListener.onSeekStop();
                }

                if (PlayerControlBar.this.playback != null) {
                    long progress = bar.getProgress();
                    long totalDuration = PlayerControlBar.this.playback.getDuration();
                    if (totalDuration > 0) {
                        long playerDuration = 0L;
                        if (PlayerControlBar.this.playback.player != null) {
                            playerDuration = PlayerControlBar.this.playback.player.getDuration();
                        }

                        if (progress == 0L) {
                            progress = 0L;
                            VideoController seekCallback = PlayerControlBar.this.playback.callback;
                            if (seekCallback != null) {
                                seekCallback.notifyState(PlayerState.STATE_BUFFER, "seek");
                            }

                            PlayerControlBar.this.playback.seekTo(progress);
                        } else if (progress >= playerDuration) {
                            if (PlayerControlBar.this.playback.player != null) {
                                VideoEngine engine = PlayerControlBar.this.playback.player.mediaEngine;
                                if (engine != null) {
                                    engine.stopProgress();
                                    engine.reset();
                                    engine.dispatchState(engine.state = PlayerState.STATE_COMPLETION, VideoEngine.getString(R.string.player_media_completion, "播放结束"));
                                }
                            }
                        } else {
                            VideoController seekCallback = PlayerControlBar.this.playback.callback;
                            if (seekCallback != null) {
                                seekCallback.notifyState(PlayerState.STATE_BUFFER, "seek");
                            }

                            PlayerControlBar.this.playback.seekTo(progress);
                        }
                    } else {
                        // With no known duration there is no end to check against, so the position
                        // goes straight to seekTo.
                        VideoController seekCallback = PlayerControlBar.this.playback.callback;
                        if (seekCallback != null) {
                            seekCallback.notifyState(PlayerState.STATE_BUFFER, "seek");
                        }

                        PlayerControlBar.this.playback.seekTo(progress);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_control_functionbar;
    }

    /**
     * Switches on the enum's ordinal rather than its constants, so the cases depend on
     * PlayerState's declaration order. Ordinal 11 sets the play icon and falls through to
     * resetViews with 0 and 8; 1 hides the whole layer; 3 shows the layer, the pause icon and the
     * animated controls; 4 and 5 set the play icon, 6 and 7 the pause icon; any ordinal not listed
     * does nothing.
     */
    @Override
    public final void onStateChanged(PlayerState currentState, String errorMsg) {
        switch (currentState.ordinal()) {
            case 11:
                if (this.startButton != null) {
                    this.startButton.setImageResource(R.mipmap.ic_player_play);
                }
                // falls through to the reset below
            case 0:
            case 8:
                this.resetViews();
                break;

            case 1:
                hideLayer();
                break;

            case 3:
                if (isLayerHidden()) {
                    showLayer();
                }
                if (this.startButton != null) {
                    this.startButton.setImageResource(R.mipmap.ic_player_pause);
                }
                showControls(true);
                break;

            case 5:
            case 4:
                if (this.startButton != null) {
                    this.startButton.setImageResource(R.mipmap.ic_player_play);
                }
                break;

            case 6:
            case 7:
                if (this.startButton != null) {
                    this.startButton.setImageResource(R.mipmap.ic_player_pause);
                }
                break;

            case 9:
                if (this.startButton != null) {
                    this.startButton.setImageResource(R.mipmap.ic_player_play);
                }
                // Setting max to 0 makes the next onProgressUpdate size the bar again from the
                // duration.
                if (this.bottomProgress != null) {
                    this.bottomProgress.setProgress(0);
                    this.bottomProgress.setSecondaryProgress(0);
                    this.bottomProgress.setMax(0);
                }
                break;
        }
    }

    /**
     * Each bar is sized only while its max is unset, as after resetViews, preferring the wrapper's
     * duration and falling back to mediaDuration; e.g. a wrapper duration of 0 and a mediaDuration
     * of 90000 give a max of 90000, with that value formatted into the total label. After that
     * only the position moves, and not during a drag.
     */
    @Override
    public final void onProgressUpdate(long currentPosition, long mediaDuration) {
        if (this.seekBar != null && this.playback != null) {
            if (this.bottomProgress != null && this.bottomProgress.getMax() == 0) {
                this.bottomProgress.setMax((int) (this.playback.getDuration() > 0L ? this.playback.getDuration() : mediaDuration));
            }

            if (this.seekBar != null) {
                if (this.seekBar.getMax() <= 0) {
                    this.seekBar.setMax((int) (this.playback.getDuration() > 0L ? this.playback.getDuration() : mediaDuration));
                    if (this.totalTimeView != null) {
                        PlayerUtils displayUtils = PlayerUtils.getInstance();
                        long durationDisplay = this.playback.getDuration() > 0L ? this.playback.getDuration() : mediaDuration;
                        displayUtils.getClass();
                        this.totalTimeView.setText(PlayerUtils.formatTime(durationDisplay));
                    }
                }

                if (!this.isSeeking) {
                    this.seekBar.setProgress((int) currentPosition);
                }
            }
        }
    }

    @Override
    public final boolean isControllerVisible() {
        // Checks only the inner controllerView, not the layer itself, so a shown layer with
        // collapsed controls counts as not visible.
        return this.controllerView != null && this.controllerView.getVisibility() == View.VISIBLE;
    }

    /**
     * A hidden layer is shown, and only with auto-hide on do the controls appear at once, without
     * animation, with a hide scheduled; a shown layer is hidden whole.
     */
    @Override
    public final void toggleControls() {
        if (this.isLayerHidden()) {
            this.showLayer();
            if (this.isAutoHide()) {
                this.showControls(false);
                this.scheduleHide();
            }
        } else {
            this.hideLayer();
        }
    }

    /**
     * Acts only if controllerView is not already visible, so repeated calls don't restart the
     * animation. bottomProgress is hidden and playerBaseView shown first; showPlayerBase picks the
     * animated entrance over an instant switch.
     */
    @Override
    public final void showControls(boolean showPlayerBase) {
        if (this.controllerView != null && this.controllerView.getVisibility() != View.VISIBLE) {
            if (this.bottomProgress != null) {
                this.bottomProgress.setVisibility(GONE);
            }

            if (this.playerBaseView != null) {
                this.playerBaseView.setVisibility(View.VISIBLE);
            }

            if (showPlayerBase) {// 动画
                AnimationUtils animationUtils = AnimationUtils.getInstance();
                View controller = this.controllerView;
                animationUtils.animateView(controller, 3, true, getAnimationDuration(), null);
            } else {
                this.controllerView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * The mirror of showControls: acts only if controllerView is not already GONE and hides
     * playerBaseView. It then either slides the controls out and, in the end listener, sets them
     * GONE and fades bottomProgress in over the same duration, or swaps the two at once.
     */
    @Override
    public final void hideControls(boolean playerBase) {
        if (this.controllerView != null && this.controllerView.getVisibility() != GONE) {
            if (this.playerBaseView != null) {
                this.playerBaseView.setVisibility(GONE);
            }

            if (playerBase) {
                AnimationUtils animationUtils = AnimationUtils.getInstance();
                View controller = this.controllerView;
                AnimationUtils.EndListener endAction = new AnimationUtils.EndListener() {
                    @Override
                    public final void onAnimationEnd() {
                        PlayerControlBar.this.controllerView.setVisibility(GONE);
                        AnimationUtils animationUtils = AnimationUtils.getInstance();
                        View bottomProgressView = PlayerControlBar.this.bottomProgress;
                        long animationDuration = PlayerControlBar.this.getAnimationDuration();
                        animationUtils.getClass();
                        if (bottomProgressView != null) {
                            AnimationUtils.FadeTarget fadeParams = new AnimationUtils.FadeTarget();// 初始化参数
                            fadeParams.view = bottomProgressView;
                            fadeParams.listener = null;

                            // Made visible first, then faded from 0 to 1 alpha over the controls'
                            // animation duration.
                            bottomProgressView.setVisibility(View.VISIBLE);
                            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
                            alphaAnimation.setDuration(animationDuration);
                            alphaAnimation.setFillAfter(false);
                            alphaAnimation.setAnimationListener(new AnimationEndListener(fadeParams));
                            fadeParams.view.startAnimation(alphaAnimation);
                        }
                    }
                };
                animationUtils.animateView(controller, 3, false, getAnimationDuration(), endAction);
            } else {
                this.controllerView.setVisibility(GONE);
                if (this.bottomProgress != null) {
                    this.bottomProgress.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Dispatches on view id. The play, mute and fullscreen branches call scheduleHide; the skips,
     * zoom and the two sheets do not.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.controller_start) {
            scheduleHide();

            if (this.playback != null) {
                if (this.playback.player != null) {
                    this.playback.player.togglePlay();
                }
            }

        } else if (v.getId() == R.id.controller_btn_mute) {

            this.scheduleHide();
            if (this.playback != null) {
                if (this.playback.player != null) {
                    BasePlayer player = this.playback.player;

                    if (player.mediaEngine != null) {
                        boolean mute = !player.mediaEngine.muted;// 取相反值
                        player.mediaEngine.setMute(mute);

                        // Every registered IControllerView gets the new state, so all mute icons
                        // follow the engine's flag.
                        VideoController iControlLayer = player.controlGroup;
                        if (iControlLayer != null) {
                            Iterator listeners = iControlLayer.listeners.iterator();

                            while (listeners.hasNext()) {
                                IControllerView stateListener = (IControllerView) listeners.next();
                                stateListener.setMuteIcon(mute);
                            }
                        }
                    }
                }
            }

        } else if (v.getId() == R.id.controller_btn_fullscreen) {

            if (this.playback != null) {
                if (this.playback.player != null) {
                    BasePlayer playerView = this.playback.player;
                    // Orientation 1 leaves fullscreen; any other value enters it, but only when
                    // there is no engine or the engine reports ready.
                    if (playerView.orientation == 1) {
                        playerView.exitFullScreen();
                    } else {
                        VideoEngine mediaEngine = playerView.mediaEngine;

                        if (mediaEngine == null || mediaEngine.isReady()) {
                            playerView.enterFullScreen();
                        }
                    }
                }
            }
            this.scheduleHide();

        }// 快进
        else if (v.getId() == R.id.controller_speed_forward) {
            // Moves 10000 past the thumb's position, not the player's, e.g. 50000 becomes 60000.
            this.playback.seekTo((long) (this.seekBar.getProgress() + 10_000));
        }// 快退
        else if (v.getId() == R.id.controller_speed_backward) {
            // Back 10000 with a floor at 0, e.g. 4000 gives -6000, which becomes 0.
            int readyProgress = this.seekBar.getProgress() - 10_000;
            this.playback.seekTo(readyProgress >= 0 ? readyProgress : 0);  // 最低不能低于0
        }// 裁剪
        else if (v.getId() == R.id.controller_btn_crop) {
            if (this.playback != null) {
                // Shows the narrow icon in mode 1 and the enlarge icon in mode 0, then applies the
                // new mode to the player.
                if (this.zoomMode == 0) {
                    this.zoomMode = 1;
                    this.cropButton.setImageResource(R.mipmap.narrow_video_icon);
                } else {
                    this.zoomMode = 0;
                    this.cropButton.setImageResource(R.mipmap.enlarge_video_icon);
                }

                playback.player.setZoomModel(this.zoomMode);
            }
        }
        // 播放速度
        else if (v.getId() == R.id.controller_btn_speed) {
            PlayerUtils displayUtils = PlayerUtils.getInstance();
            Context context = this.getContext();
            displayUtils.getClass();
            // Requires the context to resolve to an AppCompatActivity; the cast throws otherwise.
            AppCompatActivity activity = (AppCompatActivity) PlayerUtils.getActivity(context);

            // The sheet gets the current orientation, the current speed and a SpeedListener bound
            // to this bar; it is kept in activeSheet so onOrientationChanged can dismiss it.
            SpeedSheetFragment speedSheet = new SpeedSheetFragment(this.getContext(), this.isLandscape, this.playbackSpeed, new SpeedListener(this));
            speedSheet.show((activity).getSupportFragmentManager(), "speedList");
            this.activeSheet = speedSheet;
        }
        // 定时关闭
        else if (v.getId() == R.id.controller_btn_clock || v.getId() == R.id.controller_timer_layout) {
            PlayerUtils displayUtils = PlayerUtils.getInstance();
            Context context = this.getContext();
            displayUtils.getClass();
            AppCompatActivity activity = (AppCompatActivity) PlayerUtils.getActivity(context);

            // The sheet gets the current minutes and a PlayerControlsAdapter over this bar. On a
            // changed choice the adapter cancels countDownTimer and either hides the timer label
            // for 0 or starts a TimerCountDown of minutes × 60000 ms, e.g. 30 gives 1800000.
            SpeedSheetFragment2 dialog = new SpeedSheetFragment2(this.getContext(), this.isLandscape, this.timerMinutes, new PlayerControlsAdapter(this));
            dialog.show(activity.getSupportFragmentManager(), "timerList");
            this.activeSheet = dialog;

        }
    }

    /**
     * Runs only once views are bound. An open sheet is dismissed because it was built with the old
     * isLandscape, and the next one opened picks up the updated flag.
     */
    @Override
    public final void onOrientationChanged(int newOrientation) {
        if (this.controllerView != null) {
            this.fullscreenButton.setImageResource(this.isLandscape ? R.mipmap.horizontal_video_icon : R.mipmap.vertical_video_icon);
            // The player's orientation, as onClick reads it: 1 is fullscreen landscape, 0 portrait.
            this.isLandscape = newOrientation == 1;
            SuperBottomSheetFragment activeDialog = this.activeSheet;
            if (activeDialog != null) {
                activeDialog.dismiss();
            }

            // Landscape always shows the layer, with auto-hide if enabled. Portrait toggles it.
            if (newOrientation == 1) {
                this.showLayer();
                if (this.isAutoHide()) {
                    this.scheduleHide();
                }
            } else if (this.isLayerHidden()) {
                this.showLayer();
            } else {
                this.hideLayer();
            }
        }
    }

    /**
     * Reads the engine's mute flag, defaulting to unmuted when there is no player or engine, and
     * does nothing before setPlayer.
     */
    @Override
    public final void updateMuteIcon() {
        boolean isMute = false;
        if (this.playback != null) {
            if (this.playback.player != null) {
                BasePlayer player = this.playback.player;
                if (player.mediaEngine != null) {
                    isMute = player.mediaEngine.muted;
                }
            }

            // 图标更新
            ((ImageView) findViewById(R.id.controller_btn_mute))
                    .setImageResource(isMute ? R.mipmap.ic_player_mute_true : R.mipmap.ic_player_mute_false);
        }
    }

    /**
     * The mute click uses this to push one state to every layer, so no layer has to read the
     * engine.
     */
    @Override
    public final void setMuteIcon(boolean isMute) {
        // 图标更新
        ((ImageView) findViewById(R.id.controller_btn_mute))
                .setImageResource(isMute ? R.mipmap.ic_player_mute_true : R.mipmap.ic_player_mute_false);
    }

    /**
     * Stores the wrapper every other method reaches through playback, then shows its duration in
     * the total label; the seek bar's max is left to onProgressUpdate.
     */
    @Override
    public final void setPlayer(ControlWrapper player) {
        this.playback = player;
        if (this.totalTimeView != null) {
            PlayerUtils displayUtils = PlayerUtils.getInstance();
            long duration = this.playback.getDuration();
            displayUtils.getClass();
            this.totalTimeView.setText(PlayerUtils.formatTime(duration));
        }
    }

    /**
     * Empties the bar: positions, buffered progress and max go to 0 so onProgressUpdate derives
     * the max again. The controls then collapse to bottomProgress without animation, both labels
     * show formatTime(0) and the play icon is set.
     */
    @Override
    public final void resetViews() {
        if (this.seekBar != null) {
            this.seekBar.setProgress(0);
            this.seekBar.setSecondaryProgress(0);// 缓存
            this.seekBar.setMax(0);
        }

        if (this.bottomProgress != null) {
            this.bottomProgress.setProgress(0);
            this.bottomProgress.setSecondaryProgress(0);// 缓存
            this.bottomProgress.setMax(0);
        }

        this.hideControls(false);
        if (this.totalTimeView != null) {
            PlayerUtils.getInstance().getClass();
            this.totalTimeView.setText(PlayerUtils.formatTime(0L));
        }
        if (this.currentTimeView != null) {
            PlayerUtils.getInstance().getClass();
            this.currentTimeView.setText(PlayerUtils.formatTime(0L));
        }

        if (this.startButton != null) {
            this.startButton.setImageResource(R.mipmap.ic_player_play);
        }
    }
}
