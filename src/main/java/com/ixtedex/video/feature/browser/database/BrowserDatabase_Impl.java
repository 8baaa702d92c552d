/*
 * Room's concrete browser database. createOpenHelper wraps a RoomOpenHelper delegate that creates
 * the bookmarks and history tables on first open, drops them on a destructive migration, and
 * checks the on-disk schema on each open. onOpen stores the open connection in mDatabase and
 * starts the invalidation tracker built by createInvalidationTracker before the registered
 * callbacks run. The two DAO getters each build their DAO at most once, under this object's lock.
 * clearAllTables empties both tables in one transaction, then checkpoints the write-ahead log and
 * vacuums the file.
 */
package com.ixtedex.video.feature.browser.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.bookmarks.BookmarkDao;
import app.bookmarks.BookmarkDaoImpl;
import app.history.HistoryDao;
import app.history.HistoryDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete browser database, in the form of AppDatabase_Impl: it creates and checks the bookmarks
 * and history tables, and builds each DAO once, on first request.
 */
public final class BrowserDatabase_Impl extends BrowserDatabase {
  /**
   * Written only inside synchronized(this) in getBookmarkDao. It is volatile so that the unlocked
   * first read there sees a fully built instance.
   */
  public volatile BookmarkDaoImpl bookmarkDaoInstance;

  /**
   * Same pattern as bookmarkDaoInstance, owned by getBrowserHistoryDao.
   */
  public volatile HistoryDaoImpl historyDaoInstance;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches these two tables, so observers of either one are told when a write
    // touches it. Both maps are empty because there are no shadow tables and no views.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "bookmarks", "history");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 is the schema version. RoomOpenHelper compares it with the version stored in the file
    // to decide between creating, migrating or dropping.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // A null id on insert lets SQLite assign the next one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`description` TEXT, `url` TEXT, `icon` BLOB, `iconRes` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Shares description, url, icon and id with bookmarks but has no iconRes. It adds time,
        // date and sortingString as nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`description` TEXT, `url` TEXT, `icon` BLOB, `time` TEXT, `date` TEXT, `sortingString` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // The identity hash written here is compared on each later open with the hash passed to
        // RoomOpenHelper below. A mismatch stops the open unless a migration path applies.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ce8f1ef3248e21e0ddb79fc338e5bc1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        // Callbacks run after both tables are gone. mCallbacks can be null when the builder was
        // given no callbacks, hence the check.
        final List<? extends Callback> _callbacks = BrowserDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends Callback> _callbacks = BrowserDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before tracker setup and callbacks, so both already see the open
        // connection.
        BrowserDatabase_Impl.this.mDatabase = db;
        BrowserDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = BrowserDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step, so FTS sync triggers are not left in place while tables
        // change.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // For each table, an expected TableInfo is built and compared with what TableInfo.read finds
      // in the file. The first mismatch returns false with both descriptions, and the history
      // table is checked only after bookmarks passes.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(5);
        _columnsBookmarks.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("icon", new TableInfo.Column("icon", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("iconRes", new TableInfo.Column("iconRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary key position 1 with notNull false matches the nullable INTEGER PRIMARY KEY
        // AUTOINCREMENT column. iconRes is the only column marked notNull, matching its NOT NULL.
        _columnsBookmarks.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBookmarks = TableInfo.read(db, "bookmarks");
        // Equality covers columns, foreign keys and indices. For example, if the bookmarks table
        // on disk lacked iconRes, or had it without NOT NULL, this branch returns the error.
        if (!_infoBookmarks.equals(_existingBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarks(app.bookmarks.model.Bookmark).\n"
              + " Expected:\n" + _infoBookmarks + "\n"
              + " Found:\n" + _existingBookmarks);
        }
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsHistory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("icon", new TableInfo.Column("icon", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("sortingString", new TableInfo.Column("sortingString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingHistory = TableInfo.read(db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(app.history.model.HistoryItem).\n"
              + " Expected:\n" + _infoHistory + "\n"
              + " Found:\n" + _existingHistory);
        }
        // Reached only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5ce8f1ef3248e21e0ddb79fc338e5bc1", "5ce8f1ef3248e21e0ddb79fc338e5bc1");
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // The factory taken from the builder's configuration makes the helper. The file opens when a
    // readable or writable database is first requested.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bookmarks`");
      _db.execSQL("DELETE FROM `history`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls back when a delete threw. The checkpoint then copies the
      // log back into the main file. VACUUM cannot run inside a transaction, so it is skipped
      // while an outer one is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs a type converter, so each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookmarkDao.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public BookmarkDao getBookmarkDao() {
    // The fast path reads without locking. The second null check inside the lock stops two racing
    // threads from building two DAOs.
    if (bookmarkDaoInstance != null) {
      return bookmarkDaoInstance;
    } else {
      synchronized(this) {
        if(bookmarkDaoInstance == null) {
          bookmarkDaoInstance = new BookmarkDaoImpl(this);
        }
        return bookmarkDaoInstance;
      }
    }
  }

  @Override
  public HistoryDao getBrowserHistoryDao() {
    // Same double-checked construction as getBookmarkDao.
    if (historyDaoInstance != null) {
      return historyDaoInstance;
    } else {
      synchronized(this) {
        if(historyDaoInstance == null) {
          historyDaoInstance = new HistoryDaoImpl(this);
        }
        return historyDaoInstance;
      }
    }
  }
}
