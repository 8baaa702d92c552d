package app.di

import android.app.Activity
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.startup.InitializationProvider
import app.audio.playlist.AudioPlaylist
import app.audio.playlist.toggleCollectionAudio
import app.bookmarks.model.Bookmark
import app.history.model.HistoryItem
import app.media.AudioItem
import app.media.VideoItem
import app.player2.MusicPlayerHolder
import app.video.deleteVideo
import app.video.generateHistory
import app.video.renameVideo
import app.video.searchVideos
import appstate.AppForegroundListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixtedex.video.App
import com.ixtedex.video.feature.home.SearchActivity
import com.ixtedex.video.utils.LifecycleManager
import com.lzx.starrysky.manager.PlaybackManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import kotlin.concurrent.thread

/** App from the manifest, its object graph, and each shared view model on the real databases. */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val graph get() = app.generatedComponent() as SingletonComponent
    private val resolver get() = app.contentResolver

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun audio(path: String) = AudioItem(id = path.length.toLong(), path = path, name = path.substringAfterLast('/'),
        displayName = path.substringAfterLast('/'), duration = 60_000L)

    @Test
    fun appStartsWithOneSharedViewModelOfEachKind() {
        assertNotNull(app.middleRepository)
        assertNotNull(app.eventSender)
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        // the player is set up in the main process
        assertNotNull(MusicPlayerHolder.cacheManager)
        assertSame(graph.sessionStoreProvider.get(), graph.sessionStoreProvider.get())
        // a screen gets the same one through the activity components
        assertSame(graph.sessionStoreProvider.get(), Robolectric.buildActivity(SearchActivity::class.java).create().get().viewModel)
        for (provider in listOf(graph.audioViewModelProvider, graph.audioPlayerViewModelProvider,
                graph.audioPlaylistViewModelProvider, graph.webRepositoryProvider, graph.tabViewModelProvider)) {
            assertSame(provider.get(), provider.get())
        }
    }

    @Test
    fun foregroundIsToldAndGoingToBackgroundPausesMusic() {
        // on a device the startup provider attaches the process lifecycle before App.onCreate
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ixtedex.yvplayer.androidx-startup")
        val manager = LifecycleManager.instance.value
        var told = 0
        manager.listeners.add(AppForegroundListener { told++ })
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(manager.isForeground)
        assertEquals(1, told)
        assertSame(activity.get(), manager.currentActivity!!.get())

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/m/a.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val player = graph.audioPlayerViewModelProvider.get()
        player.setPlaylist(1L, listOf(audio("/m/a.mp3")))
        player.playAudio("/m/a.mp3")
        idle()
        assertTrue(PlaybackManager.currentPlayer().isPlaying)

        activity.pause().stop()
        idle(1000)
        assertFalse(manager.isForeground)
        assertFalse(PlaybackManager.currentPlayer().isPlaying)
        manager.listeners.clear()
    }

    @Test
    fun videosAreSyncedFromMediaStoreAndEditedInRoom() {
        MediaStoreRows.install()
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        resolver.insert(uri, MediaStoreRows.row(1, "/dcim/Camera/a.mp4", 10, "Camera", 100))
        resolver.insert(uri, MediaStoreRows.row(2, "/movies/b.mkv", 20, "Movies", 300))
        resolver.insert(uri, MediaStoreRows.row(3, "/dcim/Camera/c.mp4", 10, "Camera", 200))
        val dao = graph.videoDaoProvider.get()
        // a cached video that is gone from the device
        dao.insert(VideoItem(9, "/gone.mp4", "gone.mp4", "gone.mp4", 1, "Old", 0, 0, "MP4", 0, false))

        val model = graph.sessionStoreProvider.get()
        val videos = model.videos.await()
        assertEquals(listOf("/movies/b.mkv", "/dcim/Camera/c.mp4", "/dcim/Camera/a.mp4"), videos.map { it.path })
        assertEquals("MKV", videos[0].format)
        assertEquals(3, dao.all.size)
        val folders = model.folders.await()
        assertEquals(listOf("Camera" to 2, "Movies" to 1), folders.map { it.name to it.videos.size })

        // the rename edits the listed object at once; the reload brings a new list
        model.renameVideo(videos[1], "Holiday")
        assertEquals("Holiday", model.videos.await { it !== videos }[1].displayName)
        model.searchVideos("Holi")
        assertEquals(listOf("/dcim/Camera/c.mp4"), model.searchResults.await().map { it.path })

        runBlocking { model.deleteVideo(videos[2]) }
        assertEquals(listOf("/movies/b.mkv", "/dcim/Camera/c.mp4"), model.videos.await { it.size == 2 }.map { it.path })
        // a soft delete: the row stays, flagged
        assertTrue(dao.all.single { it.path == "/dcim/Camera/a.mp4" }.isDeleted)

        runBlocking { model.generateHistory(videos[0]) }
        val history = model.histories.await { it.isNotEmpty() }.single()
        assertEquals("/movies/b.mkv", history.path)
        assertTrue(history.lastPlayed > 0)
    }

    @Test
    fun audiosAreSyncedFromMediaStoreAndEditedInRoom() {
        MediaStoreRows.install()
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        resolver.insert(uri, MediaStoreRows.row(1, "/music/a.mp3", 30, "Music", 100))
        resolver.insert(uri, MediaStoreRows.row(2, "/Download/b.ogg", 40, "Download", 200))
        val model = graph.audioViewModelProvider.get()
        val audios = model.audioList.await()
        assertEquals(listOf("/Download/b.ogg", "/music/a.mp3"), audios.map { it.path })
        assertEquals(listOf("Download", "Music"), model.folderList.await().map { it.name })

        model.renameAudio(audios[1], "Song")
        assertEquals("Song", model.audioList.await { it !== audios }[1].displayName)
        model.deleteAudio(audios[0])
        assertEquals(listOf("Song"), model.audioList.await { it.size == 1 }.map { it.displayName })
        assertTrue(graph.audioDaoProvider.get().all.single { it.path == "/Download/b.ogg" }.isDeleted)
    }

    @Test
    fun aPlaylistIsMadeFilledAndPlayed() {
        for (path in listOf("/m/a.mp3", "/m/b.mp3")) {
            graph.audioDaoProvider.get().insert(audio(path))
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(60_000, 0))
        }
        val lists = graph.audioPlaylistViewModelProvider.get()
        lists.playlists.await { all -> all.any { it.name == "My Collection" } }
        lists.createPlaylist(AudioPlaylist(0L, "Road", 61))
        val road = lists.playlists.await { all -> all.any { it.name == "Road" } }.single { it.name == "Road" }
        lists.addAudiosToPlaylist(road.id, arrayListOf("/m/a.mp3", "/m/b.mp3"))
        val filled = lists.playlists.await { all -> all.single { it.name == "Road" }.audios.size == 2 }.single { it.name == "Road" }
        val inCollection = MutableLiveData<Boolean>()
        runBlocking { lists.toggleCollectionAudio("/m/b.mp3", inCollection) }
        assertTrue(inCollection.value!!)
        assertEquals(listOf("/m/b.mp3"), lists.playlists.await().single { it.name == "My Collection" }.audios.map { it.path })

        val player = graph.audioPlayerViewModelProvider.get()
        player.setPlaylist(filled.id, filled.audios)
        player.playAudio("/m/b.mp3")
        assertEquals("PLAYING", player.playbackState.await { it == "PLAYING" })
        assertEquals("/m/b.mp3", player.currentSong.await().songId)
        player.playNext()
        assertEquals("/m/a.mp3", player.currentSong.await { it.songId == "/m/a.mp3" }.songId)
    }

    @Test
    fun browserListsLoadFromTheBrowserDatabase() {
        // the browser database allows no queries on the main thread
        thread { graph.historyDaoProvider2.get().insert(HistoryItem("Example", "https://example.org/", null, "10:00", "17-12-2026", "17-12-2026 | 10:00", null)) }.join()
        val model = graph.webRepositoryProvider.get()
        assertEquals(listOf("https://example.org/"), model.histories.await().map { it.url })
        assertFalse(model.isBookmarked("https://example.org/"))
        thread { graph.bookmarkDaoProvider.get().insert(Bookmark("Example", "https://example.org/", null, 0, null)) }.join()
        model.loadBookmarks()
        model.bookmarks.await { it.isNotEmpty() }
        assertTrue(model.isBookmarked("https://example.org/"))
    }
}
