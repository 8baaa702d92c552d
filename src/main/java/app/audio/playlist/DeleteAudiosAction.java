/*
 * Runs when the user confirms deleting audios from the open playlist. invoke collects the selected
 * audios' paths and launches DeleteAudiosCoroutine on the IO dispatcher in the view model's scope,
 * then returns at once. The coroutine removes the links through the repository and then calls
 * refresh to reload the playlists.
 */
package app.audio.playlist;

import androidx.lifecycle.ViewModelKt;

import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;

import app.media.AudioItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Confirm action of the playlist screen's delete: removes the selected audios from this playlist
 * and leaves edit mode.
 */
public final class DeleteAudiosAction extends Lambda implements Function0 {
    public final AudioPlaylistActivity activity;
    public final List<AudioItem> audios;

    public DeleteAudiosAction(AudioPlaylistActivity activity, List<AudioItem> audios) {
        super(0);
        this.activity = activity;
        this.audios = audios;
    }

    @Override
    public final Object invoke() {
        AudioPlaylistViewModel viewModel = this.activity.getAudioPlaylistViewModel();
        // The paths are copied into a fresh list on the calling thread, so the coroutine never
        // reads the audio items themselves.
        ArrayList<String> paths = new ArrayList<>();
        for (AudioItem audio : this.audios) {
            paths.add(audio.path);
        }
        // The playlist id is read now. Because the coroutine runs in viewModelScope, it is
        // cancelled if the view model is cleared before it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteAudiosCoroutine(viewModel, this.activity.getPlaylistId(), paths, null));
        // Clears the selection and turns edit mode off.
        viewModel.toggleExpanded();
        return Unit.INSTANCE;
    }

    /**
     * Deletes the paths' links to the playlist, then reloads the playlists.
     */
    public static final class DeleteAudiosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final AudioPlaylistViewModel viewModel;
        public final long playlistId;
        public final List<String> paths;
        /**
         * 0 before the delete call and 1 after it.
         */
        public int label;

        public DeleteAudiosCoroutine(AudioPlaylistViewModel viewModel, long playlistId, List<String> paths, Continuation completion) {
            super(2, completion);
            this.viewModel = viewModel;
            this.playlistId = playlistId;
            this.paths = paths;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new DeleteAudiosCoroutine(this.viewModel, this.playlistId, this.paths, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DeleteAudiosCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // When the delete completes without suspending, control falls through into
                    // case 1 at once.
                    if (this.viewModel.getRepository().deleteAudiosFromPlaylist(this.playlistId, this.paths, this) == suspended) {
                        return suspended;
                    }
                case 1:
                    ResultKt.throwOnFailure(result);
                    // refresh runs only after the delete has finished, so the reload reads the
                    // table after the change; a failure result throws at throwOnFailure and skips
                    // it.
                    this.viewModel.refresh();
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }
}
