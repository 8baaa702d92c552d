package app.audio.db;

import o1.d0;
import o1.z_2;

public final class AudioNameDateUpdateQuery extends d0 {
    public AudioNameDateUpdateQuery(z_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Three parameters in order: name, date, then path to select the row.
        return "UPDATE audios SET name = ?, date = ? WHERE path = ?";
    }
}
