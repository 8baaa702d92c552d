/*
 * invoke copies the lambda through create and starts invokeSuspend. That method is a two-state
 * machine around one repository call, isInPlaylistWithName for the playlist named My Collection,
 * and it posts the Boolean that call returns.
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
 * Coroutine body that posts to result whether the audio at audioPath is in "My Collection".
 */
public final class AudioPathQueryBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData<Boolean> result;
    public final AudioPlaylistViewModel viewModel;
    public final String audioPath;
    /**
     * 0 before the repository call and 1 once it has been issued; any other value means a resume
     * without a start and throws.
     */
    public int label;

    public AudioPathQueryBlock(MutableLiveData<Boolean> result, AudioPlaylistViewModel viewModel, String audioPath, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = viewModel;
        this.audioPath = audioPath;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AudioPathQueryBlock(result, viewModel, audioPath, continuation);
    }

    @Override
    public final Object invokeSuspend(Object found) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(found);
            label = 1;
            // If this call suspends, the coroutine resumes with label 1 and the answer arrives as
            // the argument found.
            found = viewModel.getRepository().isInPlaylistWithName("My Collection", audioPath, this);
            if (found == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(found);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // postValue allows this to run off the main thread; observers see only the latest of
        // several quick posts.
        result.postValue((Boolean) found);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AudioPathQueryBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
