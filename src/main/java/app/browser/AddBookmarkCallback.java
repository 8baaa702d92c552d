/*
 * Save action for editing an existing bookmark. BookmarkClickHandler passes it to
 * AddBookmarkDialog. When invoked with the new name and URL, it launches UpdateBookmarkCoroutine
 * on the fragment's BrowserViewModel scope with the IO dispatcher, keyed by the captured
 * bookmark's id.
 */
package app.browser;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.bookmarks.model.Bookmark;

public final class AddBookmarkCallback extends Lambda implements Function2 {
    public final BrowserFragment fragment;
    public final Bookmark bookmark;

    public AddBookmarkCallback(BrowserFragment fragment, Bookmark bookmark) {
        super(2);
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        String name = (String) obj;
        String url = (String) obj2;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        BrowserViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            Integer id = bookmark.id;
            // The update runs off the main thread. It is tied to the view model's scope, so it is
            // cancelled if that model is cleared first.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateBookmarkCoroutine(viewModel, id, name, url, null));
            return Unit.INSTANCE;
        }
        // Reached only when the fragment's viewModel was never assigned, and the bookmark is then
        // not updated.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
