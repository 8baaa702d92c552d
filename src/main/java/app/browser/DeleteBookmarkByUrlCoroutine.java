package app.browser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Deletes by URL instead of by entity, so the caller needs only the page address. Reloads the
 * bookmark list afterwards.
 */
@DebugMetadata(c = "com.ixtedex.video.feature.browser.BrowserViewModel$deleteBookmarkByUrl$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteBookmarkByUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserViewModel this$0;
    public final String $url;

    public DeleteBookmarkByUrlCoroutine(BrowserViewModel browserViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = browserViewModel;
        this.$url = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteBookmarkByUrlCoroutine(this.this$0, this.$url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.this$0.bookmarkDao.deleteByUrl(this.$url);
        this.this$0.loadBookmarks();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteBookmarkByUrlCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
