/*
 * Defines the database's six tables (videos, audios, folders, history, playlists and a
 * playlist-to-audio link table) and the hooks the persistence library calls to create, drop,
 * validate and open them. createOpenHelper wraps those hooks in a RoomOpenHelper with schema
 * version 3, and the platform factory in the configuration builds the real SQLite helper from it.
 * When a database file is opened, the helper compares its stored identity hash and, on a mismatch
 * it cannot reconcile, can run onValidateSchema, which checks each table's columns and keys. The
 * DAO getters each build their implementation once per database object and cache it in a volatile
 * field. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.ixtedex.video.database;

import android.content.Context;

import app.audio.db.AudioDao;
import app.audio.db.AudioDaoImpl;
import dao.FolderDao;
import app.audio.db.HistoryDao;
import app.audio.db.HistoryDaoImpl;
import app.audio.db.PlaylistDao;
import app.audio.db.PlaylistDao2;
import app.audio.db.PlaylistDaoImpl;
import app.audio.db.PlaylistDaoImpl2;
import app.audio.db.VideoDao;
import app.audio.db.VideoDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements each abstract DAO getter of AppDatabase and supplies the table list, schema hooks and
 * type-converter map the base class asks for.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field stays null until its getter first runs, then holds one instance for the life of
   * this database object; volatile makes the unlocked null check in the getter see an instance
   * written under the lock by another thread.
   */
  public volatile VideoDaoImpl videoDaoInstance;

  public volatile AudioDaoImpl audioDaoInstance;

  /**
   * Typed as the interface rather than an implementation class, because its getter stores an
   * anonymous FolderDao.
   */
  public volatile FolderDao folderDaoInstance;

  public volatile PlaylistDaoImpl2 playlistDao2Instance;

  public volatile PlaylistDaoImpl playlistDaoInstance;

  public volatile HistoryDaoImpl historyDaoInstance;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no table has a shadow table and no view depends on a table; the
    // tracker watches only the six names passed next.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // These six names must match the tables created in createAllTables; a table left out here
    // would not notify observers when its rows change.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "videos", "audios", "folders", "history", "playlists", "playlist_audio_cross_ref");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 3 is the schema version the helper records in the file and compares on open to decide
    // whether migration is needed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // path, not id, is the primary key, so two rows with the same path conflict even if their
        // ids differ; id is a plain NOT NULL integer with no uniqueness.
        db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `bucketId` INTEGER NOT NULL, `bucketDisplayName` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `format` TEXT NOT NULL, `date` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `audios` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `bucketId` INTEGER NOT NULL, `bucketDisplayName` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `format` TEXT NOT NULL, `date` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `folders` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `videoCount` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        // Same columns as videos except that lastPlayed takes the place of isDeleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `bucketId` INTEGER NOT NULL, `bucketDisplayName` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `format` TEXT NOT NULL, `date` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        // Only this table lets SQLite assign the key; AUTOINCREMENT keeps ids of deleted rows from
        // being reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL)");
        // The composite key lets a playlist list a given audio path at most once, while the same
        // path may appear in many playlists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_audio_cross_ref` (`playlistId` INTEGER NOT NULL, `audioPath` TEXT NOT NULL, PRIMARY KEY(`playlistId`, `audioPath`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; INSERT OR REPLACE keeps it a single row if this runs
        // again, and the value equals the first hash passed to RoomOpenHelper below, which the
        // helper compares on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab791b13fde72f9099086a6aacfbabd3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `videos`");
        db.execSQL("DROP TABLE IF EXISTS `audios`");
        db.execSQL("DROP TABLE IF EXISTS `folders`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `playlists`");
        db.execSQL("DROP TABLE IF EXISTS `playlist_audio_cross_ref`");
        // Tables are dropped before the callbacks run, so onDestructiveMigration sees a database
        // with none of these tables; createAllTables is expected to run afterwards.
        final List<?> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // The size is read once before the loop, so the loop goes by the list's size at that
          // moment; mCallbacks is null when no callbacks were registered, and the check skips the
          // loop.
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs after the tables exist in a new file, giving registered callbacks a chance to seed
        // data.
        final List<?> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // The order below matters: the invalidation tracker must be set up on this connection before
      // callbacks run, so writes they make are tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored before internalInitInvalidationTracker and the callbacks run, so
        // anything they read from this field already refers to db.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<?> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Nothing is needed after migration because no FTS tables or triggers exist to restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration step runs; this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks each table in the opened database against the expected schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, NOT NULL, primary-key position (0 when not part of
        // the key, 1 for the first key column), default value and origin. For videos only path has
        // position 1, matching PRIMARY KEY(`path`).
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(11);
        _columnsVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("bucketId", new TableInfo.Column("bucketId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("bucketDisplayName", new TableInfo.Column("bucketDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table is expected to have no foreign keys and no indices; an index
        // added to the file by other means makes the comparison fail.
        final HashSet _foreignKeysVideos = new HashSet(0);
        final HashSet _indicesVideos = new HashSet(0);
        final TableInfo _infoVideos = new TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        // Reads the live table's columns, keys and indices from the opened database for
        // comparison.
        final TableInfo _existingVideos = TableInfo.read(db, "videos");
        // Checks stop at the first table that differs, so the result names only that table even if
        // later ones also differ.
        if (!_infoVideos.equals(_existingVideos)) {
          // The message prints both descriptions so a mismatch can be read column by column.
          return new RoomOpenHelper.ValidationResult(false, "videos(com.ixtedex.video.database.model.Video).\n"
              + " Expected:\n" + _infoVideos + "\n"
              + " Found:\n" + _existingVideos);
        }
        final HashMap<String, TableInfo.Column> _columnsAudios = new HashMap<String, TableInfo.Column>(11);
        _columnsAudios.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudios.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudios.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudios.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudios.put("bucketId", new TableInfo.Column("bucketId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudios.put("bucketDisplayName", new TableInfo.Column("bucketDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudios.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudios.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudios.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudios.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudios.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysAudios = new HashSet(0);
        final HashSet _indicesAudios = new HashSet(0);
        final TableInfo _infoAudios = new TableInfo("audios", _columnsAudios, _foreignKeysAudios, _indicesAudios);
        final TableInfo _existingAudios = TableInfo.read(db, "audios");
        if (!_infoAudios.equals(_existingAudios)) {
          return new RoomOpenHelper.ValidationResult(false, "audios(com.ixtedex.video.database.model.Audio).\n"
              + " Expected:\n" + _infoAudios + "\n"
              + " Found:\n" + _existingAudios);
        }
        // folders has four columns and, like the media tables, is keyed by path alone.
        final HashMap<String, TableInfo.Column> _columnsFolders = new HashMap<String, TableInfo.Column>(4);
        _columnsFolders.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysFolders = new HashSet(0);
        final HashSet _indicesFolders = new HashSet(0);
        final TableInfo _infoFolders = new TableInfo("folders", _columnsFolders, _foreignKeysFolders, _indicesFolders);
        final TableInfo _existingFolders = TableInfo.read(db, "folders");
        if (!_infoFolders.equals(_existingFolders)) {
          return new RoomOpenHelper.ValidationResult(false, "folders(com.ixtedex.video.database.model.Folder).\n"
              + " Expected:\n" + _infoFolders + "\n"
              + " Found:\n" + _existingFolders);
        }
        // Same shape as the videos check except that lastPlayed replaces isDeleted; the other
        // columns carry the same types and key position.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(11);
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("bucketId", new TableInfo.Column("bucketId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("bucketDisplayName", new TableInfo.Column("bucketDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("lastPlayed", new TableInfo.Column("lastPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysHistory = new HashSet(0);
        final HashSet _indicesHistory = new HashSet(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(com.ixtedex.video.database.model.History).\n"
              + " Expected:\n" + _infoHistory + "\n"
              + " Found:\n" + _existingHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylists = new HashMap<String, TableInfo.Column>(5);
        // id has key position 1; AUTOINCREMENT does not appear in the column description, so it is
        // not part of this comparison.
        _columnsPlaylists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylists.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylists.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylists.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylists.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPlaylists = new HashSet(0);
        final HashSet _indicesPlaylists = new HashSet(0);
        final TableInfo _infoPlaylists = new TableInfo("playlists", _columnsPlaylists, _foreignKeysPlaylists, _indicesPlaylists);
        final TableInfo _existingPlaylists = TableInfo.read(db, "playlists");
        if (!_infoPlaylists.equals(_existingPlaylists)) {
          return new RoomOpenHelper.ValidationResult(false, "playlists(com.ixtedex.video.database.model.Playlist).\n"
              + " Expected:\n" + _infoPlaylists + "\n"
              + " Found:\n" + _existingPlaylists);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylistAudioCrossRef = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 give the key order playlistId then audioPath, matching PRIMARY
        // KEY(`playlistId`, `audioPath`); swapping them would fail validation.
        _columnsPlaylistAudioCrossRef.put("playlistId", new TableInfo.Column("playlistId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAudioCrossRef.put("audioPath", new TableInfo.Column("audioPath", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPlaylistAudioCrossRef = new HashSet(0);
        final HashSet _indicesPlaylistAudioCrossRef = new HashSet(0);
        final TableInfo _infoPlaylistAudioCrossRef = new TableInfo("playlist_audio_cross_ref", _columnsPlaylistAudioCrossRef, _foreignKeysPlaylistAudioCrossRef, _indicesPlaylistAudioCrossRef);
        final TableInfo _existingPlaylistAudioCrossRef = TableInfo.read(db, "playlist_audio_cross_ref");
        if (!_infoPlaylistAudioCrossRef.equals(_existingPlaylistAudioCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist_audio_cross_ref(com.ixtedex.video.database.model.PlaylistAudioCrossRef).\n"
              + " Expected:\n" + _infoPlaylistAudioCrossRef + "\n"
              + " Found:\n" + _existingPlaylistAudioCrossRef);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ab791b13fde72f9099086a6aacfbabd3", "a1ecb7bbf506c95fe82468700656f164");
    final Context _context = config.context;
    // Throws if the configuration carries no context, before any helper is built.
    Intrinsics.checkNotNullParameter(_context, "context");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // The helper is built by the factory held in config, from the context, config.name and the
    // callback above.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Removes all rows but keeps the tables, so the schema and identity row stay in place.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so either every table is emptied or, if a delete
      // throws, none are.
      super.beginTransaction();
      // No table declares a foreign key, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `videos`");
      _db.execSQL("DELETE FROM `audios`");
      _db.execSQL("DELETE FROM `folders`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `playlists`");
      _db.execSQL("DELETE FROM `playlist_audio_cross_ref`");
      // Without this mark, endTransaction rolls back the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete threw, so the transaction is never left open by this method.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages into the main file before VACUUM; the
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if the caller had an outer transaction open,
      // endTransaction only closed the nested one, and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so any version change needs a migration supplied
    // elsewhere or a destructive fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are required, matching the empty migration list.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, meaning none of them needs a type converter; the map still
    // lists all six DAO types.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
    _typeConvertersMap.put(AudioDao.class, Collections.emptyList());
    _typeConvertersMap.put(PlaylistDao2.class, Collections.emptyList());
    _typeConvertersMap.put(PlaylistDao.class, Collections.emptyList());
    _typeConvertersMap.put(FolderDao.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public VideoDao getVideoDao() {
    // The first check runs without the lock; only when the field is still null does the thread
    // lock and check again, so two threads racing on first use still end up with the same
    // instance.
    if (videoDaoInstance != null) {
      return videoDaoInstance;
    } else {
      synchronized(this) {
        if(videoDaoInstance == null) {
          // Each DAO implementation receives this database, so its queries run on the same open
          // helper and invalidation tracker.
          videoDaoInstance = new VideoDaoImpl(this);
        }
        return videoDaoInstance;
      }
    }
  }

  @Override
  public AudioDao getAudioDao() {
    // Follows the same check, lock, recheck steps as getVideoDao.
    if (audioDaoInstance != null) {
      return audioDaoInstance;
    } else {
      synchronized(this) {
        if(audioDaoInstance == null) {
          audioDaoInstance = new AudioDaoImpl(this);
        }
        return audioDaoInstance;
      }
    }
  }

  @Override
  public FolderDao getFolderDao() {
    // Follows the same check, lock, recheck steps; the instance built here has no database
    // reference.
    if (folderDaoInstance != null) {
      return folderDaoInstance;
    } else {
      synchronized(this) {
        if(folderDaoInstance == null) {
          // FolderDao declares no query.
          folderDaoInstance = new FolderDao() { };
        }
        return folderDaoInstance;
      }
    }
  }

  @Override
  public PlaylistDao2 getPlaylistDao2() {
    // Follows the same check, lock, recheck steps and caches a PlaylistDaoImpl2, separate from the
    // PlaylistDaoImpl cached by getPlaylistDao.
    if (playlistDao2Instance != null) {
      return playlistDao2Instance;
    } else {
      synchronized(this) {
        if(playlistDao2Instance == null) {
          playlistDao2Instance = new PlaylistDaoImpl2(this);
        }
        return playlistDao2Instance;
      }
    }
  }

  @Override
  public PlaylistDao getPlaylistDao() {
    // Follows the same check, lock, recheck steps; this instance and the one from getPlaylistDao2
    // are cached in separate fields.
    if (playlistDaoInstance != null) {
      return playlistDaoInstance;
    } else {
      synchronized(this) {
        if(playlistDaoInstance == null) {
          playlistDaoInstance = new PlaylistDaoImpl(this);
        }
        return playlistDaoInstance;
      }
    }
  }

  @Override
  public HistoryDao getHistoryDao() {
    // Follows the same check, lock, recheck steps as the other getters.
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
