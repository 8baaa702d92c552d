package app.audio.db;

import java.util.concurrent.Callable;

public final class ClearPlaylistCallable implements Callable {
    public final PlaylistDaoImpl dao;
    public final long playlistId;

    public ClearPlaylistCallable(PlaylistDaoImpl dao, long playlistId) {
        this.dao = dao;
        this.playlistId = playlistId;
    }

    @Override
    public final Object call() {
        // Acquired and bound before c(), and released after l() in finally.
        r1.f acquire = dao.clearPlaylistQuery.a();
        acquire.w(1, this.playlistId);
        dao.db.c();
        try {
            // A playlist with no entries deletes zero rows without error.
            acquire.k();
            dao.db.p();
            return ge.l_2.a;
        } finally {
            dao.db.l();
            dao.clearPlaylistQuery.c(acquire);
        }
    }
}
