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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The video player with the tree's gesture overlay on its controller, over MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoPlayerTest {
    private final List<PlayerState> states = new ArrayList<>();
    private VideoPlayer player;
    private VideoController controller;
    private GestureOverlay overlay;

    @Before
    public void buildPlayer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        player = new VideoPlayer(activity);
        controller = new VideoController(activity);
        player.setController(controller);
        overlay = new GestureOverlay(activity);
        controller.addControllerWidget(overlay);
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

    @Test
    public void playsPausesAndReachesCompletion() {
        String path = new File("/movies/clip.mp4").getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5_000, 0));
        player.setDataSource(new File(path));
        player.start();
        idle(0);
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
}
