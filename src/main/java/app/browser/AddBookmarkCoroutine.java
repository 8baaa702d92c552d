/*
 * Saves a new bookmark off the main thread and then attaches its favicon.
 * BrowserViewModel.addBookmark launches it on Dispatchers.IO in viewModelScope. It inserts the row
 * without an icon and reloads the list, then fetches and stores the favicon for the URL and
 * reloads again, so the entry can show before the icon download ends.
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

@DebugMetadata(c = "com.ixtedex.video.feature.browser.BrowserViewModel$addBookmark$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddBookmarkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final String url;
    public final BrowserViewModel viewModel;

    public AddBookmarkCoroutine(BrowserViewModel browserViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.name = str;
        this.url = str2;
        this.viewModel = browserViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddBookmarkCoroutine(this.viewModel, this.name, this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The third argument is the icon and the fifth the id; both start null, and the icon is
        // filled in later by URL.
        Bookmark bookmark = new Bookmark(this.name, this.url, null, 0, null, 24);
        this.viewModel.bookmarkDao.insert(bookmark);
        this.viewModel.loadBookmarks();
        byte[] iconByteArray = Analytics.toByteArray(Analytics.loadFavicon(this.viewModel.context, this.url));
        this.viewModel.bookmarkDao.updateIcon(this.url, iconByteArray);
        this.viewModel.loadBookmarks();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once.
        return ((AddBookmarkCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
