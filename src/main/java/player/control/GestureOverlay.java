/*
 * Shows feedback while a brightness or volume gesture is in progress: an icon plus a progress bar
 * filled with the value passed in. hideGesture first hides the controls of every layer registered
 * with the controller, then makes this layer visible at full opacity. showBrightness or showVolume
 * then fill it, and fadeOut fades it to transparent and hides it once the fade ends. The layer
 * starts hidden, and the state, toggle and orientation callbacks leave it untouched.
 */
package player.control;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixtedex.yvplayer.R;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.controller.VideoController;
import com.android.iplayer.interfaces.IControllerView;
import com.android.iplayer.interfaces.IGestureControl;
import com.android.iplayer.model.PlayerState;

import java.util.Iterator;

public final class GestureOverlay extends BaseControlWidget implements IGestureControl {
    /**
     * Views from the player_control_gesture layout, found in bindViews; the text, icon and
     * progress views are null-checked at each use, so a layout missing one skips just that step.
     */
    public View gestureView;
    public ImageView gestureIcon;
    public TextView gestureText;
    public ProgressBar gestureProgress;


    public GestureOverlay(Context context) {
        super(context);
    }

    @Override
    public final void bindViews() {
        // Hidden from the start, so the overlay appears only once hideGesture shows it.
        hideLayer();
        this.gestureView = findViewById(R.id.gesture_present);
        this.gestureIcon = findViewById(R.id.gesture_present_icon);
        this.gestureText = findViewById(R.id.gesture_present_text);
        this.gestureProgress = findViewById(R.id.gesture_present_progress);
    }

    @Override
    public final void onStateChanged(PlayerState currentState, String errorMsg) {
    }

    /**
     * The text view gives way to the progress bar; the value goes to setProgress as is, which
     * clamps it to the bar's range.
     */
    @Override
    public final void showBrightness(int brightness) {
        View gestureText = this.gestureText;
        if (gestureText != null) {
            gestureText.setVisibility(GONE);
        }

        ImageView gestureIcon = this.gestureIcon;
        if (gestureIcon != null) {
            gestureIcon.setImageResource(R.mipmap.brightness_video_icon);
        }

        View gestureProgress = this.gestureProgress;
        if (gestureProgress != null) {
            gestureProgress.setVisibility(View.VISIBLE);
            ProgressBar bar = this.gestureProgress;
            bar.setProgress(brightness);
        }
    }

    @Override
    public final void showVolume(int volume) {
        View gestureText = this.gestureText;
        if (gestureText != null) {
            gestureText.setVisibility(GONE);
        }

        ImageView gestureIcon = this.gestureIcon;
        if (gestureIcon != null) {
            // Exactly 0 picks the mute icon and any other value the volume icon, e.g. 0 gives mute
            // and 1 gives volume.
            gestureIcon.setImageResource(volume == 0 ? R.mipmap.mute_video_icon : R.mipmap.volume_video_icon);
        }

        View gestureProgress = this.gestureProgress;
        if (gestureProgress != null) {
            gestureProgress.setVisibility(View.VISIBLE);
            ProgressBar bar = this.gestureProgress;
            bar.setProgress(volume);
        }
    }

    @Override
    public final void fadeOut() {
        // Fades alpha to 0 over 300 ms; the listener hides the layer only after the fade, so the
        // view stays in place while it disappears.
        this.animate().alpha(0.0F).setDuration(300L).setListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                hideLayer();
            }
        }).start();
    }

    @Override
    public final void hideGesture() {
        VideoController callback;
        if (this.playback != null && (callback = this.playback.callback) != null) {
            // Every layer in the group hides its controls with animation before the overlay shows.
            // The callback must be a VideoController.
            Iterator<IControllerView> listeners = callback.listeners.iterator();
            while (listeners.hasNext()) {
                listeners.next().hideControls(true);
            }
        }
        // fadeOut leaves alpha at 0, so without restoring it here a re-shown layer would stay
        // invisible.
        showLayer();
        setAlpha(1F);// 透明恢复
    }

    @Override
    public final void toggleControls() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_control_gesture;
    }

    @Override
    public final void onOrientationChanged(int newOrientation) {
    }
}
