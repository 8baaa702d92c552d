/*
 * Data access contract for history items, covering deletion by id list, listing all items and
 * single insert.
 */
package app.history;

import java.util.ArrayList;

import app.history.model.HistoryItem;

public interface HistoryDao {
    void deleteByIds(ArrayList<Integer> ids);

    ArrayList<HistoryItem> getAll();

    void insert(HistoryItem historyItem);
}
