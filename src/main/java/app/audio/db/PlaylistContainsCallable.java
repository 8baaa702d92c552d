package app.audio.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import o1.b0;
import o1.z_2;

// Reads the single EXISTS column; null when the query gives no value.
public final class PlaylistContainsCallable implements Callable {
    public final PlaylistDaoImpl dao;
    public final b0 statement;

    public PlaylistContainsCallable(PlaylistDaoImpl dao, b0 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // contained stays false unless the column is present and nonzero.
        PlaylistDaoImpl daoImpl = this.dao;
        b0 statement = this.statement;
        z_2 roomDatabase = daoImpl.db;
        boolean contained = false;
        Cursor query = a1.d_2.u(roomDatabase, statement);
        try {
            Boolean result;
            if (query.moveToFirst()) {
                Integer exists = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                if (exists == null) {
                    result = null;
                } else {
                    // Any nonzero value counts as contained, not only 1.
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
            // Closing the cursor and releasing the statement happen here, even on exception, so
            // the caller never releases the statement.
            query.close();
            statement.p();
        }
    }
}
