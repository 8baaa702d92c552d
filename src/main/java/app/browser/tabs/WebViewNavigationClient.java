/*
 * WebView client for WebViewActivity. It keeps the search box, progress bar and bookmark icon in
 * step with page loads. Link taps are routed through loadUrl with extra headers, and visited pages
 * are recorded in history. Page start shows the bar, and page finish hides it and stores the URL
 * and title on the activity. History entries are written on the IO dispatcher in the view model's
 * scope.
 */
package app.browser.tabs;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.browser.AddHistoryCoroutine;
import app.browser.BrowserViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.yvplayer.R;

import ed.WebHeaders;

public final class WebViewNavigationClient extends WebViewClient {

    public final WebViewActivity activity;

    public WebViewNavigationClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        WebViewActivity activity = this.activity;
        // The search box shows the WebView's current URL, not the url argument, and is left
        // unchanged when that URL is null.
        activity.getBinding().progressIndicator.setVisibility(View.VISIBLE);
        if (webView != null) {
            String currentUrl = webView.getUrl();
            if (currentUrl != null) {
                activity.getBinding().searchView.setText(currentUrl);
            }
        }
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true for every URL means the WebView never follows a link on its own. Only
        // http and https URLs are loaded here, and other schemes are dropped.
        if (URLUtil.isNetworkUrl(url)) {
            WebViewActivity activity = this.activity;
            activity.getBinding().searchView.setText(url);
            if (view != null) {
                String pageUrl = url == null ? "" : url;
                // Loading through loadUrl adds WebHeaders.additionalHeaders to the request.
                view.loadUrl(pageUrl, WebHeaders.additionalHeaders);
            }
        }
        return true;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        super.doUpdateVisitedHistory(webView, url, isReload);
        // Reloads are skipped so refreshing a page adds no new entry. The stored URL is the
        // WebView's current one rather than the url argument.
        if (!isReload && webView != null) {
            String webUrl = webView.getUrl();
            if (webUrl != null) {
                BrowserViewModel viewModel = activity.getViewModel();
                String title = webView.getTitle();
                // A missing title is stored as an empty string in the history entry.
                if (title == null) {
                    title = "";
                }
                // History is written only when isEditing is not TRUE; a null or false value both
                // allow the write.
                if (!Intrinsics.areEqual(viewModel.isEditing.getValue(), Boolean.TRUE)) {
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(viewModel),
                            Dispatchers.getIO(),
                            CoroutineStart.DEFAULT,
                            new AddHistoryCoroutine(viewModel, webUrl, title, null));
                }
            }
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        WebViewActivity activity = this.activity;
        // Unlike in onPageStarted, the box shows the url argument here.
        activity.getBinding().searchView.setText(url);
        activity.getBinding().progressIndicator.setVisibility(View.GONE);
        String currentUrl = webView != null ? webView.getUrl() : null;
        if (currentUrl == null) {
            currentUrl = "";
        }

        activity.currentUrl = currentUrl;
        String title = webView != null ? webView.getTitle() : null;
        if (title == null) {
            title = "";
        }

        activity.title = title;
        // The bookmark lookup uses the url argument, with null treated as an empty string.
        boolean isBookmarked = activity.getViewModel().isBookmarked(url == null ? "" : url);
        activity.getBinding().bookmark.setImageResource(
                isBookmarked ?
                        R.mipmap.bookmark_icon_search :
                        R.mipmap.unbookmark_icon_search);
    }
}
