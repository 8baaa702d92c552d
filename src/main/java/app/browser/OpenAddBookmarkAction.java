/*
 * Opens the add-bookmark dialog with a blank name and URL, hands saves to ShortcutSaveListener,
 * offsets the popup vertically by 200 dp and logs a click event.
 */
package app.browser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import com.ixtedex.video.feature.browser.AddBookmarkDialog;

import razerdp.basepopup.BasePopupWindow;

public final class OpenAddBookmarkAction extends Lambda implements Function0 {
    public final BrowserFragment fragment;
    public final RecyclerView recyclerView;

    public OpenAddBookmarkAction(BrowserFragment fragment, RecyclerView recyclerView) {
        super(0);
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke() {
        BasePopupWindow dialog = new AddBookmarkDialog(fragment.requireContext(), "", "", new ShortcutSaveListener(fragment));
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The 200 dp offset is converted to pixels using the RecyclerView's context.
        dialog.setOffsetY(Analytics.dpToPx(context, 200.0f));
        dialog.showPopupWindow();
        // Logged when the dialog opens, whether or not a bookmark is later saved.
        Analytics.logEvent(null, "browser_addbookmark_click");
        return Unit.INSTANCE;
    }
}
