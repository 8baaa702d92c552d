package app.audio.db;

import app.media.AudioItem;

import o1.z_2;

public final class AudioUpdateAdapter extends o1.i_2 {
    public AudioUpdateAdapter(z_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Positions 1 to 11 set the new values and position 12 selects the row. OR ABORT makes a
        // constraint clash fail the statement.
        return "UPDATE OR ABORT `audios` SET `id` = ?,`path` = ?,`name` = ?,`displayName` = ?,`bucketId` = ?,`bucketDisplayName` = ?,`size` = ?,`duration` = ?,`format` = ?,`date` = ?,`isDeleted` = ? WHERE `path` = ?";
    }

    @Override
    public final void d(r1.f statement, Object obj) {
        AudioItem item = (AudioItem) obj;
        statement.w(1, item.id);
        String str = item.path;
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
        statement.w(11, item.isDeleted ? 1 : 0);
        // Position 12 reuses item.path, the same value as position 2, so this update can never
        // move a row to a new path. With a null path, WHERE path = NULL matches no row.
        String str6 = item.path;
        if (str6 == null) {
            statement.P(12);
        } else {
            statement.i(12, str6);
        }
    }
}
