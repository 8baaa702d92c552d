package app.browser;

import kotlin.jvm.internal.Intrinsics;

import app.bookmarks.model.Bookmark;

import com.ixtedex.video.feature.base.ConformDialog;

import razerdp.basepopup.BasePopupWindow;

/**
 * Asks for confirmation before deleting a bookmark; the delete itself runs only when the dialog's
 * confirm action fires.
 */
public final class DeleteBookmarkAction extends se.i_2 implements re.l_2 {
    public final BrowserFragment $fragment;

    public DeleteBookmarkAction(BrowserFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bookmark bookmark = (Bookmark) obj;
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        BrowserFragment browserFragment = $fragment;
        xe.e_2<Object>[] bindingPropertiesArr = BrowserFragment.bindingProperties;
        // The bookmark instance is captured now, so confirming deletes this exact object.
        BasePopupWindow dialog = new ConformDialog(browserFragment.U(), "Delete Bookmark", "The bookmark will be removed from the list.", "Delete", "Cancel", new ConfirmDeleteAction(browserFragment, bookmark));
        // 17 = Gravity.CENTER
        dialog.v.I = 17;
        dialog.n();
        return ge.l_2.a;
    }
}
