/*
 * Menu action for choosing a playlist. It hands the playlist to the adapter's onSelect if one was
 * given, then shows an ad when the adapter's host is an AudioPlaylistActivity.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.player3.EmptyAction;
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;

public final class SelectPlaylistAction extends Lambda implements Function0 {
    public final AudioPlaylistAdapter adapter;
    public final AudioPlaylist item;

    public SelectPlaylistAction(AudioPlaylistAdapter audioPlaylistAdapter, AudioPlaylist audioPlaylist) {
        super(0);
        this.adapter = audioPlaylistAdapter;
        this.item = audioPlaylist;
    }

    @Override
    public final Object invoke() {
        Function1<AudioPlaylist, Unit> onSelect = this.adapter.onSelect;
        // onSelect is null when the adapter was built without one, as AddToAudioPlaylistDialog
        // does; the ad step still runs.
        if (onSelect != null) {
            onSelect.invoke(this.item);
        }
        Activity activity = this.adapter.activity;
        // Any other host type skips the ad.
        AudioPlaylistActivity audioPlaylistActivity = activity instanceof AudioPlaylistActivity ? (AudioPlaylistActivity) activity : null;
        if (audioPlaylistActivity != null) {
            audioPlaylistActivity.showAdThen(67, EmptyAction.instance);
        }
        return Unit.INSTANCE;
    }
}
