/*
 * Handles a tap on an item in the browser fragment's bookmark row. In edit mode it opens
 * AddBookmarkDialog, prefilled with the bookmark's description and URL, and saves through
 * AddBookmarkCallback. Otherwise it opens the bookmark's URL in WebViewActivity.
 */
package app.browser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.video.feature.browser.AddBookmarkDialog;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;

import app.bookmarks.model.Bookmark;

import razerdp.basepopup.BasePopupWindow;

import analytics.Analytics;

public final class BookmarkClickHandler extends Lambda implements Function1 {
    public final BrowserFragment fragment;
    public final RecyclerView recyclerView;

    public BookmarkClickHandler(BrowserFragment fragment, RecyclerView recyclerView) {
        super(1);
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object obj) {
        Bookmark bookmark = (Bookmark) obj;
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        BrowserFragment fragment = this.fragment;
        // bookmarkMode is read on every tap, so switching edit mode changes what a tap does
        // without rebuilding the list.
        if (fragment.bookmarkMode) {
            BasePopupWindow popup = new AddBookmarkDialog(this.fragment.requireContext(), bookmark.description, bookmark.url, new AddBookmarkCallback(this.fragment, bookmark));
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The popup is shifted 200 dp, converted to pixels for the density of the list's
            // context.
            popup.setOffsetY(Analytics.dpToPx(context, 200.0f));
            popup.showPopupWindow();
        } else {
            WebViewActivity.Launcher.start(fragment.requireContext(), bookmark.url, null, 4);
        }
        return Unit.INSTANCE;
    }
}
