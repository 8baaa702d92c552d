package app.audio.db;

import app.media.AudioItem;

import o1.z_2;

public final class AudioInsertAdapter extends o1.j {
    public AudioInsertAdapter(z_2 database) {
        super(database);
    }

    /**
     * Eleven placeholders in column order. d() must bind positions 1 to 11 in this same order.
     */
    @Override
    public final String b() {
        // OR REPLACE: a row clashing on a primary or unique key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `audios` (`id`,`path`,`name`,`displayName`,`bucketId`,`bucketDisplayName`,`size`,`duration`,`format`,`date`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(r1.f statement, Object obj) {
        AudioItem item = (AudioItem) obj;
        statement.w(1, item.id);
        String str = item.path;
        // Text fields that are null take P(n), and the rest take i(n, value). Numeric fields are
        // always bound.
        if (str == null) {
            statement.P(2);
        } else {
            statement.i(2, str);
        }
        String str2 = item.name;
        if (str2 == null) {
            statement.P(3);
        } else {
            statement.i(3, str2);
        }
        String str3 = item.displayName;
        if (str3 == null) {
            statement.P(4);
        } else {
            statement.i(4, str3);
        }
        statement.w(5, item.bucketId);
        String str4 = item.bucketDisplayName;
        if (str4 == null) {
            statement.P(6);
        } else {
            statement.i(6, str4);
        }
        statement.w(7, item.size);
        statement.w(8, item.duration);
        String str5 = item.format;
        if (str5 == null) {
            statement.P(9);
        } else {
            statement.i(9, str5);
        }
        statement.w(10, item.date);
        // The boolean is stored as 1 or 0.
        statement.w(11, (long) (item.isDeleted ? 1 : 0));
    }
}
