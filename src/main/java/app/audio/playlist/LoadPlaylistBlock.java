package app.audio.playlist;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Coroutine body that loads the playlists, so that the one with the given name (the Audio tab
 * passes "AudioList") is found when a row or play all is tapped.
 */
public final class LoadPlaylistBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlaylistViewModel viewModel;
    public final String name;
    public int label;

    public LoadPlaylistBlock(AudioPlaylistViewModel viewModel, String name, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPlaylistBlock(viewModel, name, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = viewModel.getRepository().getAllPlaylists(this);
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List<AudioPlaylist> playlists = (List<AudioPlaylist>) result;
        // Published on the main thread, and only while no list is there: a list that
        // setPlaylistWithName published meanwhile is newer than this read.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (viewModel.get_playlists().getValue() == null) {
                viewModel.get_playlists().setValue(playlists);
            }
        });
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadPlaylistBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
