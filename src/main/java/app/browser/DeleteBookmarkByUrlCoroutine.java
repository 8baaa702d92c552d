/*
 * Deletes through the DAO keyed on a URL string rather than a Bookmark object, then refreshes the
 * bookmark LiveData.
 */
package app.browser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "com.ixtedex.video.feature.browser.BrowserViewModel$deleteBookmarkByUrl$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteBookmarkByUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserViewModel viewModel;
    public final String url;

    public DeleteBookmarkByUrlCoroutine(BrowserViewModel browserViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = browserViewModel;
        this.url = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteBookmarkByUrlCoroutine(this.viewModel, this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.bookmarkDao.deleteByUrl(this.url);
        // The reload is launched only after deleteByUrl returns, so the posted list reflects the
        // deletion.
        this.viewModel.loadBookmarks();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Same create-then-run shape as the other coroutines here: a fresh copy bound to the
        // continuation runs its body with Unit.
        return ((DeleteBookmarkByUrlCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
