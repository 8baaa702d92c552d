package app.audio.db;

import android.os.CancellationSignal;

import app.media.Playlist;

import app.playlist.LoadPlaylistsContinuation;

import b3.v_2;

import ge.l_2;

import java.util.concurrent.Callable;

import me.c_2;

import ke.d_2;

import o1.b0;
import o1.d0;
import o1.i_2;
import o1.j;
import o1.z_2;

import r1.f;

/**
 * Playlist DAO over the playlists table. Writes go through v_2.i. Reads go through v_2.h with a
 * fresh CancellationSignal per call.
 */
public final class PlaylistDaoImpl2 implements PlaylistDao2 {
    public final z_2 db;
    public final PlaylistInsertAdapter insertAdapter;
    public final PlaylistUpdateAdapter updateAdapter;
    public final PlaylistDeleteByIdQuery deleteByIdQuery;

    public static final class PlaylistDeleteAdapter extends i_2 {

        public PlaylistDeleteAdapter(z_2 __db) {
            super(__db);
        }

        @Override
        public final String b() {
            return "DELETE FROM `playlists` WHERE `id` = ?";
        }

        @Override
        public final void d(f statement, Object entity) {
            // Only the id is bound, so the entity's other fields have no effect on which row is
            // deleted.
            statement.w(1, ((Playlist) entity).id);
        }
    }

    public static final class PlaylistDeleteByIdQuery extends d0 {

        public PlaylistDeleteByIdQuery(z_2 __db) {
            super(__db);
        }

        @Override
        public final String b() {
            return "DELETE FROM playlists WHERE id = ?";
        }
    }

    public static final class PlaylistInsertAdapter extends j {

        public PlaylistInsertAdapter(z_2 __db) {
            super(__db);
        }

        // An id of 0 becomes NULL, so SQLite assigns a new row id.
        @Override
        public final String b() {
            // With OR ABORT, a conflict on an existing id makes the insert fail instead of
            // replacing the row.
            return "INSERT OR ABORT INTO `playlists` (`id`,`name`,`description`,`createDate`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        @Override
        public final void d(f statement, Object entity) {
            Playlist playlist = (Playlist) entity;
            statement.w(1, playlist.id);
            if (playlist.name == null) {
                statement.P(2);
            } else {
                statement.i(2, playlist.name);
            }
            if (playlist.description == null) {
                statement.P(3);
            } else {
                statement.i(3, playlist.description);
            }
            statement.w(4, playlist.createDate);
            // isDeleted is stored as 1 or 0. Readers treat any non-zero value as true.
            statement.w(5, (long) (playlist.isDeleted ? 1 : 0));
        }
    }

    public static final class PlaylistUpdateAdapter extends i_2 {

        public PlaylistUpdateAdapter(z_2 __db) {
            super(__db);
        }

        @Override
        public final String b() {
            // The id is both written and matched, using the same value at positions 1 and 6, so
            // this statement never changes a row's id.
            return "UPDATE OR ABORT `playlists` SET `id` = ?,`name` = ?,`description` = ?,`createDate` = ?,`isDeleted` = ? WHERE `id` = ?";
        }

        @Override
        public final void d(f statement, Object entity) {
            Playlist playlist = (Playlist) entity;
            statement.w(1, playlist.id);
            if (playlist.name == null) {
                statement.P(2);
            } else {
                statement.i(2, playlist.name);
            }
            if (playlist.description == null) {
                statement.P(3);
            } else {
                statement.i(3, playlist.description);
            }
            statement.w(4, playlist.createDate);
            statement.w(5, (long) (playlist.isDeleted ? 1 : 0));
            // Position 6 feeds the WHERE clause. A playlist whose id has no row updates nothing
            // and raises no error.
            statement.w(6, playlist.id);
        }
    }

    public PlaylistDaoImpl2(z_2 __db) {
        super();
        this.db = __db;
        this.insertAdapter = new PlaylistInsertAdapter(this.db);
        // The deletion adapter is created but not kept.
        new PlaylistDeleteAdapter(this.db);
        this.updateAdapter = new PlaylistUpdateAdapter(this.db);
        this.deleteByIdQuery = new PlaylistDeleteByIdQuery(this.db);
    }

    @Override
    public final Object insert(final Playlist playlist, d_2<? super l_2> continuation) {
        return v_2.i(this.db, new Callable() {
            @Override
            public final Object call() {
                db.c();
                try {
                    insertAdapter.e(playlist);
                    db.p();
                    return l_2.a;
                } finally {
                    db.l();
                }
            }
        }, continuation);
    }

    @Override
    public final Object update(final Playlist playlist, d_2<? super l_2> continuation) {
        return v_2.i(this.db, new Callable() {
            @Override
            public final Object call() {
                db.c();
                try {
                    updateAdapter.e(playlist);
                    db.p();
                    return l_2.a;
                } finally {
                    db.l();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteById(final long id, d_2<? super l_2> continuation) {
        return v_2.i(this.db, new Callable() {
            @Override
            public final Object call() {
                // The statement is acquired outside the try and handed back through
                // deleteByIdQuery.c in finally, so it is returned on both success and failure.
                f statement = deleteByIdQuery.a();
                statement.w(1, id);
                db.c();
                try {
                    statement.k();
                    // db.p() is reached only when statement.k() did not throw. db.l() runs either
                    // way.
                    db.p();
                    return l_2.a;
                } finally {
                    db.l();
                    deleteByIdQuery.c(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAll(LoadPlaylistsContinuation continuation) {
        // There is no isDeleted filter, so flagged rows are included.
        b0 query = b0.m(0, "SELECT * FROM playlists");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return v_2.h(this.db, cancellationSignal, new PlaylistListQuery(this, query), continuation);
    }

    @Override
    public final Object getByName(String name, c_2 continuation) {
        // A null name binds SQL NULL. Since `name = NULL` is never true in SQLite, getByName(null)
        // finds no row and yields null.
        b0 query = b0.m(1, "SELECT * FROM playlists WHERE name = ?");
        if (name == null) {
            query.P(1);
        } else {
            query.i(1, name);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return v_2.h(this.db, cancellationSignal, new PlaylistByNameQuery(this, query), continuation);
    }
}
