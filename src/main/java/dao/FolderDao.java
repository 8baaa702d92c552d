package dao;

/**
 * DAO of the folders table of AppDatabase. No query reads or writes that table: folders are
 * grouped from the video and audio lists.
 */
public interface FolderDao {
}
