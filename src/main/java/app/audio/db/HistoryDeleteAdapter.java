package app.audio.db;

import app.media.History;

import o1.z_2;

public final class HistoryDeleteAdapter extends o1.i_2 {
    public HistoryDeleteAdapter(z_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Matches by path, not id. A null path binds P(1) and removes nothing, since = NULL is
        // never true.
        return "DELETE FROM `history` WHERE `path` = ?";
    }

    @Override
    public final void d(r1.f statement, Object entity) {
        String str = ((History) entity).path;
        if (str == null) {
            statement.P(1);
        } else {
            statement.i(1, str);
        }
    }
}
