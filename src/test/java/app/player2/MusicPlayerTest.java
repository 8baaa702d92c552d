/*
 * Drives the audio queue on Robolectric's MediaPlayer shadow, starting each test from a freshly
 * connected MusicPlayerHolder whose PlaybackEffectsListener holds two one-minute songs. Tests act
 * through that listener and step the main looper with idle so queued player callbacks run. They
 * then read the current song and position back from PlaybackManager. Statics on AppPreferences,
 * MusicPlayerHolder and PlaybackManager outlive a single test, which is why connect resets them
 * before every case.
 */
package app.player2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import app.player.audio.PlaybackEffectsListener;
import app.prefs.AppPreferences;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.manager.PlaybackManager;
import com.lzx.starrysky.service.MusicServiceBinder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The audio queue through the tree's MusicPlayerHolder and player control, over MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
    private static final String A = "/music/a.mp3";
    private static final String B = "/music/b.mp3";
    private PlaybackEffectsListener control;

    @Before
    public void connect() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.application = app;
        MusicPlayerHolder.app = app;
        // Cleared first so the assertion below proves that the connection callback itself set the
        // flag, not an earlier test.
        MusicPlayerHolder.connected = false;
        PlaybackManager.player = null;
        // Installed before the binder arrives, and control is read back only after connecting, so
        // tests use whatever instance the connection leaves in place.
        MusicPlayerHolder.cacheManager = new PlaybackEffectsListener(new ArrayList());
        // the service's binder arrives as it does after bindMusicService
        MusicPlayerHolder.connection.onServiceConnected(null, new MusicServiceBinder(app));
        assertTrue(MusicPlayerHolder.connected);
        control = MusicPlayerHolder.cacheManager;
        for (String path : new String[] {A, B}) {
            // Each path gets a 60,000 ms shadow media entry with zero preparation delay, matching
            // the 60,000 ms SongInfo duration the progress test expects.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60_000, 0));
            control.songStore.songs.put(path, new SongInfo(path, path, path, 60_000));
        }
        // The first test's second playNext expects to wrap from B back to A under the mode set
        // here.
        control.setRepeatMode(100);
    }

    /**
     * Advances the main looper clock by millis and runs the tasks due by then, so idle(0) runs
     * only what is already queued.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String playing() {
        return PlaybackManager.currentPlayer().currentSong().getSongId();
    }

    @Test
    public void seekingAPausedSongPlaysItOnAndNextWrapsToTheFirst() {
        control.playSong(A);
        idle(0);
        PlaybackManager.currentPlayer().pause();
        idle(0);
        assertFalse(control.isPlaying());

        // Seeking a paused song is expected to resume it, so isPlaying turns true and the position
        // lands exactly on 30,000 ms.
        PlaybackManager.seekTo(30_000, true);
        idle(0);
        assertTrue(control.isPlaying());
        assertEquals(30_000, PlaybackManager.getPlayer().currentPosition());

        control.playerController.playNext();
        idle(0);
        assertEquals(B, playing());
        control.playerController.playNext(); // the list repeats
        idle(0);
        assertEquals(A, playing());
    }

    @Test
    public void progressGoesToTheTopActivityListenerUntilItIsDestroyed() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        MusicPlayerHolder.activityTracker.onActivityCreated(activity, null);
        List<long[]> ticks = new ArrayList<>();
        control.addListener((position, duration) -> ticks.add(new long[] {position, duration}));
        control.playSong(A);
        idle(0);
        // Two seconds of looper time must yield at least two progress ticks, the last one past the
        // one-second mark.
        idle(2_000);
        assertTrue(ticks.size() >= 2);
        long[] last = ticks.get(ticks.size() - 1);
        assertEquals(60_000, last[1]);
        assertTrue(last[0] >= 1_000);

        // After the tracked activity is destroyed, another two seconds add no ticks.
        MusicPlayerHolder.activityTracker.onActivityDestroyed(activity);
        int before = ticks.size();
        idle(2_000);
        assertEquals(before, ticks.size());
    }
}
