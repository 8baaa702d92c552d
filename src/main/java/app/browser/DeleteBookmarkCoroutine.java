/*
 * Deletes one Bookmark object through the DAO on Dispatchers.IO and then reloads the list;
 * ConfirmDeleteAction launches it after the user confirms.
 */
package app.browser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.bookmarks.model.Bookmark;

@DebugMetadata(c = "com.ixtedex.video.feature.browser.BrowserViewModel$deleteBookmark$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteBookmarkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserViewModel viewModel;
    public final Bookmark bookmark;

    public DeleteBookmarkCoroutine(BrowserViewModel browserViewModel, Bookmark bookmark, Continuation continuation) {
        super(2, continuation);
        this.viewModel = browserViewModel;
        this.bookmark = bookmark;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create copies the captured view model and bookmark, so each run deletes the same object.
        return new DeleteBookmarkCoroutine(this.viewModel, this.bookmark, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.bookmarkDao.delete(this.bookmark);
        // The reload is launched only after delete returns, so the posted snapshot already lacks
        // this row if the DAO removed it.
        this.viewModel.loadBookmarks();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteBookmarkCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
