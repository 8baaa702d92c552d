package app.player;

import kotlin.jvm.internal.Intrinsics;

import app.jalrinia.z2_2;

import ui.binding.VideoPlayerBinding;

import com.ixtedex.video.feature.player.VideoPlayerActivity;

import app.config.MiddleManager;

import app.media.VideoItem;

import ge.l_2;

import java.util.Objects;

import re.a_2;

import se.h_2;
import se.i_2;

import app.video.GenerateHistoryCoroutine;
import video.VideoViewModel;

public final class PlayerSetupAction extends i_2 implements a_2 {
    public final VideoPlayerActivity activity;

    public PlayerSetupAction(VideoPlayerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object l() {
        VideoPlayerActivity activity = this.activity;
        int i = VideoPlayerActivity.R;
        Objects.requireNonNull(activity);
        ge.d_2<MiddleManager> managerHolder = MiddleManager.instance;
        // Any non-null ad location for place 6 sets the cover to black.
        Object adLocation = MiddleManager.Companion.getInstance().getAdLocation(6);
        if (adLocation != null) {
            ((VideoPlayerBinding) activity.binding.getValue()).cover.setImageResource(com.ixtedex.yvplayer.R.color.black);
        }
        // viewModel must be set before this runs; if null, h_2.l is called and a
        // NullPointerException is thrown.
        VideoViewModel videoViewModel = activity.viewModel;
        if (videoViewModel != null) {
            VideoItem video = videoViewModel.currentVideo;
            // With no current video nothing starts and no history is generated.
            if (video != null) {
                activity.getVideoPlayer().j();
                VideoViewModel videoViewModel1 = activity.viewModel;
                if (videoViewModel1 != null) {
                    // The history coroutine starts only after the player's j() call.
                    d1.a_2.z(z2_2.f(videoViewModel1), null, new GenerateHistoryCoroutine(videoViewModel1, video, null), 3);
                    return l_2.a;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            return l_2.a;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
