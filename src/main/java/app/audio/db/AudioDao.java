/*
 * Declares the audio table operations: single-item insert, delete and update, plus reads for all
 * rows, for rows matching a list of paths, and for a name search.
 */
package app.audio.db;

import app.media.AudioItem;

import java.util.ArrayList;
import java.util.List;

public interface AudioDao {
    void insert(AudioItem audio);

    void delete(AudioItem audio);

    void update(AudioItem audio);

    ArrayList<AudioItem> getAll();

    ArrayList<AudioItem> getByPaths(List<String> paths);

    // Audios whose displayName contains the query.
    ArrayList<AudioItem> searchByName(String query);
}
