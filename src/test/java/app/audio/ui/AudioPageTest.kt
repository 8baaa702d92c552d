/*
 * Drives the Audio page of the home screen under Robolectric the way a user would. Most tests fill
 * MediaStore with two songs through insertSongs and open HomeActivity's Audio tab. They then tap
 * rows, row menus, dialogs and the screens that follow, and check the started intents, the
 * playlist and player view models and the audio DAO. The find and await helpers walk the live view
 * tree while running the main looper, so background loading can finish before a lookup gives up.
 * The graph accessor reaches the singleton view models and DAO that the screens use, which lets a
 * test both wait on and assert their state.
 */
package app.audio.ui

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.MediaStoreRows
import app.di.SingletonComponent
import app.di.await
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.folder.AudioFolderAdapter
import com.ixtedex.video.App
import com.ixtedex.video.feature.audio.SearchAudioActivity
import com.ixtedex.video.feature.audio.folder.AudioFolderActivity
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity
import com.ixtedex.video.feature.home.HomeActivity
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
import org.robolectric.shadows.ShadowMediaPlayer
import com.lzx.starrysky.manager.PlaybackManager
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The Audio page of HomeActivity as a user drives it, over audios the test puts in MediaStore. */
@RunWith(RobolectricTestRunner::class)
class AudioPageTest {
    /**
     * Read on each access, so every test gets the application Robolectric built for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The application's DI graph; its providers give the tests the view models and DAO whose state
     * they await and assert.
     */
    private val graph get() = app.generatedComponent() as SingletonComponent
    /**
     * Index 0 is b.mp3 in folder Music and index 1 is a.mp3 in folder Download; path.split('/')
     * yields "", "music", then the folder name at index 2, which insertSongs stores in each row.
     */
    private val songs = listOf("/music/Music/b.mp3", "/music/Download/a.mp3")
    /**
     * Set by openAudioPage, so a test must open the page before reading it.
     */
    private lateinit var home: HomeActivity

