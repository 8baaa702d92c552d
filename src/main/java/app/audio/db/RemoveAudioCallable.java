package app.audio.db;

import java.util.concurrent.Callable;

public final class RemoveAudioCallable implements Callable {
    public final PlaylistDaoImpl dao;
    public final long playlistId;
    public final String path;

    public RemoveAudioCallable(PlaylistDaoImpl dao, long playlistId, String path) {
        this.dao = dao;
        this.playlistId = playlistId;
        this.path = path;
    }

    @Override
    public final Object call() {
        // The statement is bound before c() and released after l(), even if k() throws.
        r1.f acquire = dao.removeAudioQuery.a();
        acquire.w(1, this.playlistId);
        String audioPath = this.path;
        // A null path takes P(2) and deletes nothing, since = NULL is never true.
        if (audioPath == null) {
            acquire.P(2);
        } else {
            acquire.i(2, audioPath);
        }
        dao.db.c();
        try {
            acquire.k();
            dao.db.p();
            return ge.l_2.a;
        } finally {
            dao.db.l();
            dao.removeAudioQuery.c(acquire);
        }
    }
}
