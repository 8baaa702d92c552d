/*
 * Chrome client for WebViewActivity. It drives the progress bar and refreshes the back and forward
 * buttons on each progress step. It also stores the last favicon the page reported on the
 * activity.
 */
package app.browser.tabs;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.yvplayer.R;

import ui.binding.BrowserBinding;

public final class WebViewChromeClient extends WebChromeClient {

    public final WebViewActivity activity;

    public WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        WebViewActivity activity = this.activity;
        // The bar is hidden at 100, but its progress is still set below.
        if (newProgress == 100) {
            activity.getBinding().progressIndicator.setVisibility(View.GONE);
        }

        activity.getBinding().progressIndicator.setProgress(newProgress);
        BrowserBinding binding = this.activity.getBinding();
        // The activity's own webView field is checked, not the view argument. A null field
        // disables both buttons and shows the front_no and later_no icons.
        WebView backView = this.activity.webView;
        boolean canGoBack = backView != null && backView.canGoBack();
        binding.btnBack.setEnabled(canGoBack);
        binding.ivBack.setImageResource(canGoBack ? R.mipmap.front_yes_icon_serach : R.mipmap.front_no_icon_serach);
        WebView forwardView = this.activity.webView;
        boolean canPageForward = forwardView != null && forwardView.canGoForward();
        binding.btnForward.setEnabled(canPageForward);
        binding.ivForward.setImageResource(canPageForward ? R.mipmap.later_yes_icon_search : R.mipmap.later_no_icon_search);
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        // Each call replaces the stored icon, so the activity holds the most recent one.
        activity.favicon = icon;
    }

}
