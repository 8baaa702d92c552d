/*
 * Declares video storage operations that block and return their results directly: list, search by
 * name, insert, update and delete.
 */
package app.audio.db;

import app.media.VideoItem;

import java.util.ArrayList;

public interface VideoDao {
    ArrayList<VideoItem> getAll();

    void delete(VideoItem videoItem);

    void insert(VideoItem videoItem);

    ArrayList<VideoItem> searchByName(String query);

    void update(VideoItem videoItem);
}
