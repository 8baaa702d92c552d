/*
 * Holds the browser's bookmark and history lists as LiveData backed by the two DAOs. Every read
 * and write runs in coroutines launched in viewModelScope on Dispatchers.IO, so they are cancelled
 * when the ViewModel is cleared. The write coroutines in this package change a DAO and then call
 * loadBookmarks or loadHistories, which re-read the whole table and post it. The LiveData values
 * are therefore whole snapshots, never patched in place. The constructor starts both loads, so
 * observers get data without any other call.
 */
package app.browser;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.bookmarks.BookmarkDao;
import app.bookmarks.model.Bookmark;

import app.history.HistoryDao;
import app.history.model.HistoryItem;

import java.util.Iterator;
import java.util.List;

public final class BrowserViewModel extends ViewModel {
    public final Context context;
    public final BookmarkDao bookmarkDao;
    public final HistoryDao historyDao;

    public final MutableLiveData<List<Bookmark>> bookmarks;
    public final MutableLiveData<List<HistoryItem>> histories;
    /**
     * The three UI flags start at 0, false and false; nothing in this class changes them
     * afterwards.
     */
    public final MutableLiveData<Integer> selectedCount;
    public final MutableLiveData<Boolean> isEditing;
    public final MutableLiveData<Boolean> isAllSelected;

    public BrowserViewModel(Context context, BookmarkDao bookmarkDao, HistoryDao historyDao) {
        super();
        Intrinsics.checkNotNullParameter(bookmarkDao, "bookmarkDao");
        Intrinsics.checkNotNullParameter(historyDao, "historyDao");
        this.context = context;
        this.bookmarkDao = bookmarkDao;
        this.historyDao = historyDao;
        this.bookmarks = new MutableLiveData<>();
        this.histories = new MutableLiveData<>();
        this.selectedCount = new MutableLiveData<>(0);
        this.isEditing = new MutableLiveData<>(false);
        this.isAllSelected = new MutableLiveData<>(false);
        loadBookmarks();
        // Both loads are launched, not awaited, so bookmarks and histories stay null until each
        // coroutine posts.
        loadHistories();
    }

    public final void addBookmark(String name, String url) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        // Returns at once; the insert and both list refreshes happen later in
        // AddBookmarkCoroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddBookmarkCoroutine(this, name, url, null));
    }

    public final boolean isBookmarked(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Reads the last posted snapshot, so it is false before the first load ends and can be
        // stale while a refresh is in flight.
        List bookmarksValue = bookmarks.getValue();
        if (bookmarksValue != null) {
            Iterator it = bookmarksValue.iterator();
            while (it.hasNext()) {
                // Exact, null-safe string equality; URLs differing only in case or a trailing
                // slash count as different.
                if (Intrinsics.areEqual(((Bookmark) it.next()).url, url)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final void loadBookmarks() {
        // Local class capturing this ViewModel; each call makes a new one and launches a separate
        // coroutine, so back-to-back calls can run at the same time.
        @DebugMetadata(c = "com.ixtedex.video.feature.browser.BrowserViewModel$loadBookmarks$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadBookmarksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public LoadBookmarksCoroutine(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                return new LoadBookmarksCoroutine(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                BrowserViewModel viewModel = BrowserViewModel.this;
                // Uses postValue, not setValue, because this runs on an IO thread; observers
                // receive the list on the main thread, and several quick posts may collapse into
                // the last one.
                viewModel.bookmarks.postValue(viewModel.bookmarkDao.getAll());
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((LoadBookmarksCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadBookmarksCoroutine(null));
    }

    public final void loadHistories() {
        @DebugMetadata(c = "com.ixtedex.video.feature.browser.BrowserViewModel$loadHistories$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadHistoriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public LoadHistoriesCoroutine(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                return new LoadHistoriesCoroutine(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                BrowserViewModel viewModel = BrowserViewModel.this;
                // Same pattern as the bookmark load, applied to the history table.
                viewModel.histories.postValue(viewModel.historyDao.getAll());
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((LoadHistoriesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadHistoriesCoroutine(null));
    }
}
