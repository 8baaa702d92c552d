/*
 * Observes LiveData on the audio player screen, choosing the handler from the type given at
 * construction. Type 0 receives the sleep timer's remaining seconds, shows them as a duration, and
 * when they reach zero with a timer set, stops playback, clears the current song, cancels the
 * timer and closes the screen. Any other type receives a Boolean and sets the collect icon. The
 * stop step works on the shared player held in MusicPlayerHolder.cacheManager, which must be set
 * by then.
 */
package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.CountDownTimer;
import android.widget.ImageView;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.yvplayer.R;
import com.lzx.starrysky.manager.PlaybackManager;
import com.lzx.starrysky.playback.Playback;
import app.player2.MusicPlayerHolder;
import app.player.audio.PlaybackEffectsListener;
import analytics.Analytics;

public final class TimerTickObserver implements androidx.lifecycle.Observer {
    public final AudioPlayerActivity activity;
    public final int type;
    public TimerTickObserver(AudioPlayerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                AudioPlayerActivity playerActivity = activity;
                Long countDown = (Long) obj;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                // Seconds are scaled to milliseconds for the formatter; for example 90 becomes
                // 90000 and is shown as a minute and a half. A null value throws when unboxed.
                playerActivity.getBinding().tvTiming.setText(Analytics.formatDuration(countDown.longValue() * 1000));
                TimerOption timerOption = (TimerOption) playerActivity.getAudioPlayerViewModel().sleepTimerOption.getValue();
                // Stops only when a real option is active and the count has hit exactly zero, so a
                // zero tick with OFF or no option leaves playback running.
                if (timerOption != null && countDown.longValue() == 0 && timerOption != TimerOption.OFF) {
                    AudioPlayerViewModel viewModel = playerActivity.getAudioPlayerViewModel();
                    PlaybackEffectsListener repo = MusicPlayerHolder.cacheManager;
                    Intrinsics.checkNotNull(repo);
                    PlaybackManager chain = repo.playerController;

                    // The controller is flagged stopped before its player is stopped.
                    chain.stopped = true;
                    Playback player = PlaybackManager.getPlayer();
                    if (player != null) {
                        player.stop();
                    }

                    // Clearing the controller's current item and then the view model's current
                    // song leaves no track selected in either.
                    chain.currentItem = null;

                    viewModel.currentSong.setValue(null);
                    // The running countdown is cancelled before the activity closes.
                    CountDownTimer old = playerActivity.getAudioPlayerViewModel().sleepTimer;
                    if (old != null) {
                        old.cancel();
                    }
                    playerActivity.finish();
                }
                return;

            default:
                AudioPlayerActivity playerActivity2 = activity;
                Boolean isCollect = (Boolean) obj;
                Intrinsics.checkNotNullParameter(playerActivity2, "this$0");
                ImageView imageView = playerActivity2.getBinding().ivCollect;
                // A null Boolean throws NullPointerException here rather than falling back to an
                // icon.
                Intrinsics.checkNotNullExpressionValue(isCollect, "it");
                imageView.setImageResource(isCollect.booleanValue() ? R.mipmap.add_collection_icon : R.mipmap.unadd_collection_icon);
                return;
        }
    }
}
