/*
 * Handles a delete request for one bookmark by showing a centered confirm dialog; nothing is
 * removed unless the dialog invokes ConfirmDeleteAction.
 */
package app.browser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.view.Gravity;

import app.bookmarks.model.Bookmark;

import com.ixtedex.video.feature.base.ConformDialog;

import razerdp.basepopup.BasePopupWindow;

public final class DeleteBookmarkAction extends Lambda implements Function1 {
    public final BrowserFragment fragment;

    public DeleteBookmarkAction(BrowserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bookmark bookmark = (Bookmark) obj;
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the request arrives.
        BasePopupWindow dialog = new ConformDialog(fragment.requireContext(), "Delete Bookmark", "The bookmark will be removed from the list.", "Delete", "Cancel", new ConfirmDeleteAction(fragment, bookmark));
        dialog.setPopupGravity(Gravity.CENTER);
        dialog.showPopupWindow();
        return Unit.INSTANCE;
    }
}
