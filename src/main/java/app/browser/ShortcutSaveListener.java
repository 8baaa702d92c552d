package app.browser;

import kotlin.jvm.internal.Intrinsics;

/**
 * Save callback that adds a new bookmark from the entered name and URL. Throws if the fragment's
 * viewModel is unset.
 */
public final class ShortcutSaveListener extends se.i_2 implements re.p {
    public final BrowserFragment fragment;

    public ShortcutSaveListener(BrowserFragment browserFragment) {
        super(2);
        this.fragment = browserFragment;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "url");
        BrowserViewModel browserViewModel = this.fragment.viewModel;
        if (browserViewModel != null) {
            browserViewModel.addBookmark(str, str2);
            return ge.l_2.a;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
