/*
 * LiveData observer serving three screens, chosen by kind: kind 0 pushes the audio list into the
 * audio-list fragment, kind 1 updates the audio player activity for a new current item, and any
 * other kind fills the add-to-playlist dialog with the playlists that may be chosen. owner must be
 * the AudioListFragment, AudioPlayerActivity or AddToAudioPlaylistDialog matching the kind, or the
 * cast throws. Null values are skipped by kind 0 and the default branch, while kind 1 turns a null
 * item into an empty title.
 */
package app.audio.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.view.View;
import android.widget.TextView;

import app.audio.playlist.AddToAudioPlaylistDialog;
import app.audio.playlist.AudioPathQueryBlock;
import app.audio.playlist.AudioPlaylist;
import app.audio.playlist.AudioPlaylistAdapter;
import app.audio.playlist.AudioPlaylistViewModel;
import app.media.AudioItem;
import app.player.ui.PlayerStateObserver;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import ui.binding.ListLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public final class DispatchObserver implements Observer {
    public final int kind;
    public final Object owner;

    public DispatchObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                AudioListFragment fragment = (AudioListFragment) owner;
                List list = (List) obj;
                // A null list leaves the adapter, count and empty view as they were.
                if (list != null) {
                    // The same list is saved as the playlist named "AudioList" before it is
                    // submitted to the adapter.
                    fragment.getAudioPlaylistViewModel().setPlaylistWithName("AudioList", list);
                    AudioAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.submitList(list);
                    ((TextView) fragment.getBinding().header.numberOfSongs).setText(String.valueOf(list.size()));
                    View emptyView = fragment.getBinding().emptyView;
                    // The empty view is visible only for an empty list and GONE otherwise.
                    emptyView.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);
                }
                break;
            }
            case 1: {
                AudioPlayerActivity activity = (AudioPlayerActivity) owner;
                AudioItem audio = (AudioItem) obj;
                // A null item sets the title text to null, which clears it.
                activity.getBinding().titleText.setText(audio != null ? audio.displayName : null);
                AudioPlaylistViewModel viewModel = activity.getAudioPlaylistViewModel();
                String audioPath = activity.audioPath;
                // A new LiveData is made on each change to receive the result of
                // AudioPathQueryBlock, which runs in the playlist view model's scope without an
                // extra dispatcher; PlayerStateObserver kind 1 then observes it for the activity's
                // lifecycle.
                androidx.lifecycle.MutableLiveData result = new androidx.lifecycle.MutableLiveData<>();
                // The query uses the activity's audioPath field, not the path of the item just
                // received.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioPathQueryBlock(result, viewModel, audioPath, null));
                result.observe(activity, new PlayerStateObserver(activity, 1));
                break;
            }
            default: {
                AddToAudioPlaylistDialog dialog = (AddToAudioPlaylistDialog) owner;
                Iterable playlists = (List) obj;
                if (playlists != null) {
                    AudioPlaylistAdapter adapter = dialog.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList items;
                    // When excludedPlaylistId is -1 only system playlists are dropped; otherwise
                    // the playlist with that id is dropped too. For example, with
                    // excludedPlaylistId 5, playlists with ids 3 and 5 plus a system one leave
                    // only id 3.
                    if (dialog.excludedPlaylistId != -1L) {
                        items = new ArrayList<>();
                        for (Object item : playlists) {
                            AudioPlaylist playlist = (AudioPlaylist) item;
                            if (playlist.id != dialog.excludedPlaylistId && !playlist.isSystem) {
                                items.add(item);
                            }
                        }
                    } else {
                        items = new ArrayList<>();
                        for (Object item : playlists) {
                            if (!((AudioPlaylist) item).isSystem) {
                                items.add(item);
                            }
                        }
                    }
                    // The adapter's list is replaced outright and every row is redrawn with
                    // notifyDataSetChanged.
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                    TextView countView = ((ListLayoutBinding) dialog.binding.getValue(dialog,
                            AddToAudioPlaylistDialog.delegatedProperties[0])).text;
                    AudioPlaylistAdapter currentAdapter = dialog.adapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The label uses the adapter's count after filtering, so the example above
                    // shows "1 Playlists".
                    countView.setText(currentAdapter.getItemCount() + " Playlists");
                }
                break;
            }
        }
    }
}
