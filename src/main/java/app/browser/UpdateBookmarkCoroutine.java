/*
 * Edits an existing bookmark's name and URL on Dispatchers.IO. It reads the current row to keep
 * its icon, writes the new values under the same id and reloads. It then fetches the favicon for
 * the new URL, stores it by URL and reloads again, so the edited entry shows with its old icon
 * until the new one arrives.
 */
package app.browser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.bookmarks.model.Bookmark;

import analytics.Analytics;

@DebugMetadata(c = "com.ixtedex.video.feature.browser.BrowserViewModel$updateBookmark$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateBookmarkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserViewModel viewModel;
    public final Integer bookmarkId;
    public final String name;
    public final String url;

    public UpdateBookmarkCoroutine(BrowserViewModel browserViewModel, Integer num, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = browserViewModel;
        this.bookmarkId = num;
        this.name = str;
        this.url = str2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateBookmarkCoroutine(this.viewModel, this.bookmarkId, this.name, this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Integer bookmarkId = this.bookmarkId;
        // A null id is looked up as 0; the returned row is dereferenced without a check, so a row
        // must exist for that id.
        Bookmark bookmarkById = this.viewModel.bookmarkDao.getById(bookmarkId != null ? bookmarkId.intValue() : 0);
        this.viewModel.bookmarkDao.update(new Bookmark(this.name, this.url, bookmarkById.icon, 0, this.bookmarkId, 8));
        this.viewModel.loadBookmarks();
        byte[] iconByteArray = Analytics.toByteArray(Analytics.loadFavicon(this.viewModel.context, this.url));
        // The icon is stored against the new URL, matching the row just written.
        this.viewModel.bookmarkDao.updateIcon(this.url, iconByteArray);
        this.viewModel.loadBookmarks();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateBookmarkCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
