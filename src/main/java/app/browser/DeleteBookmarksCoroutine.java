/*
 * Bulk-deletes the given bookmarks by id on Dispatchers.IO: it maps each Bookmark to its id, hands
 * the whole list to deleteByIds in one call, and then reloads the bookmark LiveData.
 */
package app.browser;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.bookmarks.BookmarkDao;
import app.bookmarks.model.Bookmark;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.ixtedex.video.feature.browser.BrowserViewModel$deleteBookmarks$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteBookmarksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserViewModel viewModel;
    public final List<Bookmark> bookmarks;

    public DeleteBookmarksCoroutine(BrowserViewModel browserViewModel, List<Bookmark> list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = browserViewModel;
        this.bookmarks = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteBookmarksCoroutine(this.viewModel, this.bookmarks, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BookmarkDao bookmarkDao = this.viewModel.bookmarkDao;
        List<Bookmark> list = this.bookmarks;
        // collectionSizeOrDefault returns the list's size here, so the ArrayList is allocated to
        // hold one id per bookmark.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Bookmark bookmark : list) {
            Integer num = bookmark.id;
            // A bookmark not yet given an id maps to 0, so ids 3, null and 7 become [3, 0, 7];
            // order and duplicates are kept.
            arrayList.add(new Integer(num != null ? num.intValue() : 0));
        }
        // An empty input still makes one deleteByIds call with an empty list, followed by a
        // reload.
        bookmarkDao.deleteByIds(arrayList);
        this.viewModel.loadBookmarks();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteBookmarksCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
