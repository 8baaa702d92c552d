/*
 * Runs a prepared one-column query and turns its first row into a Boolean: TRUE for a non-zero
 * value, FALSE for zero, and null when there is no row or the value is NULL. The statement is
 * released at the end of the call, so each instance can be called only once.
 * PlaylistDaoImpl.containsAudio builds and binds the statement before handing it here.
 */
package app.audio.db;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

// Reads the single EXISTS column; null when the query gives no value.
public final class PlaylistContainsCallable implements Callable {
    public final PlaylistDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public PlaylistContainsCallable(PlaylistDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        PlaylistDaoImpl daoImpl = this.dao;
        RoomSQLiteQuery statement = this.statement;
        RoomDatabase roomDatabase = daoImpl.db;
        boolean contained = false;
        // Opened outside the try, with the cursor not copied and no cancellation signal passed.
        Cursor query = DBUtil.query(roomDatabase, statement, false, null);
        try {
            Boolean result;
            // Only the first row is read. For example, a value of 1 gives TRUE and 0 gives FALSE.
            if (query.moveToFirst()) {
                Integer exists = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                if (exists == null) {
                    result = null;
                } else {
                    if (exists.intValue() != 0) {
                        contained = true;
                    }
                    result = Boolean.valueOf(contained);
                }
            } else {
                result = null;
            }
            return result;
        } finally {
            query.close();
            // Returns the bound statement to Room's pool. The same RoomSQLiteQuery must not be run
            // again afterwards.
            statement.release();
        }
    }
}
