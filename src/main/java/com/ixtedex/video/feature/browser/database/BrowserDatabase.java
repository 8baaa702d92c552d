package com.ixtedex.video.feature.browser.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.bookmarks.BookmarkDao;
import app.history.HistoryDao;

/**
 * The browser's own database file, apart from AppDatabase ("database-video"), since both hold a
 * table named history. One instance per process, built on first use.
 */
public abstract class BrowserDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    public abstract BookmarkDao getBookmarkDao();
    public abstract HistoryDao getBrowserHistoryDao();

    public static final class Companion {
        private volatile BrowserDatabase instance;

        public final BrowserDatabase getInstance(Context context) {
            BrowserDatabase database = instance;
            if (database == null) {
                synchronized (this) {
                    database = instance;
                    if (database == null) {
                        database = Room.databaseBuilder(context.getApplicationContext(), BrowserDatabase.class, "database-browser").build();
                        instance = database;
                    }
                }
            }
            return database;
        }
    }
}
