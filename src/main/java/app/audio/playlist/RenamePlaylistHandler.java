package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.player3.EmptyAction;
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;

/**
 * Renames a playlist to the entered text and shows an ad on the playlist screen.
 */
public final class RenamePlaylistHandler extends Lambda implements Function1 {
    public final AudioPlaylistAdapter adapter;
    public final AudioPlaylist item;

    public RenamePlaylistHandler(AudioPlaylistAdapter audioPlaylistAdapter, AudioPlaylist audioPlaylist) {
        super(1);
        this.adapter = audioPlaylistAdapter;
        this.item = audioPlaylist;
    }

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(name, "it");
        AudioPlaylistViewModel viewModel = this.adapter.viewModel;
        // Only the name changes; the description, creation time and audios stay the playlist's.
        AudioPlaylist renamed = new AudioPlaylist(this.item.id, name, this.item.description, this.item.createdAt, this.item.isSystem, this.item.audios);
        // The update is launched on the main dispatcher (updatePlaylist sets the playlists there; Room
        // runs its queries on its own threads), so this method returns and the ad
        // shows without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new UpdatePlaylist(viewModel, renamed, null));
        Activity activity = this.adapter.activity;
        AudioPlaylistActivity audioPlaylistActivity = activity instanceof AudioPlaylistActivity ? (AudioPlaylistActivity) activity : null;
        if (audioPlaylistActivity != null) {
            audioPlaylistActivity.showAdThen(67, EmptyAction.instance);
        }
        return Unit.INSTANCE;
    }
}
