package app.audio.playlist;

import kotlin.jvm.internal.Intrinsics;

import ge.Unit;
import re.Callback1;
import se.Lambda;

/**
 * Creates a playlist from the entered name, then tells the dialog's owner that creation is done.
 */
public final class PlaylistNameHandler extends Lambda implements Callback1 {
    public final AddToAudioPlaylistDialog dialog;

    public PlaylistNameHandler(AddToAudioPlaylistDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(name, "it");
        // Mask 61 = 32+16+8+4+1 gives id 0, keeps the given name, and sets an empty description,
        // the current time and a new empty audio list.
        this.dialog.viewModel.createPlaylist(new AudioPlaylist(0L, name, 61));
        this.dialog.onCreateListDone.invoke();
        return Unit.INSTANCE;
    }
}
