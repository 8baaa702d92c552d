package com.ixtedex.video.database;

import app.audio.db.AudioDao;
import app.audio.db.HistoryDao;
import app.audio.db.PlaylistDao;
import app.audio.db.PlaylistDao2;
import app.audio.db.VideoDao;

import o1.z_2;

/**
 * Declares one getter per DAO; getFolderDao is typed as PlaylistDao2, not a folder-named type.
 */
public abstract class AppDatabase extends z_2 {
    public abstract VideoDao getVideoDao();
    public abstract AudioDao getAudioDao();
    public abstract HistoryDao getHistoryDao();
    public abstract PlaylistDao2 getFolderDao();
    public abstract PlaylistDao getPlaylistDao();
}
