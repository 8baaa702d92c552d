/*
 * Removes one playlist in two DAO steps, the playlist row through deleteById and then its audio
 * links through clearPlaylist, and finally calls refresh on the view model. label records which
 * step has been issued, so a resume carrying a call's result continues with the next step.
 */
package app.audio.playlist;

import app.playlist.PlaylistRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes a playlist row and its audio links, then reloads the playlists.
 */
public final class DeletePlaylist extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlaylistViewModel viewModel;
    public final long playlistId;
    public int label;

    public DeletePlaylist(AudioPlaylistViewModel viewModel, long playlistId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.playlistId = playlistId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeletePlaylist(this.viewModel, this.playlistId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeletePlaylist) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Each case resumes after the DAO call of the one before; a call that does not suspend falls
    // through at once.
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The repository is fetched again on each entry, including resumes, rather than kept in a
        // field.
        PlaylistRepository repository = this.viewModel.getRepository();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (repository.getPlaylistDao().deleteById(this.playlistId, this) == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                this.label = 2;
                // Runs only after deleteById succeeded: a failure result makes throwOnFailure
                // above throw, so the links stay in place.
                if (repository.getPlaylistAudioCrossRefDao().clearPlaylist(this.playlistId, this) == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                // Reached only after both DAO calls, so the reload runs after both tables have
                // changed.
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
