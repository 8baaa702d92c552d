/*
 * Drives the Browser page of the home screen through the helpers it inherits. Each test gets the
 * page from browserPage(), taps views or RecyclerView rows, and then checks either the intent that
 * started() returns or the bookmarks read back from the DAO through io(). The bookmark tests share
 * addBookmark, which goes through the Add tile's dialog and waits until the row, the stored list
 * and the stored icon all show the new entry. That way the later edit and delete steps start from
 * exactly one stored bookmark. The card test opens a web page and goes back home so the
 * current-tab card appears.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bookmarks.model.Bookmark;

import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.yvplayer.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Browser page of the home screen: shortcuts, the bookmark row and the current-tab card. */
@RunWith(RobolectricTestRunner.class)
public class StartPageTest extends BrowserScreens {
    /**
     * Position 1 of the shortcut row must open the web screen on a fixed start URL with a type
     * extra of "0". That is the same type the current-tab card sends, while the switcher's new-tab
     * button in TabsTest sends "1".
     */
    @Test
    public void shortcutOpensItsSite() {
        BrowserFragment page = browserPage();
        click(page.getBinding().rvShortcut, 1);
        Intent intent = started();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.youtube.com/", intent.getStringExtra("url"));
        assertEquals("0", intent.getStringExtra("type"));
    }

    /**
     * Callers call this again on every check instead of keeping a list, so a waitFor condition
     * sees rows written after a tap.
     */
    private List<Bookmark> bookmarks() throws Exception {
        return io(() -> graph().bookmarkDaoProvider.get().getAll());
    }

    /** Taps "Add", fills name and URL and saves; waits for the row to show the new tile. */
    private RecyclerView addBookmark(BrowserFragment page, String name, String url) throws Exception {
        // Position 0 of the bookmark row is the Add tile, so one saved bookmark gives a child
        // count of 2 and sits at position 1.
        RecyclerView row = page.getBinding().rvBookmark;
        click(row, 0);
        View dialog = popup();
        ((EditText) dialog.findViewById(R.id.editor_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.editor_url)).setText(url);
        dialog.findViewById(R.id.yes).performClick();
        // The wait covers the redrawn row, the stored entry and its icon together, so callers can
        // read bookmarks().get(0) with its icon already set instead of racing the save.
        waitFor(() -> row.getChildCount() == 2 && bookmarks().size() == 1 && bookmarks().get(0).icon != null);
        return row;
    }

    @Test
    public void bookmarkIsAddedAndOpened() throws Exception {
        RecyclerView row = addBookmark(browserPage(), "Site", site);
        assertEquals("Site", bookmarks().get(0).description);
        // Once a bookmark is stored, the Edit label is visible; bookmarkIsEdited and
        // bookmarkIsDeleted tap it to enter edit mode.
        assertEquals(View.VISIBLE, browserPageEdit().getVisibility());
        // Outside edit mode a tap on the tile opens its URL; in bookmarkIsEdited the same tap
        // after Edit opens the editor instead.
        click(row, 1);
        assertEquals(site, started().getStringExtra("url"));
    }

    private TextView browserPageEdit() {
        return home.findViewById(R.id.tv_edit);
    }

    @Test
    public void bookmarkNeedsOneTo99Characters() throws Exception {
        browserPage();
        click(home.<RecyclerView>findViewById(R.id.rv_bookmark), 0);
        View dialog = popup();
        ((EditText) dialog.findViewById(R.id.editor_url)).setText(new String(new char[100]).replace('\0', 'a'));
        // new String(new char[100]).replace('\0', 'a') yields 100 copies of 'a', one more than the
        // 99 characters the test name allows, so the tips view must show.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tips).getVisibility());
        dialog.findViewById(R.id.yes).performClick();
        // idle() lets any dismissal posted by the click run first, so a dialog that had closed
        // would fail popupShowing().
        idle();
        assertTrue(popupShowing());
        ((EditText) dialog.findViewById(R.id.editor_url)).setText(site);
        assertEquals(View.GONE, dialog.findViewById(R.id.tips).getVisibility());
        // the name is still empty: a good URL alone saves nothing
        dialog.findViewById(R.id.yes).performClick();
        idle();
        assertTrue(popupShowing());
    }

    @Test
    public void bookmarkIsEdited() throws Exception {
        RecyclerView row = addBookmark(browserPage(), "Site", site);
        // The label then reads Done, which marks edit mode; a tap on a tile now opens the editor
        // filled with the stored name.
        browserPageEdit().performClick();
        assertEquals("Done", browserPageEdit().getText().toString());
        click(row, 1);
        EditText name = popup().findViewById(R.id.editor_name);
        assertEquals("Site", name.getText().toString());
        name.setText("Renamed");
        popup().findViewById(R.id.yes).performClick();
        // The rename is checked in storage, and the URL must still be the saved one, so this edit
        // changes only the name.
        waitFor(() -> "Renamed".equals(bookmarks().get(0).description));
        assertEquals(site, bookmarks().get(0).url);
    }

    @Test
    public void bookmarkIsDeleted() throws Exception {
        RecyclerView row = addBookmark(browserPage(), "Site", site);
        browserPageEdit().performClick();
        // In edit mode each tile shows a delete icon; child 1 is the bookmark, just past the Add
        // tile.
        row.getChildAt(1).findViewById(R.id.delete_icon).performClick();
        // idle() lets the confirmation popup appear before popup() looks for it.
        idle();
        popup().findViewById(R.id.yes).performClick();
        // A child count of 1 means only the Add tile is left.
        waitFor(() -> bookmarks().isEmpty() && row.getChildCount() == 1);
    }

    @Test
    public void cardContinuesTheCurrentTab() {
        BrowserFragment page = browserPage();
        View card = page.getBinding().floating;
        // With no tab opened yet the card is hidden.
        assertEquals(View.GONE, card.getVisibility());
        // Opening a web page and returning home is what makes the card show, carrying that page's
        // URL.
        webPage("page");
        backHome();
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(site + "page", page.getBinding().floatingUrl.getText().toString());
        card.performClick();
        Intent intent = started();
        assertEquals(site + "page", intent.getStringExtra("url"));
        assertEquals("0", intent.getStringExtra("type"));
        // After the card's close button and another return home the card stays hidden, so it
        // follows the closed tab, not the last page seen.
        page.getBinding().floatingClose.performClick();
        backHome();
        assertEquals(View.GONE, card.getVisibility());
    }
}
