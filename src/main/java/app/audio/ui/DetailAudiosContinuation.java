/*
 * Coroutine body that publishes a folder's audio list to the view model's visible-audios LiveData.
 * invoke builds a fresh instance through create for each call, then runs invokeSuspend once. That
 * call posts data.audios and returns Unit without ever suspending.
 */
package app.audio.ui;

import audio.AudioViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.folder.AudioFolder;

@DebugMetadata(
        c = "com.ixtedex.video.feature.audio.AudioViewModel$setDetailAudios$1",
        f = "AudioViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class DetailAudiosContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioViewModel viewModel;
    public final AudioFolder data;

    // The arity 2 passed up matches Function2: the first argument is unused and the second is the
    // continuation.
    public DetailAudiosContinuation(final AudioViewModel availableY, final AudioFolder data, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = availableY;
        this.data = data;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new DetailAudiosContinuation(viewModel, data, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows when the resumed value carries a failure, so a failed start never posts.
        ResultKt.throwOnFailure(o);
        // postValue can be called from a background thread; observers receive the list on the main
        // thread.
        viewModel.getVisibleAudios().postValue(this.data.audios);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((DetailAudiosContinuation)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
}
