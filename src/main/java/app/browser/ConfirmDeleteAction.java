/*
 * Confirm callback for the bookmark delete dialog: it launches DeleteBookmarkCoroutine for the
 * bound bookmark in the fragment's ViewModel scope on Dispatchers.IO and returns without waiting.
 */
package app.browser;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.bookmarks.model.Bookmark;

public final class ConfirmDeleteAction extends Lambda implements Function0 {
    public final BrowserFragment fragment;
    public final Bookmark bookmark;

    public ConfirmDeleteAction(BrowserFragment fragment, Bookmark bookmark) {
        super(0);
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public final Object invoke() {
        BrowserViewModel viewModel = this.fragment.viewModel;
        // A null viewModel means the fragment's property was never set; that throws
        // UninitializedPropertyAccessException, and the following throw null only satisfies the
        // compiler.
        if (viewModel != null) {
            Bookmark bookmark = this.bookmark;
            Intrinsics.checkNotNullParameter(bookmark, "bookmark");
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteBookmarkCoroutine(viewModel, bookmark, null));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
