package app.audio.db;

import app.media.History;

import o1.z_2;

public final class HistoryInsertAdapter extends o1.j {
    public HistoryInsertAdapter(z_2 database) {
        super(database);
    }

    /**
     * Eleven placeholders in column order, the same as audios except the last is lastPlayed.
     */
    @Override
    public final String b() {
        // OR REPLACE: a row clashing on a key is overwritten instead of failing.
        return "INSERT OR REPLACE INTO `history` (`id`,`path`,`name`,`displayName`,`bucketId`,`bucketDisplayName`,`size`,`duration`,`format`,`date`,`lastPlayed`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(r1.f statement, Object entity) {
        History history = (History) entity;
        statement.w(1, history.id);
        String str = history.path;
        // Text fields that are null take P(n), and the rest take i(n, value). Numeric fields are
        // always bound.
        if (str == null) {
            statement.P(2);
        } else {
            statement.i(2, str);
        }
        String str2 = history.name;
        if (str2 == null) {
            statement.P(3);
        } else {
            statement.i(3, str2);
        }
        String str3 = history.displayName;
        if (str3 == null) {
            statement.P(4);
        } else {
            statement.i(4, str3);
        }
        statement.w(5, history.bucketId);
        String str4 = history.bucketDisplayName;
        if (str4 == null) {
            statement.P(6);
        } else {
            statement.i(6, str4);
        }
        statement.w(7, history.size);
        statement.w(8, history.duration);
        String str5 = history.format;
        if (str5 == null) {
            statement.P(9);
        } else {
            statement.i(9, str5);
        }
        statement.w(10, history.date);
        // lastPlayed is bound as is, with no conversion.
        statement.w(11, history.lastPlayed);
    }
}
