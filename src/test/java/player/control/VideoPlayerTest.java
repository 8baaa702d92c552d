package player.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;
import com.android.iplayer.controller.VideoController;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.VideoPlayer;
import com.ixtedex.yvplayer.R;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The video player with the tree's gesture overlay and function bar on its controller. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private final List<PlayerState> states = new ArrayList<>();
    private VideoPlayer player;
    private VideoController controller;
    private GestureOverlay overlay;
    private PlayerControlBar bar;

    @Before
    public void buildPlayer() {
        ActivityController<AppCompatActivity> started = Robolectric.buildActivity(AppCompatActivity.class);
        started.get().setTheme(R.style.AppTheme);
        Activity activity = started.setup().get();
        player = new VideoPlayer(activity);
        controller = new VideoController(activity);
        player.setController(controller);
        overlay = new GestureOverlay(activity);
        controller.addControllerWidget(overlay);
        bar = new PlayerControlBar(activity);
        controller.addControllerWidget(bar);
        player.setOnPlayerActionListener(new OnPlayerEventListener() {
            @Override
            public void onStateChanged(PlayerState state) {
                states.add(state);
            }
        });
        player.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        player.layout(0, 0, 1000, 600);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void play(int durationMillis) {
        String path = new File("/movies/clip.mp4").getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMillis, 0));
        player.setDataSource(new File(path));
        player.start();
        idle(0);
    }

    @Test
    public void playsPausesAndReachesCompletion() {
        play(5_000);
        assertTrue(player.mediaEngine.isPlaying());
        assertEquals(5_000, player.getDuration());

        player.togglePlay();
        assertFalse(player.mediaEngine.isPlaying());
        player.togglePlay();
        idle(6_000);
        assertEquals(List.of(PlayerState.STATE_PREPARE, PlayerState.STATE_START, PlayerState.STATE_PAUSE,
                PlayerState.STATE_PLAY, PlayerState.STATE_COMPLETION), states);
    }

    @Test
    public void dragOnTheRightShowsVolumeThenFadesOut() {
        assertTrue(overlay.isLayerHidden());
        long t = SystemClock.uptimeMillis();
        controller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 800, 500, 0));
        controller.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 800, 300, 0));
        assertFalse(overlay.isLayerHidden());
        assertEquals(View.GONE, overlay.findViewById(R.id.gesture_present_text).getVisibility());
        assertTrue(overlay.gestureProgress.getProgress() > 0);

        controller.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 800, 300, 0));
        idle(500);
        assertTrue(overlay.isLayerHidden());
    }

    /** Clicks the row of an open sheet's list that shows the given text. */
    private static void pick(SuperBottomSheetFragment sheet, String text) {
        ViewGroup list = sheet.requireView().findViewById(R.id.speed_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.text);
            if (row.getText().toString().equals(text)) {
                list.getChildAt(i).performClick();
                idle(0);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void speedSheetOfTheFunctionBarSetsThePlayerSpeed() {
        play(3_600_000);
        bar.speedButton.performClick();
        idle(0);
        pick(bar.activeSheet, "2.0X");
        assertEquals(2.0f, player.mediaEngine.speed, 0f);
        assertEquals(2.0f, bar.playbackSpeed, 0f);
        assertFalse(bar.activeSheet.isAdded());
    }

    @Test
    public void sleepTimerStopsPlaybackWhenItRunsOutAndOffCancelsIt() {
        play(3_600_000);
        bar.clockButton.performClick();
        idle(0);
        pick(bar.activeSheet, "Close video after 5 min");
        assertEquals(View.VISIBLE, bar.timerLayout.getVisibility());
        idle(60_000);
        assertEquals("04:00", bar.timerTextView.getText().toString());

        bar.timerLayout.performClick();
        idle(0);
        pick(bar.activeSheet, "Turn off the timer");
        idle(300_000);
        assertEquals(View.VISIBLE, bar.clockButton.getVisibility());
        assertTrue(player.mediaEngine.isPlaying());

        bar.clockButton.performClick();
        idle(0);
        pick(bar.activeSheet, "Close video after 5 min");
        idle(300_000);
        assertEquals(PlayerState.STATE_COMPLETION, states.get(states.size() - 1));
        assertFalse(player.mediaEngine.isPlaying());
    }
}
