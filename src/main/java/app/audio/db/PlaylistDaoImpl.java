package app.audio.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import b3.v_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.media.PlaylistAudioCrossRef;
import app.playlist.ClearPlaylistContinuation;
import o1.b0;
import o1.z_2;

public final class PlaylistDaoImpl implements PlaylistDao {
    public final z_2 db;
    public final ClearPlaylistQuery clearPlaylistQuery;
    public final PlaylistAudioInsertAdapter insertAdapter;
    public final RemoveAudioQuery removeAudioQuery;

    public PlaylistDaoImpl(z_2 database) {
        db = database;
        insertAdapter = new PlaylistAudioInsertAdapter(database);
        // The delete adapter is built but not stored.
        new PlaylistAudioDeleteAdapter(database);
        removeAudioQuery = new RemoveAudioQuery(database);
        clearPlaylistQuery = new ClearPlaylistQuery(database);
    }

    @Override
    public final ArrayList getAudioPaths(long playlistId) {
        // There is no ORDER BY, so path order is not guaranteed.
        b0 statement = b0.m(1, "SELECT audioPath FROM playlist_audio_cross_ref WHERE playlistId = ?");
        statement.w(1, playlistId);
        db.b();
        Cursor cursor = a1.d_2.u(db, statement);
        ArrayList arrayList;
        try {
            // An unknown playlist id yields an empty list, not null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.isNull(0) ? null : cursor.getString(0);
                arrayList.add(string);
            }
        } finally {
            cursor.close();
            statement.p();
        }
        return arrayList;
    }

    @Override
    public final Object containsAudio(long playlistId, String path, ContainsAudioContinuation continuation) {
        b0 statement = b0.m(2, "SELECT EXISTS(SELECT * FROM playlist_audio_cross_ref WHERE playlistId = ? AND audioPath = ?)");
        statement.w(1, playlistId);
        // A null path matches no row, because audioPath = NULL is never true. EXISTS then gives 0.
        if (path == null) {
            statement.P(2);
        } else {
            statement.i(2, path);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        // PlaylistContainsCallable releases the statement itself, so it must not be released here.
        return v_2.h(db, cancellationSignal, new PlaylistContainsCallable(this, statement), continuation);
    }

    @Override
    public final Object insertAll(ArrayList crossRefs, ke.d_2 continuation) {
        return v_2.i(db, new InsertCrossRefsCallable(this, crossRefs), continuation);
    }

    @Override
    public final Object removeAudio(long playlistId, String path, me.c_2 continuation) {
        return v_2.i(db, new RemoveAudioCallable(this, playlistId, path), continuation);
    }

    @Override
    public final Object clearPlaylist(long playlistId, ClearPlaylistContinuation continuation) {
        return v_2.i(db, new ClearPlaylistCallable(this, playlistId), continuation);
    }

    @Override
    public final Object insert(PlaylistAudioCrossRef crossRef, ke.d_2<? super ge.l_2> continuation) {
        return v_2.i(db, new Callable() {
            @Override
            public final Object call() {
                // p() is reached only after e() returns. l() runs in finally either way.
                db.c();
                try {
                    insertAdapter.e(crossRef);
                    db.p();
                    return ge.l_2.a;
                } finally {
                    db.l();
                }
            }
        }, continuation);
    }
}
