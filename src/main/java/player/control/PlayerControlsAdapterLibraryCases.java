/*
 * Adapts one held object to several callback interfaces: each method casts target to the type it
 * needs and does one step with it. An instance therefore works only through the interface that
 * matches the object it was built with, and a call through any other interface fails with
 * ClassCastException. The row mapper records each cursor row as dropped, the track selection
 * factory delegates to a random selection factory, and the completion callback counts a latch
 * down.
 */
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
 * The library lambdas that the shrunk build merged into PlayerControlsAdapter, moved here as they
 * stand; out of the build (see the README).
 */
public final class PlayerControlsAdapterLibraryCases implements SubtitleSource.SourceProvider, DownloadTask.RowMapper, HistoryStore.Listener, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Callback {
    public final Object target;

    public PlayerControlsAdapterLibraryCases(Object obj) {
        this.target = obj;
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
        // Reads from the cursor's current position onward, taking column 0 as an int and column 1
        // as a string; an empty cursor records nothing.
        while (cursor.moveToNext()) {
            historyStore.recordDropped(cursor.getInt(0), RetryStatus.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        // Always null: the work is the side effect on the store.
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
        // Runs once per completed request, so a latch made with count n releases its waiters after
        // n completions.
        countDownLatch.countDown();
        return null;
    }
}
