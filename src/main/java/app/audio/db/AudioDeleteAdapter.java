package app.audio.db;

import app.media.AudioItem;

import o1.z_2;

public final class AudioDeleteAdapter extends o1.i_2 {
    public AudioDeleteAdapter(z_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Matches by path only, so every row with that path goes. A null path takes P(1), and
        // since = NULL matches nothing, no row is deleted.
        return "DELETE FROM `audios` WHERE `path` = ?";
    }

    @Override
    public final void d(r1.f statement, Object obj) {
        String str = ((AudioItem) obj).path;
        if (str == null) {
            statement.P(1);
        } else {
            statement.i(1, str);
        }
    }
}
