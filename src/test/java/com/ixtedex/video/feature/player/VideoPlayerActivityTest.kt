/*
 * Reaches the video player the way a user does. One MediaStore video row is inserted, HomeActivity
 * is opened, the first row of its video list is tapped and the player is built from the intent the
 * tap starts. Each test then works the player's controls, sheets, gestures and timers and reads
 * the media engine, the control bar and the window. Time moves only by idling the main looper, so
 * a five-minute timer or a clip's end is reached by idling past it. ShadowMediaPlayer is told the
 * clip's duration before every open.
 */
package com.ixtedex.video.feature.player

import android.Manifest
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.MediaStoreRows
import app.di.SingletonComponent
import app.di.await
import app.config.MiddleManager
import app.media.AudioItem
import app.video.VideoListAdapter
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.android.iplayer.model.PlayerState
import com.ixtedex.video.App
import com.ixtedex.video.feature.home.HomeActivity
import com.ixtedex.yvplayer.R
import com.lzx.starrysky.manager.PlaybackManager
import com.lzx.starrysky.playback.Playback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import player.control.GestureOverlay
import player.control.PlayerControlBar
import java.time.Duration

/** The video player as a user reaches it: a video row tapped in HomeActivity's Video tab. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The app's generated component, used to reach the view models the screens share.
     */
    private val graph get() = app.generatedComponent() as SingletonComponent
    private val path = "/dcim/Camera/clip.mp4"
    private lateinit var activity: VideoPlayerActivity
    private lateinit var screen: ActivityController<VideoPlayerActivity>
    /**
     * Read through activity on each access, so it follows the activity that replaces a recreated
     * one.
     */
    private val engine get() = activity.videoPlayer!!.mediaEngine
    /**
     * single() fails unless exactly one control bar listens to the controller.
     */
    private val bar get() = activity.controller.listeners.filterIsInstance<PlayerControlBar>().single()

    /**
     * Runs the main looper's tasks due within the given span and advances its clock; with 0 it
     * runs only what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Before
    fun insertVideo() {
        // An earlier test's start through Splash leaves its ad places in the process; here no place has an ad.
        MiddleManager.Companion.getInstance().adList.clear()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        MediaStoreRows.install()
        // The same path is given a duration in openFromVideoTab, so the tapped row plays a clip of
        // known length.
        app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStoreRows.row(1, path, 10, "Camera", 100))
    }

    /**
     * Depth-first search for a RecyclerView with the video adapter that already has at least one
     * row; null until the list has loaded.
     */
    private fun findList(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is VideoListAdapter && view.childCount > 0 -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** Taps the video's row in the Video tab and opens the player the tap starts. */
    private fun openFromVideoTab(durationMillis: Int = 3_600_000) {
        // The duration defaults to one hour, and a preparation delay of 0 lets the clip prepare at
        // once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(durationMillis, 0))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var list: RecyclerView? = null
        // Up to 300 rounds of idling and a 10 ms sleep, about three seconds, for the list to load;
        // after the list is found the remaining rounds do nothing.
        repeat(300) {
            if (list == null) {
                idle()
                list = findList(home.window.decorView)
                Thread.sleep(10)
            }
        }
        // The !! fails the test if the list never appeared.
        list!!.getChildAt(0).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        screen = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        activity = screen.get()
        idle()
    }

    /** Clicks the row of the open sheet that shows the given text. */
    private fun pick(sheet: SuperBottomSheetFragment, text: String) {
        // The clock sheet's options sit under speed_list too. single fails if no row, or more than
        // one, shows the text.
        val list = sheet.requireView().requireViewById<ViewGroup>(R.id.speed_list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.requireViewById<TextView>(R.id.text).text.toString() == text }.performClick()
        idle()
    }

    private fun drag(x: Float, fromY: Float, toY: Float) {
        // All three events share one down time and an event time 50 ms later, so down, move and up
        // form one quick drag at a fixed x.
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to fromY, MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY)) {
            // Sent straight to the controller's onTouchEvent, not through the window.
            activity.controller.onTouchEvent(MotionEvent.obtain(t, t + 50, action, x, y, 0))
        }
    }

    @Test
    fun aTappedVideoPlaysWithItsTitleAndIsKeptInHistory() {
        openFromVideoTab()
        assertTrue(engine.isPlaying)
        assertEquals("clip.mp4", activity.requireViewById<TextView>(R.id.controller_title_tv).text.toString())
        // Waits until the shared history list holds the played clip.
        val history = graph.videoViewModelProvider.get().histories.await { it.isNotEmpty() }
        assertEquals(path, history.single().path)
    }

    @Test
    fun playButtonPausesAndPlaysAgain() {
        openFromVideoTab()
        bar.startButton.performClick()
        assertEquals(PlayerState.STATE_PAUSE, engine.state)
        assertFalse(engine.isPlaying)
        bar.startButton.performClick()
        assertTrue(engine.isPlaying)
    }

    /** The seek bar's position once the seek is done and a progress tick came (playback goes on meanwhile). */
    private fun position(): Int {
        idle(100)
        return bar.seekBar.progress
    }

    @Test
    fun draggingTheSeekBarSeeks() {
        openFromVideoTab()
        val seekBar = bar.seekBar
        // The max is the one-hour duration from MediaInfo, in milliseconds.
        assertEquals(3_600_000, seekBar.max)
        seekBar.progress = 600_000
        // A finger lift ends in this callback, which performs the seek.
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        // Up to 500 ms past 600 000 allows for playback during position()'s 100 ms idle.
        assertTrue(position() in 600_000..600_500)
        // 600 000 ms is ten minutes, shown as 10:00.
        assertTrue(bar.currentTimeView.text.startsWith("10:00"))
    }

    @Test
    fun arrowsJumpTenSecondsBackAndForward() {
        openFromVideoTab()
        val start = position()
        activity.requireViewById<View>(R.id.controller_speed_forward).performClick()
        // Forward adds ten seconds; the 500 ms margin covers playback between the two readings.
        assertTrue(position() - start in 10_000..10_500)
        activity.requireViewById<View>(R.id.controller_speed_backward).performClick()
        // Back returns close to the start.
        assertTrue(position() - start in 0..1_000)
        activity.requireViewById<View>(R.id.controller_speed_backward).performClick()
        // A second back from near the start stops at 0 rather than going negative.
        assertTrue(position() in 0..500)
    }

    @Test
    fun cropZoomsThePictureAndFullscreenTurnsTheScreen() {
        openFromVideoTab()
        bar.cropButton.performClick()
        // Each press of the crop button switches zoomMode between 0 and 1.
        assertEquals(1, activity.videoPlayer!!.zoomMode)
        bar.cropButton.performClick()
        assertEquals(0, activity.videoPlayer!!.zoomMode)
        bar.fullscreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        bar.fullscreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    fun speedSheetSetsThePlaybackSpeed() {
        openFromVideoTab()
        bar.speedButton.performClick()
        idle()
        // activeSheet is the sheet the last button opened.
        pick(bar.activeSheet, "1.5X")
        assertEquals(1.5f, engine.speed, 0f)
    }

    @Test
    fun sheetsShownWhenTheScreenIsRecreatedClose() {
        openFromVideoTab()
        bar.speedButton.performClick()
        // Both the speed sheet and the clock sheet are open before the recreate.
        bar.clockButton.performClick()
        idle()
        screen.recreate()
        activity = screen.get()
        idle()
        // The new activity holds no fragments, so neither sheet came back.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        bar.speedButton.performClick()
        idle()
        // Speed works on the new activity, whose bar and engine are read through it.
        pick(bar.activeSheet, "1.5X")
        assertEquals(1.5f, engine.speed, 0f)
    }

    @Test
    fun sleepTimerClosesTheVideo() {
        openFromVideoTab()
        bar.clockButton.performClick()
        idle()
        pick(bar.activeSheet, "Close video after 5 min")
        // 299 s is one second short of five minutes; the 2 s that follow pass the deadline.
        idle(299_000)
        assertFalse(activity.isFinishing)
        idle(2_000)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theTimerCountsDownAndTurningItOffKeepsTheVideoPlaying() {
        openFromVideoTab()
        bar.clockButton.performClick()
        idle()
        pick(bar.activeSheet, "Close video after 5 min")
        idle(60_000)
        // four minutes left, give or take the second by which a tick may lag
        assertTrue(bar.timerTextView.text.toString() in listOf("04:00", "03:59"))
        // Tapping the running timer opens its sheet again.
        bar.timerLayout.performClick()
        idle()
        pick(bar.activeSheet, "Turn off the timer")
        // Idles past the original five-minute deadline.
        idle(300_000)
        // Once the timer is off, the clock button shows again.
        assertEquals(View.VISIBLE, bar.clockButton.visibility)
        assertFalse(activity.isFinishing)
        assertTrue(engine.isPlaying)
    }

    @Test
    fun draggingOnTheLeftSetsBrightnessAndOnTheRightVolume() {
        openFromVideoTab()
        val width = activity.controller.width.toFloat()
        val height = activity.controller.height.toFloat()
        // From 90% to 10% of the height on the left quarter, an upward drag.
        drag(width / 4, height * 0.9f, height * 0.1f)
        // Brightness is read from the window's attributes.
        assertTrue(activity.window.attributes.screenBrightness > 0.5f)
        val audio = app.getSystemService(AudioManager::class.java)!!
        val before = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        drag(width * 3 / 4, height * 0.9f, height * 0.1f)
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > before)
        // the overlay that showed the level fades out once the finger is lifted
        val overlay = activity.controller.listeners.filterIsInstance<GestureOverlay>().single()
        // Half a second after the lift, the overlay is hidden but keeps the level it showed.
        idle(500)
        assertTrue(overlay.gestureProgress.progress > 0)
        assertTrue(overlay.isLayerHidden)
    }

    @Test
    fun backLeavesFullscreenFirstThenTheScreen() {
        openFromVideoTab()
        bar.fullscreenButton.performClick()
        activity.onBackPressed()
        // In fullscreen, back only resets the orientation to 0 and leaves the screen open.
        assertEquals(0, activity.videoPlayer!!.orientation)
        assertFalse(activity.isFinishing)
        activity.requireViewById<View>(R.id.controller_title_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theScreenClosesWhenTheVideoEnds() {
        // A five-second clip: still open at 4 s, finishing by 6 s.
        openFromVideoTab(5_000)
        idle(4_000)
        assertFalse(activity.isFinishing)
        idle(2_000)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun seekingToTheEndCompletesWithItsMessageAndCloses() {
        openFromVideoTab()
        val seekBar: SeekBar = bar.seekBar
        // Progress set to max, the clip's full length.
        seekBar.progress = seekBar.max
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        assertEquals(PlayerState.STATE_COMPLETION, engine.state)
        // The message the completion shows.
        assertEquals("Playback finished", app.getString(R.string.player_media_completion))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun musicPausesWhileAVideoPlays() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/m/a.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // the engine is process-wide; this test starts with a fresh one
        PlaybackManager.player = Playback()
        val music = graph.audioPlayerViewModelProvider.get()
        // Playlist 1 holds one one-minute track whose path was given a duration above.
        music.setPlaylist(1L, listOf(AudioItem(id = 1L, path = "/m/a.mp3", name = "a.mp3", displayName = "a.mp3", duration = 60_000L)))
        music.playAudio("/m/a.mp3")
        idle()
        assertTrue(PlaybackManager.currentPlayer().isPlaying)
        openFromVideoTab()
        // Opening the video pauses the music, and the activity records this in pausedAudio.
        assertFalse(PlaybackManager.currentPlayer().isPlaying)
        assertTrue(activity.pausedAudio)
        assertTrue(engine.isPlaying)
    }
}
