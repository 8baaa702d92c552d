package bookmarks.ui;

import android.widget.TextView;

import app.browser.BrowserViewModel;
import app.browser.DeleteBookmarksCoroutine;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

/**
 * Starts deletion of the selected bookmarks, then refreshes the title.
 */
public final class BookmarkLoadAction extends Lambda implements Function0 {
    public final BookmarkFragment fragment;

    public BookmarkLoadAction(BookmarkFragment bookmarkFragment) {
        super(0);
        this.fragment = bookmarkFragment;
    }

    @Override
    public final Object invoke() {
        BrowserViewModel browserViewModel = this.fragment.viewModel;
        // A copy of the adapter's selection list is passed here. Changing the selection
        // while the delete is pending does not change what it sees.
        ArrayList arrayList = new ArrayList(this.fragment.bookmarkListAdapter.selectedBookmarks);
        // Throws NullPointerException if the view model is null.
        browserViewModel.getClass();
        // delete the selected bookmarks on the IO dispatcher
        BuildersKt.launch(ViewModelKt.getViewModelScope(browserViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteBookmarksCoroutine(browserViewModel, arrayList, null));
        TextView textView = this.fragment.getBinding().tvTitle;
        BookmarkFragment bookmarkFragment = this.fragment;
        // The selection is not cleared here, so the title still counts the items selected when the
        // delete started.
        String format = bookmarkFragment.selectionMode ? "Selected " + bookmarkFragment.bookmarkListAdapter.selectedBookmarks.size() : "Bookmark";
        textView.setText(format);
        return Unit.INSTANCE;
    }
}
