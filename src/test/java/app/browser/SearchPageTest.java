/*
 * Checks the browser's search page through the BrowserScreens helpers. Each test opens the page
 * from the home screen's Browser page and types or taps. It then reads the intent the page started
 * or the URL the web view was asked to load.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.history.model.HistoryItem;

import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.yvplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The browser's search page, opened from the home screen's search bar on the Browser page. */
@RunWith(RobolectricTestRunner.class)
public class SearchPageTest extends BrowserScreens {
    @Test
    public void urlLoadsAsIs() {
        // webPage types the site address plus "page" into the search field, so a full URL must be
        // loaded unchanged.
        WebViewActivity web = webPage("page");
        assertEquals(site + "page", shadowWeb(web).getLastLoadedUrl());
    }

    @Test
    public void otherTextIsSearched() {
        BrowserSearchActivity search = searchPage();
        submit(search, "cats and dogs");
        assertTrue(search.isFinishing());
        WebViewActivity web = open(started());
        // Text that is not a URL becomes a search query, with each space encoded as %20.
        assertEquals("https://www.google.com/search?q=cats%20and%20dogs", shadowWeb(web).getLastLoadedUrl());
    }

    @Test
    public void clearEmptiesTheField() {
        BrowserSearchActivity search = searchPage();
        // The clear button follows the field's text: gone while the field is empty, visible right
        // after setText.
        assertEquals(View.GONE, search.getBinding().clear.getVisibility());
        search.getBinding().etSearch.setText("abc");
        assertEquals(View.VISIBLE, search.getBinding().clear.getVisibility());
        search.getBinding().clear.performClick();
        assertEquals("", search.getBinding().etSearch.getText().toString());
        assertEquals(View.GONE, search.getBinding().clear.getVisibility());
    }

    @Test
    public void shortcutOpensItsSite() {
        BrowserSearchActivity search = searchPage();
        // Taps the shortcut at position 7. Its site comes back as the url extra of the started
        // activity, and the search page closes.
        click(search.getBinding().rvShortcut, 7);
        assertEquals("https://www.rottentomatoes.com/", started().getStringExtra("url"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void recentListShowsHistoryUrlsAndHides() throws Exception {
        io(() -> {
            // The DAO refuses the main thread, so the inserts run through io; loadHistories then
            // has the view model read them before the page opens.
            graph().browserHistoryDaoProvider.get().insert(new HistoryItem("Old", site + "old", null, "09:00", "17/12/2026", "17-12-2026 | 09:00", null));
            graph().browserHistoryDaoProvider.get().insert(new HistoryItem("New", site + "new", null, "10:00", "17/12/2026", "17-12-2026 | 10:00", null));
            return null;
        });
        graph().browserViewModelProvider.get().loadHistories();
        BrowserSearchActivity search = searchPage();
        RecyclerView recent = search.getBinding().historyList;
        // The list fills in the background, so the test waits for both rows; the entry inserted
        // last is shown first.
        waitFor(() -> recent.getChildCount() == 2);
        assertEquals(site + "new", ((TextView) recent.getChildAt(0).findViewById(R.id.title)).getText().toString());
        click(recent, 1);
        assertEquals(site + "old", started().getStringExtra("url"));

        // A fresh search page is opened; delete empties the recent list and hides both its label
        // and the list.
        search = searchPage();
        search.getBinding().delete.performClick();
        idle();
        assertEquals(View.GONE, search.getBinding().label.getVisibility());
        assertEquals(View.GONE, search.getBinding().history.getVisibility());
    }

    @Test
    public void cancelCloses() {
        BrowserSearchActivity search = searchPage();
        search.getBinding().cancel.performClick();
        assertTrue(search.isFinishing());
    }
}
