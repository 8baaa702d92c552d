/*
 * Save action that adds a new bookmark from a name and URL through the fragment's
 * BrowserViewModel, unlike AddBookmarkCallback, which updates an existing bookmark by its id.
 */
package app.browser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutSaveListener extends Lambda implements Function2 {
    public final BrowserFragment fragment;

    public ShortcutSaveListener(BrowserFragment browserFragment) {
        super(2);
        this.fragment = browserFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String name = (String) obj;
        String url = (String) obj2;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        BrowserViewModel browserViewModel = this.fragment.viewModel;
        if (browserViewModel != null) {
            // No coroutine is launched here, and addBookmark is called on the caller's thread.
            browserViewModel.addBookmark(name, url);
            return Unit.INSTANCE;
        }
        // Reached when the fragment's viewModel is unset, and no bookmark is added.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
