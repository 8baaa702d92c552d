/*
 * Has no suspension point, so it keeps no label and runs in one pass: it reads the matching rows
 * straight from the DAO, drops the rows flagged deleted and posts the list to historyAudios.
 */
package app.audio.ui;

import audio.AudioViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.media.AudioItem;

import java.util.ArrayList;

/**
 * Coroutine body of the audio search: the stored audios whose display name contains the query,
 * less the deleted ones, published as the view model's search results (historyAudios).
 */
public final class SearchQueryBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioViewModel viewModel;
    public final String query;

    public SearchQueryBlock(AudioViewModel viewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchQueryBlock(viewModel, query, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList<AudioItem> audios = new ArrayList<>();
        // searchByName is a plain call, so it blocks whichever dispatcher runs this coroutine.
        for (AudioItem audio : viewModel.getAudioRepository().getDao().searchByName(query)) {
            if (!audio.isDeleted) {
                audios.add(audio);
            }
        }
        // An empty list, not null, is posted when nothing matches; postValue allows posting from a
        // background thread.
        viewModel.getHistoryAudios().postValue(audios);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchQueryBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
