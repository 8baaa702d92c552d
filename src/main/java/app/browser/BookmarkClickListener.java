/*
 * Shared click listener whose kind selects one of two actions on the target and binding it was
 * built with. Kind 0 is the save button of AddBookmarkDialog: when the dialog is valid it logs an
 * event, passes the title and URL fields to the dialog's onSave and closes it. Any other kind
 * toggles a bookmark for the page in WebViewActivity, deleting through a background coroutine or
 * adding through the view model, then swaps the toolbar icon.
 */
package app.browser;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.webkit.WebView;

import com.ixtedex.video.feature.browser.AddBookmarkDialog;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.yvplayer.R;

import ui.binding.BrowserBinding;
import ui.binding.DialogAddBookmarkBinding;

import analytics.Analytics;

public final class BookmarkClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    public final ViewBinding owner;

    public BookmarkClickListener(Object target, ViewBinding owner, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override 
    public final void onClick(View view) {
        // A target or binding of the wrong type for the kind fails its cast with
        // ClassCastException.
        switch (kind) {
            case 0: {
                AddBookmarkDialog dialog = (AddBookmarkDialog) target;
                DialogAddBookmarkBinding binding = (DialogAddBookmarkBinding) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                // An invalid dialog ignores the tap and stays open, so nothing is saved or logged.
                if (dialog.valid) {
                    Analytics.logEvent(null, "browser_addbookmark_save");
                    dialog.onSave.invoke(binding.title.getText().toString(), binding.url.getText().toString());
                    dialog.dismiss();
                }
                break;
            }
            default: {
                WebViewActivity activity = (WebViewActivity) target;
                BrowserBinding binding = (BrowserBinding) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                WebView webView = activity.webView;
                // pageUrl falls back to an empty string when there is no web view or it has no URL
                // yet, so the lookup below never receives null.
                String pageUrl = "";
                if (webView != null) {
                    String url = webView.getUrl();
                    if (url != null) pageUrl = url;
                }
                // bookmarked holds the state from before this tap, so true means this tap removes
                // the bookmark and false means it adds one.
                boolean bookmarked = activity.getViewModel().isBookmarked(pageUrl);
                if (bookmarked) {
                    BrowserViewModel model = activity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteBookmarkByUrlCoroutine(model, pageUrl, null));
                } else {
                    activity.getViewModel().addBookmark(activity.title, pageUrl);
                    Analytics.logEvent(null, "browser_bookmark_success");
                }
                // The icon shows the new state: the unbookmarked icon after a removal and the
                // bookmarked one after an add. The delete runs asynchronously, so the icon changes
                // before the removal has finished.
                binding.bookmark.setImageResource(bookmarked ? R.mipmap.unbookmark_icon_search : R.mipmap.bookmark_icon_search);
                break;
            }
        }
    }
}
