/*
 * Checks the App built from the manifest under Robolectric, in three parts. First, its object
 * graph from generatedComponent() hands out one shared instance per view-model provider. Second,
 * LifecycleManager tracks the foreground, and a move to the background pauses music. Third, the
 * video view model drops cached rows whose files MediaStore no longer lists. The app, graph and
 * resolver getters are read fresh from RuntimeEnvironment on each use. idle() moves the main
 * looper's clock so posted and delayed work runs.
 */
package app.di

import android.app.Activity
import android.os.Looper
import android.provider.MediaStore
import androidx.startup.InitializationProvider
import app.media.AudioItem
import app.media.VideoItem
import app.player2.MusicPlayerHolder
import appstate.AppForegroundListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixtedex.video.App
import com.ixtedex.video.feature.home.SearchActivity
import com.ixtedex.video.utils.LifecycleManager
import com.lzx.starrysky.manager.PlaybackManager
import com.lzx.starrysky.playback.Playback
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

/** App from the manifest, its object graph, the process lifecycle, and the video cache's sync with MediaStore. */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val graph get() = app.generatedComponent() as SingletonComponent
    private val resolver get() = app.contentResolver

    /**
     * idleFor advances the looper clock by millis and runs all that falls due; with the default 0
     * only work already due runs.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The id is the path's length, so "/m/a.mp3" gets id 8; both names are the part after the last
     * slash, here "a.mp3".
     */
    private fun audio(path: String) = AudioItem(id = path.length.toLong(), path = path, name = path.substringAfterLast('/'),
        displayName = path.substringAfterLast('/'), duration = 60_000L)

    @Test
    fun appStartsWithOneSharedViewModelOfEachKind() {
        assertNotNull(app.middleRepository)
        assertNotNull(app.eventSender)
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        // the player is set up in the main process
        assertNotNull(MusicPlayerHolder.cacheManager)
        // Two gets return one object, so the provider is scoped to the graph rather than making a
        // new view model each time.
        assertSame(graph.videoViewModelProvider.get(), graph.videoViewModelProvider.get())
        // a screen gets the same one through the activity components
        assertSame(graph.videoViewModelProvider.get(), Robolectric.buildActivity(SearchActivity::class.java).create().get().viewModel)
        for (provider in listOf(graph.audioViewModelProvider, graph.audioPlayerViewModelProvider,
                graph.audioPlaylistViewModelProvider, graph.browserViewModelProvider, graph.tabViewModelProvider)) {
            assertSame(provider.get(), provider.get())
        }
    }

    @Test
    fun foregroundIsToldAndGoingToBackgroundPausesMusic() {
        // on a device the startup provider attaches the process lifecycle before App.onCreate
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ixtedex.yvplayer.androidx-startup")
        val manager = LifecycleManager.instance.value
        // only this test's listener: an earlier start through the splash may have left AdManager in the list
        manager.listeners.clear()
        var told = 0
        // The listener is called on each move to the foreground; one activity brought up through
        // setup() counts exactly once.
        manager.listeners.add(AppForegroundListener { told++ })
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(manager.isForeground)
        assertEquals(1, told)
        assertSame(activity.get(), manager.currentActivity!!.get())

        // Gives this path a 60 000 ms length in Robolectric's media player so it can be played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/m/a.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // the engine is process-wide; this test starts with a fresh one
        PlaybackManager.player = Playback()
        val player = graph.audioPlayerViewModelProvider.get()
        player.setPlaylist(1L, listOf(audio("/m/a.mp3")))
        player.playAudio("/m/a.mp3")
        idle()
        assertTrue(PlaybackManager.currentPlayer().isPlaying)

        // The process lifecycle posts its move to the background with a delay, so a second of
        // looper time passes before the checks.
        activity.pause().stop()
        idle(1000)
        assertFalse(manager.isForeground)
        assertFalse(PlaybackManager.currentPlayer().isPlaying)
    }

    @Test
    fun aCachedVideoGoneFromTheDeviceLeavesTheCache() {
        // install() registers the in-memory provider under the media authority, so the insert
        // below lands in its video table.
        MediaStoreRows.install()
        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStoreRows.row(1, "/dcim/Camera/a.mp4", 10, "Camera", 100))
        val dao = graph.videoDaoProvider.get()
        // A cached item whose path the device's video table does not hold.
        dao.insert(VideoItem(9, "/gone.mp4", "gone.mp4", "gone.mp4", 1, "Old", 0, 0, "MP4", 0, false))
        // Loading the videos lists only the device file and also removes the stale row from the
        // DAO.
        assertEquals(listOf("/dcim/Camera/a.mp4"), graph.videoViewModelProvider.get().videos.await().map { it.path })
        assertEquals(listOf("/dcim/Camera/a.mp4"), dao.all.map { it.path })
    }
}
