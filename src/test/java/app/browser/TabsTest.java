/*
 * Exercises the web screen's tab button and the BrowserTabActivity switcher it starts. The count
 * label on the web screen is checked against the shared TabListViewModel from the object graph.
 * The web field holds the web screen under test; switcher() taps its tab button, builds the
 * switcher from the started intent and idles. twoTabs() uses switcher() to add a second tab
 * through the switcher's add button. The other tests then list, switch, close or clear tabs from
 * the switcher that twoTabs() returns, and two tests recreate a screen to see what survives.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.tabs.TabListViewModel;
import app.browser.tabs.WebViewNavigationClient;

import com.ixtedex.video.feature.browser.tab.BrowserTabActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.yvplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The tab button of the web page and the tab switcher behind it. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest extends BrowserScreens {
    /**
     * Must be set by twoTabs() or by the test before tabCount() or switcher() run, since both read
     * views of this activity.
     */
    private WebViewActivity web;

    private String tabCount() {
        return ((TextView) web.findViewById(R.id.tv_tab_count)).getText().toString();
    }

    /**
     * Fetched anew on each call; the identity checks below rely on the graph handing back one
     * shared instance, as AppGraphTest asserts for this provider.
     */
    private TabListViewModel tabs() {
        return graph().tabViewModelProvider.get();
    }

    /** Taps the tab button and opens the switcher it asks for. */
    private BrowserTabActivity switcher() {
        web.findViewById(R.id.btn_tab).performClick();
        Intent intent = started();
        assertEquals(BrowserTabActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch started activities, so the switcher is built by hand from
        // that intent and taken through setup().
        BrowserTabActivity switcher = Robolectric.buildActivity(BrowserTabActivity.class, intent).setup().get();
        idle();
        return switcher;
    }

    private static RecyclerView list(BrowserTabActivity switcher) {
        return switcher.findViewById(R.id.rv_tab);
    }

    /** Two tabs: the test page, then a new tab from the switcher. */
    private BrowserTabActivity twoTabs() {
        // Opening the test page creates the first tab, so the count starts at "1".
        web = webPage("page");
        assertEquals("1", tabCount());
        BrowserTabActivity switcher = switcher();
        switcher.findViewById(R.id.ll_add).performClick();
        // The add button finishes the switcher and asks for a web screen with type "1" on the
        // start URL; open(intent) brings that screen up so the count can reach 2.
        assertTrue(switcher.isFinishing());
        Intent intent = started();
        assertEquals("1", intent.getStringExtra("type"));
        assertEquals("https://www.google.com", intent.getStringExtra("url"));
        open(intent);
        // A fresh switcher is returned so that its list reflects both tabs.
        return switcher();
    }

    @Test
    public void newTabRaisesTheCount() {
        twoTabs();
        assertEquals("2", tabCount());
        // The count and the last loaded URL are read through the web field, which still points at
        // the screen opened first.
        assertEquals("https://www.google.com", shadowWeb(web).getLastLoadedUrl());
    }

    @Test
    public void switcherListsAndSwitches() {
        BrowserTabActivity switcher = twoTabs();
        RecyclerView list = list(switcher);
        // Row 0 is the first page, titled with its URL; row 1 is the new tab.
        assertEquals(2, list.getChildCount());
        assertEquals(site + "page", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // A tap on a tab's preview closes the switcher and asks for a web screen. Once that is
        // open, it must show the very web view stored with tab 0, and the current tab id must be
        // tab 0's id.
        list.getChildAt(0).findViewById(R.id.iv_webpage).performClick();
        assertTrue(switcher.isFinishing());
        open(started());
        assertSame(tabs().tabs.getValue().get(0).webView, web.webView);
        // The id is boxed to Long because currentTabId holds a Long, and assertEquals on objects
        // compares them with equals.
        assertEquals(Long.valueOf(tabs().tabs.getValue().get(0).id), tabs().currentTabId.getValue());
    }

    @Test
    public void recreatedPageKeepsItsTabsAndPage() {
        // Type "1" with a URL opens that page as a new tab.
        web = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", site + "page").putExtra("type", "1"));
        // Recreating through webScreen makes a new activity instance. The checks below require it
        // to reuse the tab's existing web view and navigation client rather than start a second
        // tab.
        webScreen.recreate();
        idle();
        web = webScreen.get();
        assertEquals(1, tabs().tabs.getValue().size());
        assertSame(tabs().tabs.getValue().get(0).webView, web.webView);
        assertTrue(shadowWeb(web).getWebViewClient() instanceof WebViewNavigationClient);
    }

    @Test
    public void closeOneTab() {
        BrowserTabActivity switcher = twoTabs();
        // Row 1 is the tab added second; closing it leaves one row and drops the web screen's
        // label to "1".
        list(switcher).getChildAt(1).findViewById(R.id.iv_close).performClick();
        idle();
        assertEquals(1, list(switcher).getChildCount());
        assertEquals("1", tabCount());
    }

    @Test
    public void closeAllTabs() {
        BrowserTabActivity switcher = twoTabs();
        switcher.findViewById(R.id.iv_clear).performClick();
        idle();
        // The clear button only shows a confirm dialog under the tag "remove_history"; its yes
        // button is what clears.
        DialogFragment confirm = (DialogFragment) switcher.getSupportFragmentManager().findFragmentByTag("remove_history");
        confirm.requireView().findViewById(R.id.yes).performClick();
        idle();
        // Clearing every tab asks for a new-tab screen, which leaves a single tab on the start
        // URL.
        Intent intent = started();
        assertEquals("1", intent.getStringExtra("type"));
        open(intent);
        assertEquals("1", tabCount());
        assertEquals("https://www.google.com", tabs().tabs.getValue().get(0).url);
    }

    @Test
    public void confirmShownWhenTheSwitcherIsRecreatedCloses() {
        web = webPage("page");
        web.findViewById(R.id.btn_tab).performClick();
        // Kept as a controller rather than a bare activity so it can be recreated below.
        ActivityController<BrowserTabActivity> screen = Robolectric.buildActivity(BrowserTabActivity.class, started()).setup();
        idle();
        screen.get().findViewById(R.id.iv_clear).performClick();
        idle();
        // After the recreate the confirm dialog is gone and the one tab remains, so recreating
        // neither confirms nor keeps the dialog.
        screen.recreate();
        idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("remove_history"));
        assertEquals(1, tabs().tabs.getValue().size());
    }
}
