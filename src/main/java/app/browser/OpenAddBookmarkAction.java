package app.browser;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Analytics;

import com.ixtedex.video.feature.browser.AddBookmarkDialog;

import razerdp.basepopup.BasePopupWindow;

/**
 * Click handler that opens the add-bookmark dialog with empty name and URL fields; saving goes to
 * a ShortcutSaveListener bound to the fragment.
 */
public final class OpenAddBookmarkAction extends se.i_2 implements re.a_2 {
    public final BrowserFragment $fragment;
    public final RecyclerView $recyclerView;

    public OpenAddBookmarkAction(BrowserFragment fragment, RecyclerView recyclerView) {
        super(0);
        this.$fragment = fragment;
        this.$recyclerView = recyclerView;
    }

    @Override
    public final Object l() {
        BasePopupWindow dialog = new AddBookmarkDialog($fragment.U(), "", "", new ShortcutSaveListener($fragment));
        Context context = $recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The 200 dp value is converted with the RecyclerView's context, so the pixel size follows
        // screen density.
        dialog.o(Analytics.dpToPx(context, 200.0f));
        Analytics.logEvent(null, "browser_addbookmark_click");
        return ge.l_2.a;
    }
}
