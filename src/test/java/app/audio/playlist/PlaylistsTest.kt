/*
 * Shared steps for the playlist tests, and the tests of the Playlists tab itself. PlaylistScreens
 * inserts audio rows into a Robolectric MediaStore, opens the home screen, then the Audio page,
 * then its Playlists tab. It returns that fragment once AudioList holds every inserted audio, and
 * its helpers find views, read the latest popup and started intent, and poll. PlaylistsTest reads
 * row titles and creates, renames, deletes and copies playlists through the name dialog and the
 * row menu, then checks the list and the view model.
 */
package app.audio.playlist

import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.audio.playlist.PlaylistScreens.find
import app.audio.playlist.PlaylistScreens.idle
import app.audio.playlist.PlaylistScreens.openPlaylistsTab
import app.audio.playlist.PlaylistScreens.popup
import app.audio.playlist.PlaylistScreens.row
import app.audio.playlist.PlaylistScreens.started
import app.audio.playlist.PlaylistScreens.until
import app.audio.ui.AudioMainFragment
import app.di.MediaStoreRows
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity
import com.ixtedex.video.feature.home.HomeActivity
import com.ixtedex.yvplayer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Steps shared by the playlist tests. */
object PlaylistScreens {
    /**
     * Kept so a test can recreate the home screen after opening the tab.
     */
    lateinit var homeScreen: ActivityController<HomeActivity>

    /**
     * Each call moves the main looper's clock on by 100 ms and runs whatever falls due.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper until [done]; the view models reach the database on other threads. */
    fun until(done: () -> Boolean) {
        // Up to 1000 tries, each idling 100 ms of looper time and sleeping 20 ms of real time, so
        // it gives up after about 20 s of sleeping plus the idling.
        repeat(1000) { idle(); if (done()) return; Thread.sleep(20) }
        throw AssertionError("never came")
    }

    /**
     * Throws a NullPointerException instead of returning null when the id is absent.
     */
    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Only the most recent popup window is reachable, so once a second popup opens, the first
     * one's views cannot be reached this way.
     */
    fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /**
     * Robolectric removes the intent it returns, so each call yields the next started activity.
     */
    fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Fails when the row at that position has no bound view holder, for example because it is off
     * screen.
     */
    fun RecyclerView.row(index: Int): View = findViewHolderForAdapterPosition(index)!!.itemView

    /**
     * Assumes the bar's first child is a ViewGroup whose children are the tabs, and clicks the
     * child at index.
     */
    private fun clickTab(bar: View, index: Int) = ((bar as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(index).performClick()

    /**
     * Home screen, then the Audio page, whose first tab syncs the device's audios (MediaStore rows the
     * test inserts) into the AudioList playlist, then the Playlists tab.
     */
    fun openPlaylistsTab(vararg audios: String): AudioPlaylistFragment {
        val rows = MediaStoreRows.install()
        audios.forEachIndexed { i, path ->
            rows.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStoreRows.row(i + 1L, path, 1, "m", 0))
            // Registers each path with the media player shadow at a 60,000 ms duration and no
            // preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(60_000, 0))
        }
        homeScreen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeScreen.get()
        clickTab(home.binding.tabBar, 2)
        idle()
        val main = home.supportFragmentManager.fragments.first { it is AudioMainFragment } as AudioMainFragment
        // The Audio page adds its tab fragments after it appears, so this waits before reading its
        // tab layout.
        until { main.childFragmentManager.fragments.isNotEmpty() }
        clickTab(main.requireView().find(R.id.tab_layout), 2)
        idle()
        val tab = main.childFragmentManager.fragments.first { it is AudioPlaylistFragment } as AudioPlaylistFragment
        // Returns only once AudioList holds exactly as many audios as were inserted, for example 0
        // when no paths are given.
        until { tab.viewModel.playlists.value?.any { it.name == "AudioList" && it.audios.size == audios.size } == true }
        return tab
    }
}

/** The Playlists tab of the Audio page. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    private lateinit var tab: AudioPlaylistFragment
    private val list get() = tab.requireView().find<RecyclerView>(R.id.list)

    /**
     * Reads every adapter position, so all rows must be bound; openTab waits for that.
     */
    private fun titles() = (0 until list.adapter!!.itemCount).map { list.row(it).find<TextView>(R.id.title).text.toString() }

    /**
     * A title not in the list gives index -1, and row then fails.
     */
    private fun row(title: String) = list.row(titles().indexOf(title))

    private fun openTab(vararg audios: String) {
        tab = openPlaylistsTab(*audios)
        until { list.childCount == list.adapter!!.itemCount && titles().firstOrNull() == "My Collection" }
    }

    private fun type(text: String) {
        popup().find<EditText>(R.id.editor).setText(text)
        // Both lookups use the latest popup, so this acts on whichever dialog is open now.
        popup().find<View>(R.id.yes).performClick()
    }

