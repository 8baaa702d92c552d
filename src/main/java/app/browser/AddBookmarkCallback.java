package app.browser;

import kotlin.jvm.internal.Intrinsics;

import bookmarks.Bookmark;

/**
 * Save callback for editing an existing bookmark: updates the entry with this bookmark's id to the
 * new name and URL. Throws if the fragment's viewModel is unset.
 */
public final class AddBookmarkCallback extends se.i_2 implements re.p {
    public final BrowserFragment fragment;
    public final Bookmark bookmark;

    public AddBookmarkCallback(BrowserFragment adapter, Bookmark data) {
        super(2);
        fragment = adapter;
        bookmark = data;
    }

    @Override 
    public final Object n(Object obj, Object obj2) {
        String name = (String) obj;
        String url = (String) obj2;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        BrowserViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            Integer id = bookmark.id;
            d1.a_2.z(a8.z2_2.f(viewModel), af.g0_2.b, new UpdateBookmarkCoroutine(viewModel, id, name, url, null), 2);
            return ge.l_2.a;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
