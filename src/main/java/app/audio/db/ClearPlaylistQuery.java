package app.audio.db;

import o1.d0;
import o1.z_2;

public final class ClearPlaylistQuery extends d0 {
    public ClearPlaylistQuery(z_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Removes every entry of one playlist. An empty playlist is not an error.
        return "DELETE FROM playlist_audio_cross_ref WHERE playlistId = ?";
    }
}
