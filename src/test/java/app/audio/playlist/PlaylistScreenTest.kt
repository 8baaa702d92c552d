/*
 * Exercises one playlist's screen and its song picker on Robolectric. Each test opens the
 * Playlists tab with two device audios and taps My Collection. It then builds
 * AudioPlaylistActivity from the intent that tap started and works the screen through its
 * bindings. Checks read the live playlist from the screen's view model and wait with until for
 * changes to reach both that data and the list.
 */
package app.audio.playlist

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.audio.playlist.PlaylistScreens.find
import app.audio.playlist.PlaylistScreens.idle
import app.audio.playlist.PlaylistScreens.openPlaylistsTab
import app.audio.playlist.PlaylistScreens.popup
import app.audio.playlist.PlaylistScreens.row
import app.audio.playlist.PlaylistScreens.started
import app.audio.playlist.PlaylistScreens.until
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity
import com.lzx.starrysky.manager.PlaybackManager
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity
import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity
import com.ixtedex.yvplayer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The playlist screen and its song picker, opened from My Collection on the Playlists tab. */
@RunWith(RobolectricTestRunner::class)
class PlaylistScreenTest {
    private val paths = arrayOf("/m/a.mp3", "/m/b.mp3")
    private lateinit var screen: AudioPlaylistActivity
    /**
     * A getter, not a stored value, so it follows screen after openMyCollection assigns it.
     */
    private val list get() = screen.getBinding().list

    /**
     * Looks My Collection up by name in the current live data on every call, so later checks see
     * updates.
     */
    private fun collection() = screen.audioPlaylistViewModel.playlists.value!!.first { it.name == "My Collection" }

    /** Two device audios, [inCollection] of them put into My Collection, whose screen is opened by a tap. */
    private fun openMyCollection(vararg inCollection: String) {
        val tab = openPlaylistsTab(*paths)
        val vm = tab.viewModel
        if (inCollection.isNotEmpty()) {
            // Songs go in through the tab's view model before the screen opens, so the screen
            // starts with them.
            vm.addAudiosToPlaylist(vm.playlists.value!!.first { it.name == "My Collection" }.id, arrayListOf(*inCollection))
        }
        val tabList = tab.requireView().find<RecyclerView>(R.id.list)
        // Waits for the first row's count text, for example "2 Audios" when both paths were added,
        // so the tap opens a playlist that already holds them.
        until { tabList.childCount > 0 && tabList.row(0).find<TextView>(R.id.number).text == "${inCollection.size} Audios" }
        tabList.row(0).performClick()
        // started() takes the intent the tap queued, so the activity gets the same extras the tap
        // set.
        screen = Robolectric.buildActivity(AudioPlaylistActivity::class.java, started()).setup().get()
        // The adapter count and the laid-out rows must both match, because row() needs a bound
        // holder.
        until { list.adapter!!.itemCount == inCollection.size && list.childCount == inCollection.size }
    }

    @Test
    fun songsAreAddedThroughTheSongPicker() {
        openMyCollection()
        assertEquals(View.VISIBLE, screen.getBinding().emptyView.visibility)
        // With an empty playlist this tap starts the song picker; with songs present, the play-all
        // test shows that the same tap starts the player.
        screen.getBinding().audioTopPanel.container.performClick()
        val picker = Robolectric.buildActivity(SelectAudioActivity::class.java, started()).setup().get()
        val pick = picker.getBinding()
        until { pick.list.childCount == 2 }
        // Row 1 is b.mp3, as the final playlist contents confirm.
        pick.list.row(1).performClick()
        idle()
        assertEquals("1 Selected", pick.titleEdit.text)
        // search within: only b.mp3 matches; closing the search brings the whole list back
        pick.search.performClick()
        pick.editor.setText("b.m")
        pick.editor.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals(1, pick.list.adapter!!.itemCount)
        pick.closeSearch.performClick()
        idle()
        assertEquals(2, pick.list.adapter!!.itemCount)
        pick.done.performClick()
        until { picker.isFinishing }
        // The selection survives the search round trip, so only b.mp3 ends up in the playlist.
        until { collection().audios.map { it.path } == listOf("/m/b.mp3") && list.childCount == 1 }
        assertEquals(View.GONE, screen.getBinding().emptyView.visibility)
    }

    @Test
    fun playAllQueuesThePlaylistAndOpensThePlayer() {
        openMyCollection(*paths)
        screen.getBinding().audioTopPanel.container.performClick()
        assertEquals(AudioPlayerActivity::class.java.name, started().component!!.className)
        assertEquals(collection().id, screen.audioPlayerViewModel.playlistId)
        assertTrue(screen.audioPlayerViewModel.isInQueue("/m/b.mp3"))
        idle()
        // Playback begins with the first song, a.mp3, although both songs are queued.
        assertEquals("/m/a.mp3", PlaybackManager.currentPlayer()!!.takeIf { it.isPlaying() }?.currentSong()?.songUrl)
    }

    @Test
    fun tappedSongPlaysAndOpensThePlayer() {
        openMyCollection(*paths)
        list.row(1).performClick()
        // The player intent carries the tapped path as audioPath.
        assertEquals("/m/b.mp3", started().getStringExtra("audioPath"))
        assertEquals("/m/b.mp3", screen.audioPlayerViewModel.currentSong.value!!.songUrl)
    }

    @Test
    fun selectedSongsAreDeletedInEditMode() {
        openMyCollection(*paths)
        val b = screen.getBinding()
        b.toEdit.performClick()
        idle()
        assertEquals(View.VISIBLE, b.toolbarEdit.visibility)
        list.row(0).performClick()
        idle()
        assertEquals("1 Selected", b.titleEdit.text)
        // Select all covers both rows, including the one already picked, giving 2 rather than 3.
        b.rlSelectAll.performClick()
        idle()
        assertEquals("2 Selected", b.titleEdit.text)
        b.deleteEdit.performClick()
        popup().find<View>(R.id.yes).performClick()
        until { collection().audios.isEmpty() && b.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.toolbarEdit.visibility)
    }

    @Test
    fun songIsRemovedFromThePlaylistByItsMenu() {
        openMyCollection(*paths)
        list.row(0).find<View>(R.id.more).performClick()
        // This popup() call returns the confirmation the delete item opened, not the song menu.
        popup().find<View>(R.id.delete).performClick()
        popup().find<View>(R.id.yes).performClick()
        until { collection().audios.map { it.path } == listOf("/m/b.mp3") && list.childCount == 1 }
    }
}
