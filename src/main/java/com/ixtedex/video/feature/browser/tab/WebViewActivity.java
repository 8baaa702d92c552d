/*
 * Hosts the browser. Each tab owns a WebView kept in a BrowserTabItem inside TabListViewModel, and
 * webViewContainer shows one of them at a time. Intents from Launcher.start or onNewIntent go
 * through handleIntent, which either creates a tab, loads a URL into the current tab, or
 * reattaches that tab, depending on the "type" extra. onPause snapshots the current tab and sets
 * restorePending; onResume uses that flag to reattach the current tab's WebView, and handleIntent
 * clears it so what an intent just loaded is not replaced. loadUrl treats anything that is not an
 * http or https URL as a web search.
 */
package com.ixtedex.video.feature.browser.tab;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixtedex.yvplayer.R;

import app.player3.EmptyAction;

import app.audio.ui.ActionClickListener2;
import app.audio.ui.ActionClickListener;
import app.audio.ui.MenuClickListener;

import bookmarks.ui.BookmarkActionClickListener;

import app.browser.BrowserViewModel;
import app.browser.BookmarkClickListener;

import ui.binding.BrowserBinding;

import app.ui.folder.CallbackObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.player.ui.LiveDataObserver;
import app.player.ui.NavigationClickListener;

import browser.search.ui.ClickHandler;

import systembar.SystemBars;

import app.browser.tabs.BrowserTabItem;
import app.browser.tabs.TabListViewModel;
import app.browser.tabs.WebViewActivityBase;
import app.browser.tabs.WebViewChromeClient;
import app.browser.tabs.WebViewNavigationClient;

import app.login.ViewClickListener;

import java.util.List;

/**
 * <p>
 * Main browser screen for viewing tabs.
 * </p>
 */
public final class WebViewActivity extends WebViewActivityBase {

    public static final int INITIAL_INDEX = 0;

    static {
        new Launcher();
    }

    /**
     * Inflated by WebViewBindingFactory on the first getBinding; no locking, so read it on the
     * main thread only.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WebViewBindingFactory(this));
    public String title = "";
    public String currentUrl = "";
    public WebView webView;
    public TabListViewModel tabViewModel;
    public BrowserViewModel viewModel;
    /**
     * Copied into the current tab as its icon by saveTabState.
     */
    public Bitmap favicon;
    /**
     * Set by onPause, and by onCreate when a recreated screen already has a current tab. When it
     * is true, onResume reattaches the current tab's WebView and then clears the flag.
     */
    public boolean restorePending;

    public WebViewActivity() {
    }

    public final BrowserBinding getBinding() {
        return (BrowserBinding) this.binding.getValue();
    }

    /**
     * Both getters throw if their field was never assigned; they never return null.
     */
    public final TabListViewModel getTabViewModel() {
        TabListViewModel tabListViewModel = this.tabViewModel;
        if (tabListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabViewModel");
            throw null;
        }
        return tabListViewModel;
    }

