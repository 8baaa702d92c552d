/*
 * Opens the action menu for one playlist row, anchored to the row's more_point view. It wires four
 * actions into the menu, each built from this adapter and playlist.
 */
package app.audio.playlist;

import kotlin.jvm.internal.Intrinsics;

import android.view.Gravity;
import android.view.View;

import com.ixtedex.video.feature.audio.AudioActionMenu;

public final class MenuClickListener implements View.OnClickListener {
    public final AudioPlaylistAdapter adapter;
    public final AudioPlaylistAdapter.AudioPlaylistViewHolder holder;
    public final AudioPlaylist item;

    public MenuClickListener(AudioPlaylistAdapter audioPlaylistAdapter, AudioPlaylistAdapter.AudioPlaylistViewHolder audioPlaylistViewHolder, AudioPlaylist audioPlaylist) {
        this.adapter = audioPlaylistAdapter;
        this.holder = audioPlaylistViewHolder;
        this.item = audioPlaylist;
    }

    @Override
    public final void onClick(View view) {
        AudioPlaylistAdapter playlistAdapter = this.adapter;
        AudioPlaylistAdapter.AudioPlaylistViewHolder viewHolder = this.holder;
        AudioPlaylist playlist = this.item;
        Intrinsics.checkNotNullParameter(playlistAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(playlist, "$item");
        View morePointView = viewHolder.morePointView;
        // Read at click time, not bind time, so DeleteItemAction removes the row where it is now,
        // even after earlier removals have shifted it.
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        // The four actions are passed in the order AudioActionMenu's constructor takes them;
        // ResetStateAction is the shared instance.
        AudioActionMenu menu = new AudioActionMenu(playlistAdapter.activity, playlist.name, new SelectPlaylistAction(playlistAdapter, playlist), new RenamePlaylistHandler(playlistAdapter, playlist), new DeleteItemAction(playlistAdapter, playlist, bindingAdapterPosition), ResetStateAction.INSTANCE);
        // Bottom|left places the popup below the anchor, aligned to its left edge.
        menu.setPopupGravity(Gravity.BOTTOM | Gravity.LEFT);
        menu.showPopupWindow(morePointView);
    }
}
