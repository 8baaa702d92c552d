/*
 * Coroutine body that publishes a folder's video list as the view model's recent videos. Each
 * invoke call builds a fresh copy through create with the caller's continuation and runs
 * invokeSuspend at once. There is no suspension point, so the body finishes in one step.
 */
package app.video;

import app.folder.VideoFolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.sampledev.video.feature.video.VideoViewModel$setDetailVideos$1", f = "VideoViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetDetailVideosAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoFolder detailVideos;
    public final VideoViewModel viewModel;

    public SetDetailVideosAction(VideoViewModel videoViewModel, VideoFolder videoFolder, Continuation<? super Unit> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = videoViewModel;
        this.detailVideos = videoFolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetDetailVideosAction(this.viewModel, this.detailVideos, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, so the value is only set on
        // a normal start.
        ResultKt.throwOnFailure(obj);
        // The recent-videos holder receives the folder's own list; no copy is made here.
        viewModel.getRecentVideos().setValue(this.detailVideos.videos);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((SetDetailVideosAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
