/*
 * invoke builds a fresh copy with create and starts invokeSuspend, which makes the single
 * updatePlaylist call and returns Unit when it completes.
 */
package app.audio.playlist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs updatePlaylist (UpdatePlaylist.kt) for one playlist.
 */
public final class UpdatePlaylist extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlaylistViewModel viewModel;
    public final AudioPlaylist playlist;
    /**
     * 0 before updatePlaylist is called and 1 once it has been issued.
     */
    public int label;

    public UpdatePlaylist(AudioPlaylistViewModel viewModel, AudioPlaylist playlist, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.playlist = playlist;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdatePlaylist(this.viewModel, this.playlist, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdatePlaylist) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // If the call does not suspend, control falls into case 1 at once; on a resume,
                // throwOnFailure there rethrows a failure result.
                if (UpdatePlaylistKt.updatePlaylist(this.viewModel, this.playlist, this) == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
