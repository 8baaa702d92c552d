/*
 * Handles a new playlist name from the dialog. It creates a playlist with mask 61, so only the
 * name is kept and id, description, time and list take defaults. Then it calls the dialog's
 * onCreateListDone.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class PlaylistNameHandler extends Lambda implements Function1 {
    public final AddToAudioPlaylistDialog dialog;

    public PlaylistNameHandler(AddToAudioPlaylistDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(name, "it");
        this.dialog.viewModel.createPlaylist(new AudioPlaylist(0L, name, 61));
        this.dialog.onCreateListDone.invoke();
        return Unit.INSTANCE;
    }
}
