/*
 * Declares replace, insert and delete of one History entry, plus a read of all entries.
 */
package app.audio.db;

import app.media.History;

import java.util.ArrayList;

public interface HistoryDao {
    void replace(History history);

    ArrayList<History> getAll();

    void insert(History history);

    void delete(History history);
}
