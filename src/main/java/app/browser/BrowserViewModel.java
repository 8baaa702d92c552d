package app.browser;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.b0;
import androidx.lifecycle.s_2;

import app.bookmarks.BookmarkDao;
import app.bookmarks.model.Bookmark;

import app.history.HistoryDao;
import app.history.model.HistoryItem;

import java.util.Iterator;
import java.util.List;

/**
 * Holds bookmarks and history for the browser screen. Every write runs in a coroutine and then
 * reloads the matching list, so readers get a whole fresh list instead of in-place edits.
 */
public final class BrowserViewModel extends b0 {
    public final Context context;
    public final BookmarkDao bookmarkDao;
    public final HistoryDao historyDao;

    public final s_2<List<Bookmark>> bookmarks;
    public final s_2<List<HistoryItem>> histories;
    public final s_2<Integer> selectedCount;
    public final s_2<Boolean> isEditing;
    public final s_2<Boolean> isAllSelected;

    public BrowserViewModel(Context context, BookmarkDao bookmarkDao, HistoryDao historyDao) {
        super();
        Intrinsics.checkNotNullParameter(bookmarkDao, "bookmarkDao");
        Intrinsics.checkNotNullParameter(historyDao, "historyDao");
        this.context = context;
        this.bookmarkDao = bookmarkDao;
        this.historyDao = historyDao;
        this.bookmarks = new s_2<>();
        this.histories = new s_2<>();
        // selectedCount starts at 0 and both flags at false; bookmarks and histories have no value
        // until their first load finishes.
        this.selectedCount = new s_2<>(0);
        this.isEditing = new s_2<>(false);
        this.isAllSelected = new s_2<>(false);
        // Both lists load asynchronously here, so isBookmarked can return false until the bookmark
        // load completes.
        loadBookmarks();
        loadHistories();
    }

    /**
     * Returns at once; the insert, the favicon fetch and both reloads happen in
     * AddBookmarkCoroutine.
     */
    public final void addBookmark(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "url");
        d1.a_2.z(a8.z2_2.f(this), af.g0_2.b, new AddBookmarkCoroutine(this, str, str2, null), 2);
    }

    /**
     * Scans the current bookmark list for an entry whose url matches; returns false while the list
     * has no value yet.
     */
    public final boolean isBookmarked(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        List bookmarksValue = (List) bookmarks.d();
        if (bookmarksValue != null) {
            Iterator it = bookmarksValue.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((Bookmark) it.next()).url, str)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Reads every bookmark and publishes the whole list. Each bookmark write calls this
     * afterwards, making it the one path that refreshes bookmarks.
     */
    public final void loadBookmarks() {
        @me.e_2(c = "com.ixtedex.video.feature.browser.BrowserViewModel$loadBookmarks$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadBookmarksCoroutine extends me.g_2 implements re.p {
            public LoadBookmarksCoroutine(ke.d_2<? super LoadBookmarksCoroutine> continuation) {
                super(continuation);
            }

            @Override
            public final ke.d_2 a(ke.d_2 continuation) {
                return new LoadBookmarksCoroutine(continuation);
            }

            @Override
            public final Object g(Object obj) {
                d1.a_2.J(obj);
                BrowserViewModel viewModel = BrowserViewModel.this;
                viewModel.bookmarks.k(viewModel.bookmarkDao.getAll());
                return ge.l_2.a;
            }

            @Override
            public final Object n(Object obj, Object obj2) {
                return ((LoadBookmarksCoroutine) a((ke.d_2) obj2)).g(ge.l_2.a);
            }
        }
        d1.a_2.z(a8.z2_2.f(this), af.g0_2.b, new LoadBookmarksCoroutine(null), 2);
    }

    /**
     * Same pattern as loadBookmarks for history; each history write ends by calling this.
     */
    public final void loadHistories() {
        @me.e_2(c = "com.ixtedex.video.feature.browser.BrowserViewModel$loadHistories$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadHistoriesCoroutine extends me.g_2 implements re.p {
            public LoadHistoriesCoroutine(ke.d_2<? super LoadHistoriesCoroutine> continuation) {
                super(continuation);
            }

            @Override
            public final ke.d_2 a(ke.d_2 continuation) {
                return new LoadHistoriesCoroutine(continuation);
            }

            @Override
            public final Object g(Object obj) {
                d1.a_2.J(obj);
                BrowserViewModel viewModel = BrowserViewModel.this;
                viewModel.histories.k(viewModel.historyDao.getAll());
                return ge.l_2.a;
            }

            @Override
            public final Object n(Object obj, Object obj2) {
                return ((LoadHistoriesCoroutine) a((ke.d_2) obj2)).g(ge.l_2.a);
            }
        }
        d1.a_2.z(a8.z2_2.f(this), af.g0_2.b, new LoadHistoriesCoroutine(null), 2);
    }
}
