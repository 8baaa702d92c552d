package app.video;

import app.coroutines.w_2;

import app.folder.VideoFolder;

import ge.Unit;
import ke.d_2;

/**
 * Coroutine body that publishes a folder's videos to recentVideos. The empty label list means it
 * has no suspension point.
 */
@me.e_2(c = "com.sampledev.video.feature.video.VideoViewModel$setDetailVideos$1", f = "VideoViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetDetailVideosAction extends me.g_2 implements re.p {
    public final VideoFolder detailVideos;
    public final VideoViewModel viewModel;

    public SetDetailVideosAction(VideoViewModel videoViewModel, VideoFolder videoFolder, d_2<? super SetDetailVideosAction> continuation) {
        super(continuation);
        this.viewModel = videoViewModel;
        this.detailVideos = videoFolder;
    }

    // Builds a fresh instance per run that reuses the same viewModel and folder with the new
    // continuation.
    @Override
    public final d_2 a(d_2 continuation) {
        return new SetDetailVideosAction(this.viewModel, this.detailVideos, continuation);
    }

    @Override
    public final Object g(Object obj) {
        d1.a_2.J(obj);
        // Only recentVideos is touched. detailVideos itself is not changed here.
        viewModel.recentVideos.j(this.detailVideos.videos);
        return Unit.a;
    }

    // Entry from the scope. It runs a fresh instance with Unit, and the scope argument is not
    // used.
    @Override
    public final Object n(Object obj, Object obj2) {
        w_2 coroutineScope = (w_2) obj;
        return ((SetDetailVideosAction) a((d_2) obj2)).g(Unit.a);
    }
}
