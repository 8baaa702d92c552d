/*
 * Zero-argument callback that prepares and starts playback for the player activity. If ad location
 * 6 is configured, it sets the cover image to black. Then, when the view model has a current
 * video, it starts the player and launches a coroutine in the view model's scope that runs
 * generateHistory for that video. With no current video, nothing is started and Unit is returned.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import ui.binding.VideoPlayerBinding;

import com.ixtedex.video.feature.player.VideoPlayerActivity;

import app.config.MiddleManager;

import app.media.VideoItem;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.video.GenerateHistoryCoroutineKt;
import app.video.VideoViewModel;

public final class PlayerSetupAction extends Lambda<Unit> implements Function0<Unit> {
    public final VideoPlayerActivity activity;

    public PlayerSetupAction(VideoPlayerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        VideoPlayerActivity activity = this.activity;
        // requireNonNull throws NullPointerException if the callback was built with a null
        // activity.
        Objects.requireNonNull(activity);
        // Only whether the location is non-null matters here; its contents are not read.
        Object adLocation = MiddleManager.Companion.getInstance().getAdLocation(6);
        if (adLocation != null) {
            ((VideoPlayerBinding) activity.getBinding()).cover.setImageResource(com.ixtedex.yvplayer.R.color.black);
        }
        // viewModel must be set before this runs; if null, an UninitializedPropertyAccessException
        // is thrown.
        VideoViewModel videoViewModel = activity.viewModel;
        if (videoViewModel != null) {
            VideoItem video = videoViewModel.getCurrentVideo();
            // A null current video returns Unit without starting the player or touching history.
            if (video != null) {
                activity.getVideoPlayer().start();
                // viewModel is read a second time for the coroutine, and a null on this read also
                // throws.
                VideoViewModel historyViewModel = activity.viewModel;
                if (historyViewModel != null) {
                    // The history coroutine starts only after the player's start() call.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> GenerateHistoryCoroutineKt.generateHistory(historyViewModel, video, continuation));
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
