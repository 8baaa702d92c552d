package com.ixtedex.video.database;

import app.audio.db.AudioDao;
import app.audio.db.HistoryDao;
import app.audio.db.PlaylistDao;
import app.audio.db.PlaylistDao2;
import app.audio.db.VideoDao;

import androidx.room.RoomDatabase;

import dao.FolderDao;

/**
 * Declares one getter per DAO, each named after the DAO type it returns.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract VideoDao getVideoDao();
    public abstract AudioDao getAudioDao();
    public abstract HistoryDao getHistoryDao();
    public abstract FolderDao getFolderDao();
    public abstract PlaylistDao2 getPlaylistDao2();
    public abstract PlaylistDao getPlaylistDao();
}
