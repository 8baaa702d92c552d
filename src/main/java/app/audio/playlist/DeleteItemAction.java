package app.audio.playlist;

import a1.Analytics;
import app.jalrinia.ScopeHelper;
import app.coroutines.AppDispatchers;
import app.coroutines.CollectionUtils;
import d1.Utils;
import ge.Unit;
import java.util.ArrayList;
import re.Action0;
import se.Lambda;

/**
 * Deletes a playlist in storage and removes its row locally without waiting for a reload.
 */
public final class DeleteItemAction extends Lambda implements Action0 {
    public final AudioPlaylistAdapter adapter;
    public final AudioPlaylist item;
    public final int position;

    public DeleteItemAction(AudioPlaylistAdapter audioPlaylistAdapter, AudioPlaylist audioPlaylist, int i) {
        super(0);
        this.adapter = audioPlaylistAdapter;
        this.item = audioPlaylist;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        AudioPlayerViewModel viewModel = this.adapter.viewModel;
        long playlistId = this.item.id;
        // Deletion is launched in the background, so the message appears before it completes.
        Utils.launch(ScopeHelper.viewModelScope(viewModel), AppDispatchers.background, new DeletePlaylist(viewModel, playlistId, null), 2);
        Analytics.showMessage("Delete Successfull");
        AudioPlaylistAdapter adapter = this.adapter;
        int removedPosition = this.position;
        Iterable items = adapter.items;
        ArrayList arrayList = new ArrayList();
        int index = 0;
        // Builds a new list without the captured position. Example: [A, B, C] with position 1
        // becomes [A, C], and row 1 is animated out.
        for (Object obj : items) {
            int nextIndex = index + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            AudioPlaylist playlist = (AudioPlaylist) obj;
            if (index != removedPosition) {
                arrayList.add(obj);
            }
            index = nextIndex;
        }
        // The list is replaced before notifying, so the adapter's count already matches.
        adapter.items = arrayList;
        adapter.notifyItemRemoved(removedPosition);
        return Unit.INSTANCE;
    }
}