    /**
     * Runs the main looper's tasks that fall due within millis; with the default 0 only tasks
     * already due run.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Before
    fun grant() {
        // Grants the audio, video and older external-storage read permissions before any screen
        // opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        // Called before each test, ahead of every insert into MediaStore.Audio.Media made by
        // insertSongs and rowMenuRenamesTheAudio.
        MediaStoreRows.install()
    }

    /**
     * For each song, registers a 60 000 ms duration with no preparation delay in
     * ShadowMediaPlayer, then inserts a MediaStore row built from id i+1, the path, 20+i, the
     * folder and 200-i; for index 1 that is id 2, 21, Download and 199.
     */
    private fun insertSongs() = songs.forEachIndexed { i, path ->
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(60_000, 0))
        app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            MediaStoreRows.row(i + 1L, path, 20 + i, path.split('/')[2], 200L - i))
    }

    /**
     * Depth-first from view: the view itself, then each child in index order, returning the first
     * match or null. The cast to T is unchecked, so a wrong T fails only where the caller uses the
     * result.
     */
    private fun <T : View> find(view: View, match: (View) -> Boolean): T? = when {
        match(view) -> @Suppress("UNCHECKED_CAST") (view as T)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find<T>(view.getChildAt(it), match) }
        else -> null
    }

    /** Waits until a shown view of the screen matches. */
    private fun <T : View> await(root: () -> View, match: (View) -> Boolean): T {
        // At most 300 rounds, each with a 10 ms sleep, so roughly three seconds of wall time for
        // background work to post its results.
        repeat(300) {
            idle()
            // root is called again each round, so a view tree rebuilt between rounds is still
            // searched. isShown keeps out views that are gone or invisible, or that sit under such
            // a parent.
            find<T>(root()) { it.isShown && match(it) }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing shown matches")
    }

    /**
     * The content of the last popup window the app showed; the row menus and the name and confirm
     * popups are all read through it, so it must be called after the popup opens.
     */
    private fun popup() = shadowOf(app).latestPopupWindow.contentView

    /** The song the engine plays once prepared; null when nothing plays. */
    private fun playing(): String? { idle(); return PlaybackManager.currentPlayer()?.takeIf { it.isPlaying() }?.currentSong()?.songUrl }

    /**
     * Only the rows the RecyclerView has laid out as children, so indexing by position assumes
     * every row is on screen, as with the one or two rows here.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
    /**
     * The !! turns a row without R.id.title into a NullPointerException rather than a failed
     * assertion.
     */
    private fun title(row: View) = row.findViewById<TextView>(R.id.title)!!.text.toString()

    /** Opens HomeActivity, taps its Audio tab, then the inner tab at index tab. */
    private fun openAudioPage(tab: Int = 0) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // tab bar exists before the tap.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        (home.binding.tabBar.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // The inner tab layout appears only after the Audio page is built, so it is awaited rather
        // than looked up once. Its first child holds the tab views: tab 0 shows the audio list and
        // tab 1 the folders, as openFolder uses it.
        val tabs = await<ViewGroup>({ home.window.decorView }) { it.id == R.id.tab_layout }
        (tabs.getChildAt(0) as ViewGroup).getChildAt(tab).performClick()
    }

    /**
     * Matches only once the list shows exactly expected rows, which waits out both the first load
     * and a later change such as a delete taking 2 rows to 1.
     */
    private fun audioList(expected: Int): RecyclerView =
        await({ home.window.decorView }) { it is RecyclerView && it.adapter is AudioAdapter && it.childCount == expected }

    /**
     * Waits until the AudioList playlist holds as many audios as songs and returns the playlists
     * that met the condition. Tests that tap a row or play-all call it first.
     */
    private fun awaitAudioListPlaylist() = graph.audioPlaylistViewModelProvider.get().playlists
        .await { all -> all.any { it.name == "AudioList" && it.audios.size == songs.size } }

    @Test
    fun audioTabListsTheDeviceAudios() {
        insertSongs()
        openAudioPage()
        // The expected order b.mp3 then a.mp3 is the order of songs, not the order of the names.
        assertEquals(listOf("b.mp3", "a.mp3"), rows(audioList(2)).map(::title))
        // The count is shown as text, so it is compared with the string "2".
        assertEquals("2", home.findViewById<TextView>(R.id.number_of_songs)!!.text.toString())
    }

    @Test
    fun tappingARowPlaysItInTheAudioListAndOpensThePlayer() {
        insertSongs()
        openAudioPage()
        val list = audioList(2)
        awaitAudioListPlaylist()
        // Row 1 is a.mp3, that is songs[1].
        rows(list)[1].performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AudioPlayerActivity::class.java.name, intent.component!!.className)
        // The player screen gets the path in its audioPath extra. The shared player and playlist
        // view models already hold the song and the AudioList selection when the click returns,
        // with no wait.
        assertEquals(songs[1], intent.getStringExtra("audioPath"))
        assertEquals(songs[1], graph.audioPlayerViewModelProvider.get().currentSong.value!!.songUrl)
        assertEquals("AudioList", graph.audioPlaylistViewModelProvider.get().selectedPlaylist.value!!.name)
    }

    @Test
    fun tappingARowWhileAnotherPlaylistIsSelectedSwitchesBackToTheAudioList() {
        insertSongs()
        openAudioPage()
        val list = audioList(2)
        val playlists = graph.audioPlaylistViewModelProvider.get()
        // Waits for My Collection to exist and selects it, so the row tap below must switch the
        // selection back to AudioList.
        playlists.selectPlaylist(playlists.playlists.await { all -> all.any { it.name == "My Collection" } }.first { it.name == "My Collection" })
        awaitAudioListPlaylist()
        rows(list)[0].performClick()
        assertEquals("AudioList", playlists.selectedPlaylist.value!!.name)
        assertEquals(songs[0], graph.audioPlayerViewModelProvider.get().currentSong.value!!.songUrl)
    }

    @Test
    fun playAllQueuesTheWholeListAndOpensThePlayer() {
        insertSongs()
        openAudioPage()
        audioList(2)
        awaitAudioListPlaylist()
        // The top panel is the play-all control: it opens the player with an empty audioPath and
        // queues every song.
        home.findViewById<View>(R.id.audio_top_panel)!!.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AudioPlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("", intent.getStringExtra("audioPath"))
        assertTrue(songs.all { graph.audioPlayerViewModelProvider.get().isInQueue(it) })
        // The playing path is compared with the first audio of the stored AudioList rather than
        // with songs[0], so the check holds whatever order that playlist keeps.
        assertEquals(awaitAudioListPlaylist().first { it.name == "AudioList" }.audios[0].path, playing())
    }

    @Test
    fun withoutAudiosTheEmptyViewLeadsToTheBrowserPage() {
        // No insertSongs here, so the page has no audios and shows its empty view.
        openAudioPage()
        val empty = await<View>({ home.window.decorView }) { it.id == R.id.empty_view && it.parent is ViewGroup }
        empty.performClick()
        // Page 1 of the home view pager is the Browser page, the same index
        // BrowserScreens.browserPage selects.
        assertEquals(1, home.binding.viewPager.currentItem)
    }

    /** Opens the row menu of the audio at index and taps the menu row with the given id. */
    private fun rowMenu(list: RecyclerView, index: Int, action: Int) {
        // The more button shows the row menu as a popup; the action is looked up in that latest
        // popup, and idle lets the action's work run.
        rows(list)[index].findViewById<View>(R.id.more)!!.performClick()
        popup().findViewById<View>(action)!!.performClick()
        idle()
    }

    @Test
    fun rowMenuRenamesTheAudio() {
        insertSongs()
        openAudioPage()
        rowMenu(audioList(2), 0, R.id.rename)
        val dialog = popup()
        // The name popup has replaced the menu as the latest popup, so it is read through popup()
        // again.
        dialog.findViewById<TextView>(R.id.editor)!!.text = "Song"
        dialog.findViewById<View>(R.id.yes)!!.performClick()
        await<View>({ home.window.decorView }) { it.id == R.id.title && (it as TextView).text.toString() == "Song" }
        // The new name is shown in the row and is stored as the audio's displayName in the DAO.
        assertEquals("Song", graph.audioDaoProvider.get().getAll().single { it.path == songs[0] }.displayName)
        // a row without a path fails the next read: the stored rows and their renames stay
        app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            MediaStoreRows.row(3L, "/music/Music/c.mp3", 20, "Music", 300L).apply { putNull("_data") })
        val model = graph.audioViewModelProvider.get()
        model.audioList.value = null
        model.loadAudios()
        model.audioList.await()
        assertEquals("Song", graph.audioDaoProvider.get().getAll().single { it.path == songs[0] }.displayName)
    }

    @Test
    fun rowMenuDeletesTheAudioButKeepsItsRow() {
        insertSongs()
        openAudioPage()
        rowMenu(audioList(2), 0, R.id.delete)
        popup().findViewById<View>(R.id.yes)!!.performClick()
        // Delete drops the row from the list, from 2 rows to 1, while the DAO keeps the audio with
        // isDeleted set.
        assertEquals(listOf("a.mp3"), rows(audioList(1)).map(::title))
        assertTrue(graph.audioDaoProvider.get().getAll().single { it.path == songs[0] }.isDeleted)
    }

    @Test
    fun rowMenuSharesTheAppLink() {
        insertSongs()
        openAudioPage()
        rowMenu(audioList(2), 0, R.id.share)
        // The chooser is read from the application's shadow rather than the activity's.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent in EXTRA_INTENT, and that intent's text must begin
        // with the store details address.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://play.google.com/store/apps/details"))
    }

    /** The shown "PlaylistDialog" of the fragment managers under fm. */
    private fun playlistDialog(fm: FragmentManager): DialogFragment? =
        (fm.findFragmentByTag("PlaylistDialog") as DialogFragment?)?.takeIf { it.isAdded }
            ?: fm.fragments.firstNotNullOfOrNull { playlistDialog(it.childFragmentManager) }

    @Test
    fun rowMenuAddsTheAudioToAPlaylistCreatedFromItsDialog() {
        insertSongs()
        openAudioPage()
        rowMenu(audioList(2), 0, R.id.add_to_playlist)
        // The playlist dialog can sit in any fragment's child manager, so playlistDialog searches
        // them recursively; create_new_playlist opens the name popup.
        playlistDialog(home.supportFragmentManager)!!.requireView().findViewById<View>(R.id.create_new_playlist)!!.performClick()
        popup().findViewById<TextView>(R.id.editor)!!.text = "Road"
        popup().findViewById<View>(R.id.yes)!!.performClick()
        val playlists = graph.audioPlaylistViewModelProvider.get().playlists
        playlists.await { all -> all.any { it.name == "Road" } }
        // The dialog is looked up again after Road is stored, and the Road row is awaited inside
        // that dialog's own view.
        val dialog = playlistDialog(home.supportFragmentManager)!!.requireView()
        val row = await<View>({ dialog }) { it.id == R.id.title && (it as TextView).text.toString() == "Road" }
        (row.parent as View).performClick()
        // Tapping the row's parent adds the audio of row 0; the wait ends only when Road holds
        // exactly songs[0].
        playlists.await { all -> all.single { it.name == "Road" }.audios.map { it.path } == listOf(songs[0]) }
    }

    /** Opens the folder of the Folder tab that shows the given name. */
    private fun openFolder(name: String): AudioFolderActivity {
        insertSongs()
        openAudioPage(1)
        // The folder grid has one entry for each folder, Music and Download, hence childCount 2.
        val grid = await<RecyclerView>({ home.window.decorView }) { it is RecyclerView && it.adapter is AudioFolderAdapter && it.childCount == 2 }
        rows(grid).single { it.findViewById<TextView>(R.id.name)!!.text.toString() == name }.performClick()
        val intent = shadowOf(home).nextStartedActivity
        // The folder screen receives the folder name in its title extra.
        assertEquals(name, intent.getStringExtra("title"))
        // Robolectric only records the started intent, so the test builds the folder activity from
        // it.
        val folder = Robolectric.buildActivity(AudioFolderActivity::class.java, intent).setup().get()
        // The folder screen fills a playlist named Folder followed by the folder name, such as
        // FolderMusic, and the tests wait for it before they tap.
        graph.audioPlaylistViewModelProvider.get().playlists.await { all -> all.any { it.name == "Folder$name" && it.audios.isNotEmpty() } }
        return folder
    }

    @Test
    fun folderScreenPlaysOneAudioAndGoesBack() {
        val folder = openFolder("Music")
        // Each folder holds one of the two songs, so its list has a single row.
        val list = await<RecyclerView>({ folder.window.decorView }) { it is RecyclerView && it.childCount == 1 }
        assertEquals("b.mp3", title(rows(list)[0]))
        rows(list)[0].performClick()
        assertEquals(AudioPlayerActivity::class.java.name, shadowOf(folder).nextStartedActivity.component!!.className)
        assertEquals(songs[0], graph.audioPlayerViewModelProvider.get().currentSong.value!!.songUrl)
        // Playing from a folder selects that folder's playlist instead of AudioList.
        assertEquals("FolderMusic", graph.audioPlaylistViewModelProvider.get().selectedPlaylist.value!!.name)
        folder.findViewById<View>(R.id.v_back)!!.performClick()
        assertTrue(folder.isFinishing)
    }

    @Test
    fun folderScreenPlaysAllAndDeletesFromItsRowMenu() {
        val folder = openFolder("Download")
        val list = await<RecyclerView>({ folder.window.decorView }) { it is RecyclerView && it.childCount == 1 }
        folder.findViewById<View>(R.id.audio_top_panel)!!.performClick()
        // Play-all again sends an empty audioPath. songs[1] is the only audio in Download, so it
        // is both queued and playing.
        assertEquals("", shadowOf(folder).nextStartedActivity.getStringExtra("audioPath"))
        assertTrue(graph.audioPlayerViewModelProvider.get().isInQueue(songs[1]))
        assertEquals(songs[1], playing())
        rowMenu(list, 0, R.id.delete)
        popup().findViewById<View>(R.id.yes)!!.performClick()
        // The folder adapter is checked at once, while the shared audio list is awaited before the
        // DAO check.
        assertEquals(0, list.adapter!!.itemCount)
        graph.audioViewModelProvider.get().audioList.await { all -> all.none { it.path == songs[1] } }
        assertTrue(graph.audioDaoProvider.get().getAll().single { it.path == songs[1] }.isDeleted)
    }

    /** Opens the audio search from HomeActivity's search bar on the Audio page and searches query. */
    private fun search(query: String): SearchAudioActivity {
        insertSongs()
        openAudioPage()
        audioList(2)
        // The search bar starts SearchAudioActivity; only its intent is recorded, so the activity
        // is built from that intent.
        home.binding.searchBar.performClick()
        val activity = Robolectric.buildActivity(SearchAudioActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val editor = activity.findViewById<EditText>(R.id.editor)!!
        editor.setText(query)
        // IME_ACTION_SEARCH submits the query as the keyboard's search key would.
        editor.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return activity
    }

    @Test
    fun searchSavesItsResultsAsAPlaylistAndPlaysOne() {
        // "a." matches only a.mp3 of the two names.
        val activity = search("a.")
        val list = await<RecyclerView>({ activity.window.decorView }) { it is RecyclerView && it.childCount == 1 }
        assertEquals("a.mp3", title(rows(list)[0]))
        // The results are also stored as a playlist named SearchAudioList that holds only
        // songs[1].
        graph.audioPlaylistViewModelProvider.get().playlists
            .await { all -> all.any { it.name == "SearchAudioList" && it.audios.map { a -> a.path } == listOf(songs[1]) } }
        rows(list)[0].performClick()
        assertEquals(AudioPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(songs[1], graph.audioPlayerViewModelProvider.get().currentSong.value!!.songUrl)
    }

    @Test
    fun searchLeavesOutDeletedAudios() {
        insertSongs()
        openAudioPage()
        // Deletes row 1, a.mp3, and waits for the list to shrink to one row before searching.
        rowMenu(audioList(2), 1, R.id.delete)
        popup().findViewById<View>(R.id.yes)!!.performClick()
        audioList(1)
        home.binding.searchBar.performClick()
        val activity = Robolectric.buildActivity(SearchAudioActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // ".mp3" matches both names, so only the delete keeps a.mp3 out of the results.
        activity.findViewById<EditText>(R.id.editor)!!.apply { setText(".mp3") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = await<RecyclerView>({ activity.window.decorView }) { it is RecyclerView && it.childCount > 0 }
        assertEquals(listOf("b.mp3"), rows(list).map(::title))
    }

    @Test
    fun searchRenamesFromItsRowMenuAndIsClearedAndCancelled() {
        val activity = search("b.")
        val list = await<RecyclerView>({ activity.window.decorView }) { it is RecyclerView && it.childCount == 1 }
        rowMenu(list, 0, R.id.rename)
        popup().findViewById<TextView>(R.id.editor)!!.text = "Found"
        popup().findViewById<View>(R.id.yes)!!.performClick()
        // "b." matched songs[0], so the new name must reach both the shared audio list and that
        // audio's DAO row.
        graph.audioViewModelProvider.get().audioList.await { all -> all.any { it.displayName == "Found" } }
        assertEquals("Found", graph.audioDaoProvider.get().getAll().single { it.path == songs[0] }.displayName)
        activity.findViewById<View>(R.id.clear)!!.performClick()
        assertEquals("", activity.findViewById<EditText>(R.id.editor)!!.text.toString())
        // Clearing empties the field and hides the clear button; cancel then finishes the search
        // screen.
        assertFalse(activity.findViewById<View>(R.id.clear)!!.isShown)
        activity.findViewById<View>(R.id.cancel)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
