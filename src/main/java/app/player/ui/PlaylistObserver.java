/*
 * Pushes each emitted playlist into the play-queue dialog: the adapter's items are replaced by the
 * playlist's audios and the count label is set from the adapter's item count.
 */
package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.widget.TextView;

import ui.binding.DialogPlayListBinding;
import app.media.AudioItem;
import app.audio.playlist.AudioPlaylist;

import java.util.ArrayList;

public final class PlaylistObserver implements androidx.lifecycle.Observer {
    public final PlaylistDialog owner;

    public PlaylistObserver(PlaylistDialog owner) {
        this.owner = owner;
    }

    @Override public final void onChanged(Object obj) {
        PlaylistDialog playlistDialog = this.owner;
        AudioPlaylist playlist = (AudioPlaylist) obj;
        Intrinsics.checkNotNullParameter(playlistDialog, "this$0");
        // A null playlist leaves the list and count untouched.
        if (playlist != null) {
            PlayQueueAdapter adapter = playlistDialog.adapter;
            // Throws UninitializedPropertyAccessException if the dialog has not created its
            // adapter yet, so the observer must be registered after the adapter is set.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList<AudioItem> list = playlist.audios;
            Intrinsics.checkNotNullParameter(list, "list");
            // The adapter takes the playlist's own list rather than a copy, and
            // notifyDataSetChanged redraws every row.
            adapter.items = list;
            adapter.notifyDataSetChanged();
            TextView textView = ((DialogPlayListBinding) playlistDialog.binding.getValue(playlistDialog, PlaylistDialog.delegatedProperties[0])).tvCount;
            PlayQueueAdapter adapter2 = playlistDialog.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The count comes from the adapter after the swap; for example a playlist of 12 audios
            // shows "12".
            textView.setText(String.valueOf(adapter2.getItemCount()));
            Log.d("PlaylistDialog", "setupObservers: " + playlist.audios);
        }
    }
}
