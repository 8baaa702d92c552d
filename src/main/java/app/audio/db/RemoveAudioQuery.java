package app.audio.db;

import o1.d0;
import o1.z_2;

public final class RemoveAudioQuery extends d0 {
    public RemoveAudioQuery(z_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Two parameters in order: playlistId, then audioPath.
        return "DELETE FROM playlist_audio_cross_ref WHERE playlistId = ? AND audioPath = ?";
    }
}
