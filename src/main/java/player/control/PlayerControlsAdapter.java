package player.control;

import android.database.Cursor;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;

import app.crash2.AppExecutors;
import app.login.SubtitleSource;
import download.DownloadTask;
import history.HistoryTag;
import metrics.DropRecord.RetryStatus;
import store.HistoryStore;
import store.SourceWrapper;
import tasks.Callback;
import tasks.Request;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * Each method casts target to a different type, so an instance only supports the method that
 * matches the object it was built with. For example, PlayerControlBar passes itself, so only
 * onTimerSelected works on that instance; any other method would throw ClassCastException.
 */
public final class PlayerControlsAdapter implements SpeedSheetFragment2.SpeedListener, SubtitleSource.SourceProvider, DownloadTask.RowMapper, HistoryStore.Listener, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Callback {
    public final Object target;

    public PlayerControlsAdapter(Object obj) {
        this.target = obj;
    }

    @Override // player.control.SpeedSheetFragment2.SpeedListener
    public final void onTimerSelected(int minutes) {
        PlayerControlBar playerControlBar = (PlayerControlBar) this.target;
        // Picking the value already active does nothing, so a running countdown is not restarted.
        if (playerControlBar.timerMinutes != minutes) {
            playerControlBar.timerMinutes = minutes;
            TimerCountDown timerCountDown = playerControlBar.countDownTimer;
            if (timerCountDown != null) {
                // Cancel before replacing, so the old timer's onFinish can never fire after a new
                // choice.
                timerCountDown.cancel();
            }
            // 0 means "timer off": the countdown text is hidden and the clock button comes back.
            if (minutes == 0) {
                playerControlBar.timerLayout.setVisibility(8);
                playerControlBar.clockButton.setVisibility(0);
                return;
            }
            // Long arithmetic keeps the product from overflowing int. For example, 30 minutes
            // gives 30 * 60 * 1000 = 1,800,000 ms.
            playerControlBar.countDownTimer = new TimerCountDown(playerControlBar, minutes * 60L * 1000L);
            playerControlBar.countDownTimer.start();
            playerControlBar.timerLayout.setVisibility(0);
            playerControlBar.clockButton.setVisibility(8);
        }
    }

    @Override // app.login.SubtitleSource.SourceProvider
    public final Object getSource() {
        SourceWrapper sourceWrapper = (SourceWrapper) this.target;
        return sourceWrapper.load();
    }

    @Override // download.DownloadTask.RowMapper
    public final Object apply(Object obj) {
        HistoryStore historyStore = (HistoryStore) this.target;
        Cursor cursor = (Cursor) obj;
        HistoryTag historyTag = HistoryStore.DEFAULT_TAG;
        // Every row is marked dropped with MAX_RETRIES_REACHED, using column 0 as an int and
        // column 1 as a string. An empty cursor records nothing.
        while (cursor.moveToNext()) {
            historyStore.recordDropped(cursor.getInt(0), RetryStatus.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        RandomTrackSelection.Factory factory = (RandomTrackSelection.Factory) this.target;
        return RandomTrackSelection.Factory.a(factory, definition);
    }

    @Override // tasks.Callback
    public final Object onComplete(Request request) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = AppExecutors.EXECUTOR;
        // Releases one count of the latch, so a waiter unblocks once all expected callbacks have
        // completed.
        countDownLatch.countDown();
        return null;
    }
}
