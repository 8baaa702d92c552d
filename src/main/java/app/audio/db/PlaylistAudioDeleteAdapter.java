package app.audio.db;

import app.media.PlaylistAudioCrossRef;

import o1.z_2;

public final class PlaylistAudioDeleteAdapter extends o1.i_2 {
    public PlaylistAudioDeleteAdapter(z_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Both playlistId and audioPath must match for a row to go. A null audioPath matches
        // nothing.
        return "DELETE FROM `playlist_audio_cross_ref` WHERE `playlistId` = ? AND `audioPath` = ?";
    }

    @Override
    public final void d(r1.f statement, Object obj) {
        PlaylistAudioCrossRef crossRef = (PlaylistAudioCrossRef) obj;
        statement.w(1, crossRef.playlistId);
        String crossRefPath = crossRef.audioPath;
        if (crossRefPath == null) {
            statement.P(2);
        } else {
            statement.i(2, crossRefPath);
        }
    }
}
