package app.audio.db;

import o1.d0;
import o1.z_2;

public final class HistoryDeleteByIdQuery extends d0 {
    public HistoryDeleteByIdQuery(z_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // One parameter, the history id.
        return "DELETE FROM history WHERE id=?";
    }
}
