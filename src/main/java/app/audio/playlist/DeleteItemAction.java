/*
 * Menu action that deletes one playlist. It starts the deletion in the view model's scope on the
 * IO dispatcher and shows a toast at once without waiting for it. Then it removes the row from the
 * adapter by position.
 */
package app.audio.playlist;

import app.util.ShowToastKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

public final class DeleteItemAction extends Lambda implements Function0 {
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
        AudioPlaylistViewModel viewModel = this.adapter.viewModel;
        long playlistId = this.item.id;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeletePlaylist(viewModel, playlistId, null));
        ShowToastKt.showToast("Delete Successfull");
        AudioPlaylistAdapter adapter = this.adapter;
        int removedPosition = this.position;
        // Copies every item except the one at position. For items [A, B, C] and position 1, the
        // new list is [A, C], and notifyItemRemoved(1) removes that row. A position that matches
        // no index leaves the list whole.
        Iterable items = adapter.items;
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (Object obj : items) {
            int nextIndex = index + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AudioPlaylist playlist = (AudioPlaylist) obj;
            if (index != removedPosition) {
                arrayList.add(obj);
            }
            index = nextIndex;
        }
        adapter.items = arrayList;
        adapter.notifyItemRemoved(removedPosition);
        return Unit.INSTANCE;
    }
}
