package app.browser;

import kotlin.jvm.internal.Intrinsics;

import app.bookmarks.model.Bookmark;

/**
 * Runs when the delete dialog is confirmed; deletes the captured bookmark in a background
 * coroutine through the fragment's view model.
 */
public final class ConfirmDeleteAction extends se.i_2 implements re.a_2 {
    public final BrowserFragment $fragment;
    public final Bookmark $bookmark;

    public ConfirmDeleteAction(BrowserFragment fragment, Bookmark bookmark) {
        super(0);
        this.$fragment = fragment;
        this.$bookmark = bookmark;
    }

    @Override
    public final Object l() {
        BrowserViewModel viewModel = $fragment.viewModel;
        if (viewModel != null) {
            Bookmark bookmark = $bookmark;
            Intrinsics.checkNotNullParameter(bookmark, "bookmark");
            d1.a_2.z(a8.z2_2.f(viewModel), af.g0_2.b, new DeleteBookmarkCoroutine(viewModel, bookmark, null), 2);
            return ge.l_2.a;
        }
        // Reached only if viewModel was never assigned; this path never returns normally.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
