package app.browser;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.video.feature.browser.AddBookmarkDialog;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;

import bookmarks.Bookmark;

import razerdp.basepopup.BasePopupWindow;

import util.Analytics;

/**
 * Bookmark tap handler. In bookmarkMode it opens the dialog prefilled with the bookmark, and
 * saving there updates that bookmark. Otherwise it opens the bookmark's URL in WebViewActivity.
 */
public final class BookmarkClickHandler extends se.i_2 implements re.l_2 {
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
        if (fragment.bookmarkMode) {
            BasePopupWindow popup = new AddBookmarkDialog(this.fragment.U(), bookmark.title, bookmark.url, new AddBookmarkCallback(this.fragment, bookmark));
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            popup.o(Analytics.dpToPx(context, 200.0f));
        } else {
            int initIdx = WebViewActivity.INITIAL_INDEX;
            WebViewActivity.Launcher.start$default(fragment.U(), bookmark.url, null, 4);
        }
        return ge.l_2.a;
    }
}
