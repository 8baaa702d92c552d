package app.audio.db;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import o1.z_2;

/**
 * Inserts all entities inside one c()/p()/l() pair, reusing a single statement.
 */
public final class InsertCrossRefsCallable implements Callable {
    public final PlaylistDaoImpl dao;
    public final List entities;

    public InsertCrossRefsCallable(PlaylistDaoImpl dao, ArrayList crossRefs) {
        this.dao = dao;
        this.entities = crossRefs;
    }

    @Override
    public final Object call() {
        z_2 roomDatabase = dao.db;
        roomDatabase.c();
        try {
            PlaylistAudioInsertAdapter playlistAudioInsertAdapter = this.dao.insertAdapter;
            Object items = this.entities;
            playlistAudioInsertAdapter.getClass();
            se.h_2.f("entities", items);
            // One statement is bound and run per entity, then released in finally before p().
            r1.f acquire = playlistAudioInsertAdapter.a();
            try {
                // An empty list runs no inserts but still reaches p(). If an entity throws, the
                // loop stops, p() is skipped, and l() still runs.
                for (Object entity : (Iterable) items) {
                    playlistAudioInsertAdapter.d(acquire, entity);
                    acquire.h0();
                }
            } finally {
                playlistAudioInsertAdapter.c(acquire);
            }
            dao.db.p();
            return ge.l_2.a;
        } finally {
            dao.db.l();
        }
    }
}