    private fun create(name: String) {
        tab.requireView().find<View>(R.id.add_to_playlist).performClick()
        type(name)
        // Creation finishes asynchronously; the wait ends when the new name is listed.
        until { name in titles() }
    }

    private fun menu(title: String, item: Int) {
        row(title).find<View>(R.id.more).performClick()
        popup().find<View>(item).performClick()
    }

    @Test
    fun myCollectionIsMadeOnFirstStartWithoutMenu() {
        openTab()
        assertEquals(listOf("My Collection"), titles())
        assertEquals("1 Playlists", tab.requireView().find<TextView>(R.id.playlist_number).text)
        // GONE rather than INVISIBLE, so the button takes no room in the row.
        assertEquals(View.GONE, row("My Collection").find<View>(R.id.more).visibility)
    }

    @Test
    fun createdPlaylistIsListed() {
        openTab()
        create("Road")
        assertEquals(listOf("My Collection", "Road"), titles())
        assertEquals("2 Playlists", tab.requireView().find<TextView>(R.id.playlist_number).text)
        assertEquals("0 Audios", row("Road").find<TextView>(R.id.number).text)
    }

    @Test
    fun playlistNameOfNoneOrOver99CharactersIsRefused() {
        openTab()
        tab.requireView().find<View>(R.id.add_to_playlist).performClick()
        // The dialog is held before typing, so both checks below read this same dialog.
        val dialog = popup()
        // 100 characters is one over the limit of 99 and shows the tips view.
        type("x".repeat(100))
        assertEquals(View.VISIBLE, dialog.find<View>(R.id.tips).visibility)
        type("")
        // An empty name is also refused, but with tips hidden; the dialog stays open and no
        // playlist is added.
        assertEquals(View.GONE, dialog.find<View>(R.id.tips).visibility)
        idle()
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        assertEquals(listOf("My Collection"), titles())
    }

    @Test
    fun tappedPlaylistOpensItsScreen() {
        openTab()
        create("Road")
        row("Road").performClick()
        val screen = Robolectric.buildActivity(AudioPlaylistActivity::class.java, started()).setup().get()
        idle()
        assertEquals("Road", screen.getBinding().tvTitle.text)
        assertEquals(View.VISIBLE, screen.getBinding().emptyView.visibility)
    }

    @Test
    fun renamedPlaylistShowsItsNewName() {
        openTab()
        create("Road")
        val created = tab.viewModel.playlists.value!!.first { it.name == "Road" }.createdAt
        menu("Road", R.id.rename)
        type("Trip")
        until { titles() == listOf("My Collection", "Trip") }
        // Renaming keeps the creation time, so only the name changes.
        assertEquals(created, tab.viewModel.playlists.value!!.first { it.name == "Trip" }.createdAt)
    }

    @Test
    fun deletedPlaylistLeavesTheListAndTheDatabase() {
        openTab()
        create("Road")
        menu("Road", R.id.delete)
        popup().find<View>(R.id.yes).performClick()
        until { titles() == listOf("My Collection") }
        // refresh reloads the playlists, so the wait checks the stored data and not just the
        // adapter.
        tab.viewModel.refresh()
        until { tab.viewModel.playlists.value!!.none { it.name == "Road" } }
    }

    @Test
    fun playlistIsCopiedIntoTheChosenOne() {
        openTab("/m/a.mp3")
        create("Road")
        create("Trip")
        tab.viewModel.addAudiosToPlaylist(tab.viewModel.playlists.value!!.first { it.name == "Road" }.id, arrayListOf("/m/a.mp3"))
        // The copy source must show one audio before its menu is used.
        until { row("Road").find<TextView>(R.id.number).text == "1 Audios" }
        menu("Road", R.id.add_to_playlist)
        idle()
        // the picker leaves out the source playlist and the system ones
        val dialog = tab.childFragmentManager.findFragmentByTag("PlaylistDialog") as AddToAudioPlaylistDialog
        val targets = dialog.requireView().find<RecyclerView>(R.id.playlist)
        until { targets.childCount == 2 }
        // Row 1 of the picker is Trip, as the wait below confirms.
        targets.row(1).performClick()
        until { row("Trip").find<TextView>(R.id.number).text == "1 Audios" }
    }

    @Test
    fun pickerShownWhenTheScreenIsRecreatedCloses() {
        openTab()
        create("Road")
        menu("Road", R.id.add_to_playlist)
        idle()
        PlaylistScreens.homeScreen.recreate()
        idle()
        // Searches every level of fragment managers, because a picker may sit in the child manager
        // of a nested fragment.
        fun pickers(fragments: List<Fragment>): List<Fragment> =
            fragments.filterIsInstance<AddToAudioPlaylistDialog>() + fragments.flatMap { pickers(it.childFragmentManager.fragments) }
        // An empty result means the recreated home screen restored no picker at any depth.
        assertTrue(pickers(PlaylistScreens.homeScreen.get().supportFragmentManager.fragments).isEmpty())
    }
}
