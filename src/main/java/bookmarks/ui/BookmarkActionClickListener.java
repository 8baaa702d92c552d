/*
 * Routes a click to one of two actions chosen by type. With type 0 the pair is a bookmark and its
 * BookmarkAdapter; any other type treats the pair as a WebViewActivity and its BrowserBinding.
 */
package bookmarks.ui;

import android.view.Gravity;
import android.view.View;

import com.ixtedex.video.feature.browser.MoreMenu;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;

import razerdp.basepopup.BasePopupWindow;

import app.bookmarks.model.Bookmark;

import ui.binding.BrowserBinding;

public final class BookmarkActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public BookmarkActionClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch casts first and second to the types it expects, so the type code and both
        // objects must be passed together consistently; a mismatch fails with ClassCastException
        // at click time.
        switch (this.type) {
            case 0: {
                Bookmark bookmark = (Bookmark) this.first;
                BookmarkAdapter adapter = (BookmarkAdapter) this.second;
                // The add entry is recognised by its sentinel URL, so it triggers the add callback
                // instead of passing the bookmark on.
                if ("--add--".equals(bookmark.url)) {
                    adapter.onAddClick.invoke();
                } else {
                    adapter.onItemClick.invoke(bookmark);
                }
                return;
            }
            default: {
                WebViewActivity activity = (WebViewActivity) this.first;
                BrowserBinding binding = (BrowserBinding) this.second;
                // A new popup is built on every click from the activity's view model and anchored
                // to the binding's moreMenu view.
                BasePopupWindow window = new MoreMenu(activity, activity.getViewModel());
                window.setPopupGravity(Gravity.TOP | Gravity.START);
                window.showPopupWindow(binding.moreMenu);
                return;
            }
        }
    }
}
