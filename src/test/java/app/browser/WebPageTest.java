/*
 * Checks the web screen by calling its WebViewClient and shadow WebView directly, since
 * Robolectric's WebView loads no pages. Tests push history entries onto the shadow and invoke
 * page-finished, visited-history and URL-override callbacks by hand. They then read the views, the
 * view model and the history and bookmark tables. history() and bookmarks() read those tables anew
 * through io() on each call, so waitFor conditions see writes made after a tap. One test swaps the
 * local server's root handler to answer 404, to check the icon used when a page has no favicon.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmarks.model.Bookmark;
import app.history.model.HistoryItem;

import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.yvplayer.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web page screen: loading, back, forward, reload, leave, the star, history and incognito. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends BrowserScreens {
    private List<HistoryItem> history() throws Exception {
        return io(() -> graph().browserHistoryDaoProvider.get().getAll());
    }

    private List<Bookmark> bookmarks() throws Exception {
        return io(() -> graph().bookmarkDaoProvider.get().getAll());
    }

    @Test
    public void pageLoadsAndNavigates() {
        WebViewActivity web = webPage("a");
        View progress = web.findViewById(R.id.progressIndicator);
        // Right after opening, the progress bar shows. Only onPageFinished, called here by hand,
        // hides it and puts the URL in the search view.
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowWeb(web).getWebViewClient().onPageFinished(web.webView, site + "a");
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(site + "a", ((TextView) web.findViewById(R.id.searchView)).getText().toString());

        // After pushing a then b the shadow sits on b, so back yields a and forward yields b
        // again.
        shadowWeb(web).pushEntryToHistory(site + "a");
        shadowWeb(web).pushEntryToHistory(site + "b");
        web.findViewById(R.id.btn_back).performClick();
        assertEquals(site + "a", web.webView.getUrl());
        web.findViewById(R.id.btn_forward).performClick();
        assertEquals(site + "b", web.webView.getUrl());
        // Reload shows the progress bar again, so it stays hidden only until the next load.
        web.findViewById(R.id.reload).performClick();
        assertEquals(1, shadowWeb(web).getReloadInvocations());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // R.id.back is the leave button, separate from btn_back; it finishes the screen.
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
    }

    /**
     * Returns the resource id the star's drawable was created from, which is how the filled and
     * the empty star are told apart.
     */
    private int star(WebViewActivity web) {
        return shadowOf(((ImageView) web.findViewById(R.id.bookmark)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void starBookmarksAndUnbookmarks() throws Exception {
        WebViewActivity web = webPage("page");
        assertEquals(R.mipmap.unbookmark_icon_search, star(web));
        // The icon flips at once on tap while the bookmark is stored later, hence the wait on both
        // the table and the view model.
        web.findViewById(R.id.bookmark).performClick();
        assertEquals(R.mipmap.bookmark_icon_search, star(web));
        waitFor(() -> bookmarks().size() == 1 && web.getViewModel().isBookmarked(site + "page"));
        assertEquals(site + "page", bookmarks().get(0).url);
        // A second tap on the same page removes the bookmark and empties the star.
        web.findViewById(R.id.bookmark).performClick();
        assertEquals(R.mipmap.unbookmark_icon_search, star(web));
        waitFor(() -> bookmarks().isEmpty());
    }

    /**
     * Opens the more menu and returns its incognito entry, whose text switches between opening and
     * closing incognito.
     */
    private TextView incognitoLabel(WebViewActivity web) {
        web.findViewById(R.id.btn_more).performClick();
        return popup().findViewById(R.id.tv_incognito);
    }

    @Test
    public void historyIsRecordedUnlessIncognito() throws Exception {
        WebViewActivity web = webPage("page");
        WebViewClient client = shadowWeb(web).getWebViewClient();
        shadowWeb(web).pushEntryToHistory(site + "page");
        // A visit is stored when doUpdateVisitedHistory runs for its URL, and the stored row
        // carries an icon.
        client.doUpdateVisitedHistory(web.webView, site + "page", false);
        waitFor(() -> history().size() == 1);
        assertEquals(site + "page", history().get(0).url);
        assertNotNull(history().get(0).icon);

        assertEquals("Open Incognito", incognitoLabel(web).getText().toString());
        popup().findViewById(R.id.incognito).performClick();
        idle();
        assertEquals(View.VISIBLE, web.findViewById(R.id.incognito).getVisibility());
        shadowWeb(web).pushEntryToHistory(site + "secret");
        // This visit happens in incognito; the later wait for exactly two rows shows it was never
        // stored.
        client.doUpdateVisitedHistory(web.webView, site + "secret", false);

        assertEquals("Close Incognito", incognitoLabel(web).getText().toString());
        popup().findViewById(R.id.incognito).performClick();
        idle();
        assertEquals(View.GONE, web.findViewById(R.id.incognito).getVisibility());
        shadowWeb(web).pushEntryToHistory(site + "open");
        client.doUpdateVisitedHistory(web.webView, site + "open", false);
        waitFor(() -> history().size() == 2);
        // Index 0 holds the newest visit, so the list comes back newest first.
        assertEquals(site + "open", history().get(0).url);
    }

    @Test
    public void aPageWithoutFaviconIsListedInHistoryWithTheDefaultIcon() throws Exception {
        // the host answers 404 for its favicon
        server.removeContext("/");
        // Removing and recreating the root context makes every path on the local server, the
        // favicon included, answer 404 with no body, since a length of -1 means none.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        WebViewActivity web = webPage("page");
        shadowWeb(web).pushEntryToHistory(site + "page");
        shadowWeb(web).getWebViewClient().doUpdateVisitedHistory(web.webView, site + "page", false);
        waitFor(() -> history().size() == 1);
        // Even with no favicon served, the history row still gets an icon.
        assertNotNull(history().get(0).icon);

        web.findViewById(R.id.btn_more).performClick();
        popup().findViewById(R.id.history).performClick();
        idle();
        DialogFragment list = (DialogFragment) web.getSupportFragmentManager().findFragmentByTag("history");
        RecyclerView rows = list.requireView().findViewById(R.id.rv_history);
        // The history list shows two children for the one stored visit, with the visit at position
        // 1; tapping it asks for a screen on that URL.
        waitFor(() -> rows.getChildCount() == 2);
        click(rows, 1);
        assertEquals(site + "page", started().getStringExtra("url"));
    }

    @Test
    public void linksStayInTheWebViewAndOtherSchemesAreDropped() {
        WebViewActivity web = webPage("page");
        WebViewClient client = shadowWeb(web).getWebViewClient();
        // Returning true means the client handles the load itself: an http link is loaded into the
        // same web view, so the last loaded URL changes.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, site + "next"));
        assertEquals(site + "next", shadowWeb(web).getLastLoadedUrl());
        // Other schemes are claimed too but nothing is loaded, so the last URL stays the previous
        // one.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "market://details?id=x"));
        assertEquals(site + "next", shadowWeb(web).getLastLoadedUrl());
    }
}
