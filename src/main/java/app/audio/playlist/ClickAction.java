/*
 * Click listener shared by two adapters and chosen by kind. With kind 0, owner is an
 * AudioPlaylistAdapter and target an AudioPlaylist; with any other value, they are a
 * HistoryAdapter and a HistoryItem. Each case passes the target to its adapter's onItemClick.
 */
package app.audio.playlist;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.history.model.HistoryItem;
import history.HistoryAdapter;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object target;

    /**
     * owner and target must match kind, or the casts in onClick throw ClassCastException.
     */
    public ClickAction(RecyclerView.Adapter owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AudioPlaylistAdapter playlistAdapter = (AudioPlaylistAdapter) this.owner;
                AudioPlaylist playlist = (AudioPlaylist) this.target;
                Intrinsics.checkNotNullParameter(playlistAdapter, "this$0");
                Intrinsics.checkNotNullParameter(playlist, "$item");
                // A playlist row tap runs the onItemClick slot, which AddToAudioPlaylistDialog
                // fills with its selection handler.
                playlistAdapter.onItemClick.invoke(playlist);
                break;
            default:
                // Every kind other than 0 lands here, including values other than 1.
                HistoryAdapter historyAdapter = (HistoryAdapter) this.owner;
                HistoryItem historyItem = (HistoryItem) this.target;
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(historyItem, "$history");
                historyAdapter.onItemClick.invoke(historyItem);
                break;
        }
    }
}
