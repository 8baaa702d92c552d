/*
 * invoke copies the lambda through create and runs invokeSuspend, which hands the view model, path
 * and result LiveData to toggleCollectionAudio and finishes once that call returns. The adding,
 * removing and publishing all happen inside toggleCollectionAudio.
 */
package app.audio.playlist;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that adds an audio to "My Collection" or takes it out, through
 * toggleCollectionAudio, which publishes the new membership.
 */
public final class ToggleCollectionAudio extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData<Boolean> result;
    public final AudioPlaylistViewModel viewModel;
    public final String path;
    /**
     * 0 before toggleCollectionAudio is called and 1 after; any other value throws as a resume
     * without a start.
     */
    public int label;

    public ToggleCollectionAudio(MutableLiveData<Boolean> result, AudioPlaylistViewModel viewModel, String path, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = viewModel;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleCollectionAudio(result, viewModel, path, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                label = 1;
                // A call that does not suspend falls through to case 1. Otherwise the coroutine
                // resumes there with label 1 and the call's result in value, which is discarded
                // once it has been checked for failure.
                if (ToggleCollectionAudioKt.toggleCollectionAudio(viewModel, path, result, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            case 1:
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ToggleCollectionAudio) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
