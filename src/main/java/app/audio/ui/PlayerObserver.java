/*
 * LiveData observer with two roles chosen by kind: kind 0 highlights the playing song in the
 * audio-list fragment's adapter, and any other kind sets the audio player's seek bar maximum and
 * duration label from a duration value. owner must be the AudioListFragment or AudioPlayerActivity
 * that matches the kind, or the cast throws.
 */
package app.audio.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.lzx.starrysky.SongInfo;

import analytics.Analytics;

public final class PlayerObserver implements Observer {
    public final int kind;
    public final Object owner;

    public PlayerObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                AudioListFragment fragment = (AudioListFragment) owner;
                SongInfo songInfo = (SongInfo) obj;
                AudioAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The song URL becomes the adapter's selectedId, a null SongInfo clears the
                // selection, and the whole list is redrawn so the old and new rows both update.
                adapter.selectedId = songInfo != null ? songInfo.getSongUrl() : null;
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                AudioPlayerActivity activity = (AudioPlayerActivity) owner;
                // The value must be a non-null Long; a null value throws NullPointerException when
                // it is unboxed below.
                Long duration = (Long) obj;
                activity.getBinding().seekBar.setMax((int) duration.longValue());
                // The same duration drives both the seek bar range and the formatted text, so they
                // stay in step.
                activity.getBinding().durationText.setText(Analytics.formatDuration(duration.longValue()));
                break;
            }
        }
    }
}