    public final BrowserViewModel getViewModel() {
        BrowserViewModel browserViewModel = this.viewModel;
        if (browserViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return browserViewModel;
    }

    /**
     * Copies the shown WebView's state into the current tab: a square snapshot, the icon, the
     * title and the URL, with a null title or URL stored as an empty string. Any exception is
     * printed and swallowed, so a failed capture can leave the tab partly updated but never stops
     * onPause.
     */
    public final void saveTabState() {
        try {
            Bitmap snapshot = null;
            BrowserTabItem currentTab = getTabViewModel().getCurrentTab();
            if (currentTab != null) {
                currentTab.webView = this.webView;
                WebView webView2 = this.webView;
                Picture capturePicture = webView2 != null ? webView2.capturePicture() : null;
                if (capturePicture != null) {
                    View view = this.webView;
                    Integer width = view != null ? Integer.valueOf(view.getWidth()) : null;
                    // Side of the square snapshot: the WebView's width, or 1000 when the view is
                    // missing or zero wide, which avoids a zero-sized bitmap that createBitmap
                    // rejects. A view 1080 pixels wide gives a 1080 by 1080 bitmap holding only
                    // the top of the page.
                    int side = 1000;
                    if (width != null) {
                        View view2 = this.webView;
                        if (!(view2 != null && view2.getWidth() == 0)) {
                            if (view2 != null) {
                                side = view2.getWidth();
                            }
                        }
                    }
                    snapshot = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
                    capturePicture.draw(new Canvas(snapshot));
                }
                currentTab.fullSnap = snapshot;
                currentTab.icon = this.favicon;
                WebView webView3 = this.webView;
                String pageTitle = webView3 != null ? webView3.getTitle() : null;
                if (pageTitle == null) {
                    pageTitle = "";
                }
                currentTab.title = pageTitle;
                WebView webView4 = this.webView;
                String url = webView4 != null ? webView4.getUrl() : null;
                if (url == null) {
                    url = "";
                }
                currentTab.url = url;
                TabListViewModel tabListViewModel = getTabViewModel();
                List list = tabListViewModel.tabs.getValue();
                int indexOf = list != null ? list.indexOf(currentTab) : -1;
                // The list is changed in place, so setting the same list back on the LiveData is
                // what notifies its observers. When the tab is not found, nothing is posted.
                if (indexOf >= 0) {
                    List list2 = tabListViewModel.tabs.getValue();
                    if (list2 != null) {
                        list2.set(indexOf, currentTab);
                    }
                    MutableLiveData liveData = tabListViewModel.tabs;
                    liveData.setValue(liveData.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routing through handleIntent clears restorePending, so the onResume that follows keeps
        // what this intent loaded.
        handleIntent(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        //setup navigation bar
        SystemBars.setupNavigationBarCompat(this, WebViewNavigationBarConfigurer.INSTANCE);

        BrowserBinding b = getBinding();
        b.btnBack.setOnClickListener(new ViewClickListener(7, this));
        b.btnForward.setOnClickListener(new MenuClickListener(6, this));
        b.reload.setOnClickListener(new ActionClickListener(5, this));
        b.btnMore.setOnClickListener(new BookmarkActionClickListener(1, this, b));
        b.btnTab.setOnClickListener(new NavigationClickListener(this, 3));
        final BrowserViewModel viewModel = getViewModel();
        final CallbackObserver listener = new CallbackObserver(2, b);
        viewModel.isEditing.observe(this, listener);

        b.bookmark.setOnClickListener(new BookmarkClickListener(this, b, 1));
        // Initial icon from currentUrl; handleIntent and onResume set it again for the URL
        // actually shown.
        b.bookmark.setImageResource(getViewModel().isBookmarked(currentUrl) ? R.mipmap.bookmark_icon_search : R.mipmap.unbookmark_icon_search);
        b.back.setOnClickListener(new ActionClickListener2(4, this));
        b.searchView.setOnClickListener(new ClickHandler(1, this, b));
        LiveDataObserver listener2 = new LiveDataObserver(2, b);
        getTabViewModel().tabs.observe(this, listener2);
        // On a fresh start, the initial intent is handled after all listeners and observers are
        // bound. A recreated screen reattaches the current tab in onResume instead.
        if (savedInstanceState == null || getTabViewModel().getCurrentTab() == null) {
            handleIntent(getIntent());
        } else {
            this.restorePending = true;
        }
    }

    @Override
    public final void onDestroy() {
        BrowserBinding binding = getBinding();
        // Emptied first so no tab WebView stays attached to this activity's views.
        binding.webViewContainer.removeAllViews();
        List tabs = getTabViewModel().tabs.getValue();
        if (tabs != null) {
            for (Object item : tabs) {
                WebView w = ((BrowserTabItem) item).webView;
                if (w != null) {
                    // Tab WebViews outlive this activity in the view model, so the clients built
                    // with this activity are dropped: no chrome client, and a plain WebViewClient.
                    w.setWebChromeClient(null);
                    w.setWebViewClient(new WebViewClient());
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        saveTabState();
        // The flag makes onResume reattach whichever tab is current when the screen returns.
        this.restorePending = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.restorePending) {
            BrowserTabItem currentTab = getTabViewModel().getCurrentTab();
            if (currentTab != null) {
                // Clearing first keeps exactly one WebView in the container; attachClients points
                // the tab's callbacks back at this activity instance.
                getBinding().webViewContainer.removeAllViews();
                this.webView = currentTab.webView;
                attachClients(this.webView);
                getBinding().webViewContainer.addView(this.webView);
                getBinding().searchView.setText(currentTab.url);
                // The bookmark icon follows the reattached tab's URL.
                getBinding().bookmark.setImageResource(getViewModel().isBookmarked(currentTab.url) ? R.mipmap.bookmark_icon_search : R.mipmap.unbookmark_icon_search);
            }
            this.restorePending = false;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back walks the WebView's history first, and only leaves the screen when there is no
        // WebView or no earlier page.
        boolean canGoBack;
        if (this.webView != null) {
            canGoBack = this.webView.canGoBack();
        } else {
            canGoBack = false;
        }
        if (canGoBack) {
            WebView webView2 = this.webView;
            if (webView2 != null) {
                webView2.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Creates a WebView on the application context with JavaScript, DOM storage, file and content
     * access, and pinch zoom without on-screen controls. It shows that view, loads query, and
     * appends a new BrowserTabItem whose id becomes currentTabId; the current time is passed as
     * the item's first argument.
     */
    public final void createTab(String query) {
        WebView tabWebView = new WebView(getApplicationContext());
        WebSettings settings = tabWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        attachClients(tabWebView);
        BrowserTabItem tab = new BrowserTabItem(System.currentTimeMillis(), query, tabWebView, 14);
        getBinding().webViewContainer.removeAllViews();
        getBinding().webViewContainer.addView(tabWebView);
        getBinding().searchView.setText(query);
        // Must be set before loadUrl, which loads into this field rather than into tabWebView
        // directly.
        this.webView = tabWebView;
        loadUrl(query);

        TabListViewModel vm = getTabViewModel();
        List value = vm.tabs.getValue();
        // If the tab list is null the tab is not stored, yet it is still shown and made current.
        if (value != null) {
            value.add(tab);
        }
        MutableLiveData liveData = vm.tabs;
        // Setting the same list again notifies observers of the append.
        liveData.setValue(liveData.getValue());
        vm.currentTabId.setValue(tab.id);
    }

    /**
     * Puts the text in the search field and shows the progress bar at 20, then loads into the
     * webView field. With no WebView it returns after updating only the UI.
     */
    public final void loadUrl(String str) {
        getBinding().searchView.setText(str);
        LinearProgressIndicator linearProgressIndicator = getBinding().progressIndicator;
        Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "");
        linearProgressIndicator.setVisibility(View.VISIBLE);
        linearProgressIndicator.setProgress(20);
        // Only http and https URLs load as typed; a bare host such as example.com is searched
        // instead.
        if (URLUtil.isNetworkUrl(str)) {
            WebView webView2 = webView;
            if (webView2 == null) {
                return;
            }
            webView2.loadUrl(str);
            return;
        }
        WebView webView3 = webView;
        if (webView3 == null) {
            return;
        }
        // Anything that is not a network URL is sent as a search query
        webView3.loadUrl("https://www.google.com/search?q=".concat(Uri.encode(str)));
    }

    /**
     * Both clients are built with this activity, so every WebView gets fresh clients when it is
     * shown here; null is ignored.
     */
    private void attachClients(WebView w) {
        if (w != null) {
            w.setWebChromeClient(new WebViewChromeClient(this));
            w.setWebViewClient(new WebViewNavigationClient(this));
        }
    }

    public final void handleIntent(Intent intent) {
        // Cleared first so onResume does not reattach the current tab over what this intent shows.
        this.restorePending = false;
        if (intent != null) {
            //load url
            String urlFromIntent = intent.getStringExtra("url");
            if (urlFromIntent == null) {
                urlFromIntent = "";
            }
            String typeFromIntent = intent.getStringExtra("type");
            if (typeFromIntent == null) {
                // A missing type is treated as "0".
                typeFromIntent = "0";
            }

            // The hash of a one-character string is its character code, so "0", "1" and "2" land
            // on 48, 49 and 50. Each case then confirms the match with equals, and a colliding
            // string opens a new tab.
            switch (typeFromIntent.hashCode()) {
                case 48:
                    if (!typeFromIntent.equals("0")) {
                        createTab(urlFromIntent);
                        showAdThen(74, EmptyAction.instance);
                        break;
                    }
                    // Type "0" reuses the current tab and creates a tab only when the list exists
                    // and is empty. A null list goes on to the current tab; if there is no current
                    // tab, nothing is loaded, but showAdThen still runs.
                    List tabs = getTabViewModel().tabs.getValue();
                    if (tabs != null) {
                        if (tabs.isEmpty()) {
                            createTab(urlFromIntent);
                            showAdThen(74, EmptyAction.instance);
                            break;
                        }
                    }
                    BrowserTabItem tab = getTabViewModel().getCurrentTab();
                    if (tab != null) {
                        getBinding().webViewContainer.removeAllViews();
                        this.webView = tab.webView;
                        attachClients(this.webView);
                        getBinding().webViewContainer.addView(this.webView);
                        loadUrl(urlFromIntent);
                    }
                    showAdThen(74, EmptyAction.instance);
                    break;
                case 49:
                    // Type "1" opens a new tab, just as a collision does.
                    if (typeFromIntent.equals("1")) {
                        createTab(urlFromIntent);
                        showAdThen(74, EmptyAction.instance);
                        break;
                    }
                    createTab(urlFromIntent);
                    showAdThen(74, EmptyAction.instance);
                    break;
                case 50:
                    // Type "2" only reattaches the current tab, with no loading and no showAdThen
                    // call, and takes the tab's URL so the bookmark icon below matches it.
                    if (typeFromIntent.equals("2")) {
                        BrowserTabItem currentTab = getTabViewModel().getCurrentTab();
                        if (currentTab != null) {
                            getBinding().webViewContainer.removeAllViews();
                            this.webView = currentTab.webView;
                            attachClients(this.webView);
                            getBinding().webViewContainer.addView(this.webView);
                            getBinding().searchView.setText(currentTab.url);
                            urlFromIntent = currentTab.url;
                        }
                        break;
                    }
                    createTab(urlFromIntent);
                    showAdThen(74, EmptyAction.instance);
                    break;
                default:
                    // Any other type opens a new tab.
                    createTab(urlFromIntent);
                    showAdThen(74, EmptyAction.instance);
                    break;
            }
            // The icon follows the intent's URL, or for "2" the reattached tab's URL.
            getBinding().bookmark.setImageResource(getViewModel().isBookmarked(urlFromIntent) ? R.mipmap.bookmark_icon_search : R.mipmap.unbookmark_icon_search);
        }
    }

    /**
     * Starts WebViewActivity with url and type extras. Bits in i choose defaults: bit 2 replaces
     * url with the search home page, and bit 4 replaces type with "0". So start(ctx, null, null,
     * 6) opens that page in the current tab, because the null checks run after the defaults are
     * applied.
     */
    public static final class Launcher {
        public static void start(Context context, String url, String type, int i) {
            if ((i & 2) != 0) {
                url = "https://www.google.com";
            }
            if ((i & 4) != 0) {
                type = "0";
            }
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(type, "type");
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }
}
