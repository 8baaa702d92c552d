/*
 * Drives the browser's bookmark and history lists end to end under Robolectric. Before each test,
 * a background thread clears the process-wide database instance and stores rows through the app's
 * DAO providers: three history rows over two days and two bookmarks. openFromMoreMenu starts the
 * web page activity, opens its more menu, taps a row and polls until the list dialog shows the
 * expected number of rows. The tests then tap rows, the edit, select-all and remove controls, and
 * check titles, selections, started activities and what the view model holds afterwards.
 */
package history

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.bookmarks.model.Bookmark
import app.di.SingletonComponent
import app.history.model.HistoryItem
import bookmarks.ui.BookmarkFragment
import com.ixtedex.video.App
import com.ixtedex.video.feature.browser.database.BrowserDatabase
import com.ixtedex.video.feature.browser.tab.WebViewActivity
import com.ixtedex.yvplayer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.time.Duration
import kotlin.concurrent.thread

/** The bookmark and history lists, opened from the web page's more menu over rows the test stores. */
@RunWith(RobolectricTestRunner::class)
class BrowserListsTest {
    /**
     * Getters rather than stored values, so each test reads its own application and its component.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val graph get() = app.generatedComponent() as SingletonComponent
    private lateinit var web: WebViewActivity
    private lateinit var screen: ActivityController<WebViewActivity>

    /**
     * Real PNG bytes compressed from a 2×2 bitmap, so stored rows carry an actual image as their
     * icon.
     */
    private val icon = ByteArrayOutputStream().also {
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * Advances the main looper by 10 ms of its clock and runs what falls due in that span, rather
     * than running it to idle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    /**
     * The inserts run on a separate thread that is joined, so every row is stored before the test
     * opens a list. The later day gets two history rows and the earlier day one, which the list
     * turns into two date groups.
     */
    @Before
    fun storeRows() = thread {
        // the browser database is one per process: each test starts on its own app's empty one
        ReflectionHelpers.setField(BrowserDatabase.Companion, "instance", null)
        val history = graph.browserHistoryDaoProvider.get()
        val bookmarks = graph.bookmarkDaoProvider.get()
        history.insert(HistoryItem("Old", "https://a.test/", icon, "09:00", "16/12/2026", "16-12-2026 | 09:00", null))
        history.insert(HistoryItem("Morning", "https://b.test/", icon, "10:00", "17/12/2026", "17-12-2026 | 10:00", null))
        history.insert(HistoryItem("Noon", "https://c.test/", icon, "11:00", "17/12/2026", "17-12-2026 | 11:00", null))
        bookmarks.insert(Bookmark("One", "https://one.test/", icon, 0, null))
        // no favicon was fetched for this one
        bookmarks.insert(Bookmark("Two", "https://two.test/", null, 0, null))
    }.join()

    /** Opens a web page, its more menu, and the menu's row; answers the list once it has [rows] rows. */
    private fun openFromMoreMenu(row: Int, tag: String, rows: Int): DialogFragment {
        // setup() takes the activity through its start-up lifecycle; the url and type extras are
        // what the page is opened with.
        screen = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java)
            .putExtra("url", "http://127.0.0.1/").putExtra("type", "0")).setup()
        web = screen.get()
        web.requireViewById<View>(R.id.btn_more).performClick()
        // The more button shows a popup window, and the list is opened by tapping the view with
        // the given id inside that popup's content.
        shadowOf(app).latestPopupWindow.contentView.requireViewById<View>(row).performClick()
        idle()
        val fragment = web.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        // The list fills asynchronously, so this polls up to 300 times, each round idling the
        // looper and sleeping 10 ms of real time while rows are still short. The assertion after
        // the loop fails if the count never arrives.
        repeat(300) {
            if (list(fragment).childCount < rows) {
                idle()
                Thread.sleep(10)
            }
        }
        assertEquals(rows, list(fragment).childCount)
        return fragment
    }

    /**
     * Both lists use the same rv_history RecyclerView and tv_title header, which lets one set of
     * helpers serve both fragments.
     */
    private fun list(fragment: DialogFragment) = fragment.requireView().requireViewById<RecyclerView>(R.id.rv_history)
    private fun row(fragment: DialogFragment, i: Int) = list(fragment).getChildAt(i)
    private fun title(fragment: DialogFragment) = fragment.requireView().requireViewById<TextView>(R.id.tv_title).text.toString()
    private fun click(fragment: DialogFragment, id: Int) {
        fragment.requireView().requireViewById<View>(id).performClick()
        idle()
    }

    /** Confirms the remove dialog and waits until the list shows [rows] rows. */
    private fun removeSelected(fragment: DialogFragment, rows: Int) {
        // Both lists confirm removal through a dialog tagged remove_history. This helper makes no
        // final assertion, so callers check the resulting count themselves.
        click(fragment, R.id.ll_remove)
        val dialog = web.supportFragmentManager.findFragmentByTag("remove_history") as DialogFragment
        dialog.requireView().requireViewById<View>(R.id.yes).performClick()
        repeat(300) {
            if (list(fragment).childCount != rows) {
                idle()
                Thread.sleep(10)
            }
        }
    }

    @Test
    fun bookmarkListOpensAPage() {
        val fragment = openFromMoreMenu(R.id.bookmark, "bookmark", 2)
        assertEquals("Bookmark", title(fragment))
        // Row 0 is whichever bookmark the list shows first, so only the url's .test/ ending is
        // checked. The list dialog is expected to close once the page is started.
        row(fragment, 0).performClick()
        idle()
        val page = shadowOf(web).nextStartedActivity
        assertTrue(page.getStringExtra("url")!!.endsWith(".test/"))
        assertFalse(fragment.isAdded)
    }

    @Test
    fun bookmarksAreSelectedOneByOneOrAll() {
        val fragment = openFromMoreMenu(R.id.bookmark, "bookmark", 2) as BookmarkFragment
        click(fragment, R.id.iv_edit)
        // In edit mode a row tap selects it and the title counts selections; select-all then
        // selects both rows, and a second select-all clears them.
        row(fragment, 1).performClick()
        assertEquals("Selected 1", title(fragment))
        click(fragment, R.id.tv_select_all)
        assertEquals("Selected 2", title(fragment))
        click(fragment, R.id.tv_select_all)
        assertEquals("Selected 0", title(fragment))
    }

    @Test
    fun selectedBookmarksAreDeleted() {
        val fragment = openFromMoreMenu(R.id.bookmark, "bookmark", 2)
        click(fragment, R.id.iv_edit)
        row(fragment, 0).performClick()
        removeSelected(fragment, 1)
        // The view model's bookmarks value also holds one bookmark, so the deletion reached the
        // stored data and not only the list.
        assertEquals(1, graph.browserViewModelProvider.get().bookmarks.value!!.size)
    }

    @Test
    fun historyIsGroupedByDateNewestFirstAndOpensAPage() {
        val fragment = openFromMoreMenu(R.id.history, "history", 5)
        // Five rows: one date header per day, with the newer day first and its records newest
        // first. Rows 0 and 3 are headers and are read through tv_date; the others are read
        // through tv_title.
        val texts = (0 until 5).map { row(fragment, it).requireViewById<TextView>(if (it == 0 || it == 3) R.id.tv_date else R.id.tv_title).text.toString() }
        assertEquals(listOf("17/12/2026", "Noon", "Morning", "16/12/2026", "Old"), texts)
        // Row 4 is the earlier day's only record, so the page it opens is the first row stored.
        row(fragment, 4).performClick()
        idle()
        assertEquals("https://a.test/", shadowOf(web).nextStartedActivity.getStringExtra("url"))
        assertFalse(fragment.isAdded)
    }

    @Test
    fun historyRowsAreSelectedOneByOneOrAll() {
        val fragment = openFromMoreMenu(R.id.history, "history", 5)
        click(fragment, R.id.iv_edit)
        row(fragment, 1).performClick()
        row(fragment, 0).performClick()
        assertEquals("Selected 1", title(fragment))
        click(fragment, R.id.tv_select_all)
        // every record is selected (a date header row stands for its first record)
        assertEquals(3, (fragment as HistoryFragment).historyAdapter.selectedItems.toSet().size)
        click(fragment, R.id.tv_select_all)
        assertEquals("Selected 0", title(fragment))
    }

    @Test
    fun selectedHistoryIsDeletedAndItsDateHeaderGoes() {
        val fragment = openFromMoreMenu(R.id.history, "history", 5)
        click(fragment, R.id.iv_edit)
        // Row 4 is the earlier day's only record, so removing it also removes that day's header
        // and five rows become three.
        row(fragment, 4).performClick()
        removeSelected(fragment, 3)
        assertEquals(3, list(fragment).childCount)
        // The view model's histories hold the two records left.
        assertEquals(2, graph.browserViewModelProvider.get().histories.value!!.size)
    }

    @Test
    fun listsShownWhenThePageIsRecreatedClose() {
        // With the history list shown, the bookmark list is opened over it. recreate() then
        // rebuilds the activity, and neither dialog may come back with the new instance.
        openFromMoreMenu(R.id.history, "history", 5)
        web.requireViewById<View>(R.id.btn_more).performClick()
        shadowOf(app).latestPopupWindow.contentView.requireViewById<View>(R.id.bookmark).performClick()
        idle()
        screen.recreate()
        idle()
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("history"))
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("bookmark"))
    }
}
