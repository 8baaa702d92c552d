package app.audio.db;

import app.media.PlaylistAudioCrossRef;

import o1.z_2;

public final class PlaylistAudioInsertAdapter extends o1.j {
    public PlaylistAudioInsertAdapter(z_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR REPLACE: inserting a pair that is already stored does not fail.
        return "INSERT OR REPLACE INTO `playlist_audio_cross_ref` (`playlistId`,`audioPath`) VALUES (?,?)";
    }

    @Override
    public final void d(r1.f statement, Object obj) {
        PlaylistAudioCrossRef crossRef = (PlaylistAudioCrossRef) obj;
        statement.w(1, crossRef.playlistId);
        String crossRefPath = crossRef.audioPath;
        // A null audioPath takes P(2), and any other value takes i(2, path).
        if (crossRefPath == null) {
            statement.P(2);
        } else {
            statement.i(2, crossRefPath);
        }
    }
}
