/*
 * Receives LiveData values for three screens in one class. type picks the branch, target is cast
 * to that branch's screen, and the value is cast to what the branch expects: a list of AudioItem,
 * a list of AudioPlaylist or a SongInfo. Type 0 shows search results, type 1 lists the user's
 * playlists, and any other type sets the player title. Each branch writes straight into views and
 * adapters; LiveData delivers values on the main thread, where those writes belong.
 */
package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.Observer;

import app.audio.playlist.AudioPlaylist;
import app.audio.playlist.AudioPlaylistAdapter;
import app.audio.playlist.AudioPlaylistFragment;
import app.player3.EmptyAction;
import com.ixtedex.video.feature.audio.SearchAudioActivity;
import com.lzx.starrysky.SongInfo;
import ui.binding.ImageListBinding;
import ui.binding.PlayerControlsBinding;
import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

// Observer shared by several screens; the type selects which target it updates.
public final class LiveDataObserver implements Observer {
    public final int type;
    public final Object target;

    public LiveDataObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        switch (type) {
            case 0: {
                SearchAudioActivity searchAudioActivity = (SearchAudioActivity) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(searchAudioActivity, "this$0");
                // A null list is ignored. An empty list hides results and shows the empty view.
                if (list != null) {
                    if (list.isEmpty()) {
                        searchAudioActivity.getBinding().list.setVisibility(View.GONE);
                        searchAudioActivity.getBinding().empty.setVisibility(View.VISIBLE);
                    } else {
                        // The activity's adapter must be set before the first non-empty result
                        // arrives, or this throws.
                        AudioAdapter audioAdapter = searchAudioActivity.adapter;
                        if (audioAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        audioAdapter.submitList(list);
                        // The same list is also stored as the playlist named "SearchAudioList".
                        searchAudioActivity.getAudioPlaylistViewModel().setPlaylistWithName("SearchAudioList", list);
                        searchAudioActivity.getBinding().list.setVisibility(View.VISIBLE);
                        searchAudioActivity.getBinding().empty.setVisibility(View.GONE);
                        // The event is logged and the ad requested only for non-empty results.
                        Analytics.logEvent(null, "audio_search_success");
                        searchAudioActivity.showAdThen(69, EmptyAction.instance);
                    }
                }
                return;
            }
            case 1: {
                AudioPlaylistFragment audioPlaylistFragment = (AudioPlaylistFragment) this.target;
                Iterable iterable = (List) obj;
                Intrinsics.checkNotNullParameter(audioPlaylistFragment, "this$0");
                if (iterable != null) {
                    // Keeps only playlists whose isSystem is false, in their original order; for
                    // example, 5 playlists of which 2 are system give 3 rows and the text "3
                    // Playlists".
                    ArrayList arrayList = new ArrayList();
                    for (Object playlist : iterable) {
                        if (!((AudioPlaylist) playlist).isSystem) {
                            arrayList.add(playlist);
                        }
                    }
                    AudioPlaylistAdapter audioPlaylistAdapter = audioPlaylistFragment.adapter;
                    if (audioPlaylistAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The adapter's list is replaced and then fully redrawn.
                    audioPlaylistAdapter.items = arrayList;
                    audioPlaylistAdapter.notifyDataSetChanged();
                    ((ImageListBinding) audioPlaylistFragment.binding.getValue(audioPlaylistFragment, AudioPlaylistFragment.bindingDelegates[0])).text.setText(arrayList.size() + " Playlists");
                }
                return;
            }
            default: {
                PlayerControlsBinding playerControlsBinding = (PlayerControlsBinding) this.target;
                SongInfo songInfo = (SongInfo) obj;
                Intrinsics.checkNotNullParameter(playerControlsBinding, "$this_run");
                // A null SongInfo sets the title to null, which clears it.
                playerControlsBinding.title.setText(songInfo != null ? songInfo.getSongName() : null);
                return;
            }
        }
    }
}
