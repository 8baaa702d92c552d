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

import a1.d_2;
import se.h_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o1.a0_2;
import o1.g_2;
import o1.o_2;

/**
 * Concrete database class. It creates and checks six tables, and builds one DAO of each kind
 * lazily, shared by every caller.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked first read in each getter sees a fully built DAO. The field
   * stays null until that DAO is first requested.
   */
  public volatile VideoDaoImpl videoDaoInstance;

  public volatile AudioDaoImpl audioDaoInstance;

  public volatile PlaylistDaoImpl2 folderDaoInstance;

  public volatile PlaylistDaoImpl playlistDaoInstance;

  public volatile HistoryDaoImpl historyDaoInstance;

  @Override
  public o_2 e() {
    // Both maps stay empty because no table here has shadow tables and no views are declared.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Names the same six tables the create step builds, so keep this list and that step matching.
    return new o_2(this, shadowTablesMap, viewTables, "videos", "audios", "folders", "history", "playlists", "playlist_audio_cross_ref");
  }

  @Override
  public r1.c_2 f(final g_2 config) {
    // The callback is passed together with both schema hashes given after it. Its methods create,
    // drop, open and validate the tables.
    final a0_2 _openCallback = new a0_2(config, new a0_2.a_2(3) {
      @Override
      public void a(s1.c_2 db) {
        // IF NOT EXISTS lets this run against a file that already holds the table without failing.
        // Rows are keyed by path, so two rows with the same path cannot coexist, while id may
        // repeat.
        db.h("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `bucketId` INTEGER NOT NULL, `bucketDisplayName` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `format` TEXT NOT NULL, `date` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        db.h("CREATE TABLE IF NOT EXISTS `audios` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `bucketId` INTEGER NOT NULL, `bucketDisplayName` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `format` TEXT NOT NULL, `date` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        db.h("CREATE TABLE IF NOT EXISTS `folders` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `videoCount` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        db.h("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `bucketId` INTEGER NOT NULL, `bucketDisplayName` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `format` TEXT NOT NULL, `date` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        // Only this table has a generated key, and AUTOINCREMENT keeps SQLite from reusing ids of
        // removed rows.
        db.h("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL)");
        // Composite key: an audio path appears at most once per playlist but may appear in many
        // playlists.
        db.h("CREATE TABLE IF NOT EXISTS `playlist_audio_cross_ref` (`playlistId` INTEGER NOT NULL, `audioPath` TEXT NOT NULL, PRIMARY KEY(`playlistId`, `audioPath`))");
        db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 with OR REPLACE keeps a single row however often this runs. The hash
        // must equal the first hash passed with this callback below.
        db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab791b13fde72f9099086a6aacfbabd3')");
      }

      @Override
      public void b(s1.c_2 db) {
        // Drops all six tables, so every stored row is lost and nothing in this method recreates
        // them.
        db.h("DROP TABLE IF EXISTS `videos`");
        db.h("DROP TABLE IF EXISTS `audios`");
        db.h("DROP TABLE IF EXISTS `folders`");
        db.h("DROP TABLE IF EXISTS `history`");
        db.h("DROP TABLE IF EXISTS `playlists`");
        db.h("DROP TABLE IF EXISTS `playlist_audio_cross_ref`");
        final List<?> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(s1.c_2 db) {
        final List<?> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(s1.c_2 db) {
        // The database is stored before m and the callbacks run, so anything they read from this
        // field already refers to db.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.m(db);
        final List<?> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Callbacks run in list order, and a null list is skipped.
            AppDatabase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(s1.c_2 db) {
        d_2.k(db);
      }

      // Checks each table in the opened database against the expected schema.
      @Override
      public a0_2.b_2 g(s1.c_2 db) {
        // Expected shape of the table; the capacity equals the column count, 11 here. Each entry
        // gives the key position (1 for path, 0 outside the key), the SQL type and true for NOT
        // NULL, mirroring the CREATE statement.
        final HashMap<String, q1.a_2.a_3> _columnsVideos = new HashMap<String, q1.a_2.a_3>(11);
        _columnsVideos.put("id", new q1.a_2.a_3(0, "id", "INTEGER", null, true, 1));
        _columnsVideos.put("path", new q1.a_2.a_3(1, "path", "TEXT", null, true, 1));
        _columnsVideos.put("name", new q1.a_2.a_3(0, "name", "TEXT", null, true, 1));
        _columnsVideos.put("displayName", new q1.a_2.a_3(0, "displayName", "TEXT", null, true, 1));
        _columnsVideos.put("bucketId", new q1.a_2.a_3(0, "bucketId", "INTEGER", null, true, 1));
        _columnsVideos.put("bucketDisplayName", new q1.a_2.a_3(0, "bucketDisplayName", "TEXT", null, true, 1));
        _columnsVideos.put("size", new q1.a_2.a_3(0, "size", "INTEGER", null, true, 1));
        _columnsVideos.put("duration", new q1.a_2.a_3(0, "duration", "INTEGER", null, true, 1));
        _columnsVideos.put("format", new q1.a_2.a_3(0, "format", "TEXT", null, true, 1));
        _columnsVideos.put("date", new q1.a_2.a_3(0, "date", "INTEGER", null, true, 1));
        _columnsVideos.put("isDeleted", new q1.a_2.a_3(0, "isDeleted", "INTEGER", null, true, 1));
        final HashSet _foreignKeysVideos = new HashSet(0);
        final HashSet _indicesVideos = new HashSet(0);
        final q1.a_2 _infoVideos = new q1.a_2("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        // Reads the live schema of this table from db to compare against.
        final q1.a_2 _existingVideos = q1.a_2.a(db, "videos");
        // The first mismatching table ends the check, so later tables are not examined. The
        // message prints the expected and found shapes one after the other.
        if (!_infoVideos.equals(_existingVideos)) {
          return new a0_2.b_2(false, "videos(com.ixtedex.video.database.model.Video).\n"
              + " Expected:\n" + _infoVideos + "\n"
              + " Found:\n" + _existingVideos);
        }
        final HashMap<String, q1.a_2.a_3> _columnsAudios = new HashMap<String, q1.a_2.a_3>(11);
        _columnsAudios.put("id", new q1.a_2.a_3(0, "id", "INTEGER", null, true, 1));
        _columnsAudios.put("path", new q1.a_2.a_3(1, "path", "TEXT", null, true, 1));
        _columnsAudios.put("name", new q1.a_2.a_3(0, "name", "TEXT", null, true, 1));
        _columnsAudios.put("displayName", new q1.a_2.a_3(0, "displayName", "TEXT", null, true, 1));
        _columnsAudios.put("bucketId", new q1.a_2.a_3(0, "bucketId", "INTEGER", null, true, 1));
        _columnsAudios.put("bucketDisplayName", new q1.a_2.a_3(0, "bucketDisplayName", "TEXT", null, true, 1));
        _columnsAudios.put("size", new q1.a_2.a_3(0, "size", "INTEGER", null, true, 1));
        _columnsAudios.put("duration", new q1.a_2.a_3(0, "duration", "INTEGER", null, true, 1));
        _columnsAudios.put("format", new q1.a_2.a_3(0, "format", "TEXT", null, true, 1));
        _columnsAudios.put("date", new q1.a_2.a_3(0, "date", "INTEGER", null, true, 1));
        _columnsAudios.put("isDeleted", new q1.a_2.a_3(0, "isDeleted", "INTEGER", null, true, 1));
        final HashSet _foreignKeysAudios = new HashSet(0);
        final HashSet _indicesAudios = new HashSet(0);
        final q1.a_2 _infoAudios = new q1.a_2("audios", _columnsAudios, _foreignKeysAudios, _indicesAudios);
        final q1.a_2 _existingAudios = q1.a_2.a(db, "audios");
        if (!_infoAudios.equals(_existingAudios)) {
          return new a0_2.b_2(false, "audios(com.ixtedex.video.database.model.Audio).\n"
              + " Expected:\n" + _infoAudios + "\n"
              + " Found:\n" + _existingAudios);
        }
        final HashMap<String, q1.a_2.a_3> _columnsFolders = new HashMap<String, q1.a_2.a_3>(4);
        _columnsFolders.put("id", new q1.a_2.a_3(0, "id", "INTEGER", null, true, 1));
        _columnsFolders.put("path", new q1.a_2.a_3(1, "path", "TEXT", null, true, 1));
        _columnsFolders.put("name", new q1.a_2.a_3(0, "name", "TEXT", null, true, 1));
        _columnsFolders.put("videoCount", new q1.a_2.a_3(0, "videoCount", "INTEGER", null, true, 1));
        final HashSet _foreignKeysFolders = new HashSet(0);
        final HashSet _indicesFolders = new HashSet(0);
        final q1.a_2 _infoFolders = new q1.a_2("folders", _columnsFolders, _foreignKeysFolders, _indicesFolders);
        final q1.a_2 _existingFolders = q1.a_2.a(db, "folders");
        if (!_infoFolders.equals(_existingFolders)) {
          return new a0_2.b_2(false, "folders(com.ixtedex.video.database.model.Folder).\n"
              + " Expected:\n" + _infoFolders + "\n"
              + " Found:\n" + _existingFolders);
        }
        final HashMap<String, q1.a_2.a_3> _columnsHistory = new HashMap<String, q1.a_2.a_3>(11);
        _columnsHistory.put("id", new q1.a_2.a_3(0, "id", "INTEGER", null, true, 1));
        _columnsHistory.put("path", new q1.a_2.a_3(1, "path", "TEXT", null, true, 1));
        _columnsHistory.put("name", new q1.a_2.a_3(0, "name", "TEXT", null, true, 1));
        _columnsHistory.put("displayName", new q1.a_2.a_3(0, "displayName", "TEXT", null, true, 1));
        _columnsHistory.put("bucketId", new q1.a_2.a_3(0, "bucketId", "INTEGER", null, true, 1));
        _columnsHistory.put("bucketDisplayName", new q1.a_2.a_3(0, "bucketDisplayName", "TEXT", null, true, 1));
        _columnsHistory.put("size", new q1.a_2.a_3(0, "size", "INTEGER", null, true, 1));
        _columnsHistory.put("duration", new q1.a_2.a_3(0, "duration", "INTEGER", null, true, 1));
        _columnsHistory.put("format", new q1.a_2.a_3(0, "format", "TEXT", null, true, 1));
        _columnsHistory.put("date", new q1.a_2.a_3(0, "date", "INTEGER", null, true, 1));
        _columnsHistory.put("lastPlayed", new q1.a_2.a_3(0, "lastPlayed", "INTEGER", null, true, 1));
        final HashSet _foreignKeysHistory = new HashSet(0);
        final HashSet _indicesHistory = new HashSet(0);
        final q1.a_2 _infoHistory = new q1.a_2("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final q1.a_2 _existingHistory = q1.a_2.a(db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new a0_2.b_2(false, "history(com.ixtedex.video.database.model.History).\n"
              + " Expected:\n" + _infoHistory + "\n"
              + " Found:\n" + _existingHistory);
        }
        final HashMap<String, q1.a_2.a_3> _columnsPlaylists = new HashMap<String, q1.a_2.a_3>(5);
        // id has key position 1 because it is declared INTEGER PRIMARY KEY.
        _columnsPlaylists.put("id", new q1.a_2.a_3(1, "id", "INTEGER", null, true, 1));
        _columnsPlaylists.put("name", new q1.a_2.a_3(0, "name", "TEXT", null, true, 1));
        _columnsPlaylists.put("description", new q1.a_2.a_3(0, "description", "TEXT", null, true, 1));
        _columnsPlaylists.put("createDate", new q1.a_2.a_3(0, "createDate", "INTEGER", null, true, 1));
        _columnsPlaylists.put("isDeleted", new q1.a_2.a_3(0, "isDeleted", "INTEGER", null, true, 1));
        final HashSet _foreignKeysPlaylists = new HashSet(0);
        final HashSet _indicesPlaylists = new HashSet(0);
        final q1.a_2 _infoPlaylists = new q1.a_2("playlists", _columnsPlaylists, _foreignKeysPlaylists, _indicesPlaylists);
        final q1.a_2 _existingPlaylists = q1.a_2.a(db, "playlists");
        if (!_infoPlaylists.equals(_existingPlaylists)) {
          return new a0_2.b_2(false, "playlists(com.ixtedex.video.database.model.Playlist).\n"
              + " Expected:\n" + _infoPlaylists + "\n"
              + " Found:\n" + _existingPlaylists);
        }
        final HashMap<String, q1.a_2.a_3> _columnsPlaylistAudioCrossRef = new HashMap<String, q1.a_2.a_3>(2);
        // Positions 1 and 2 follow the column order in PRIMARY KEY(playlistId, audioPath).
        _columnsPlaylistAudioCrossRef.put("playlistId", new q1.a_2.a_3(1, "playlistId", "INTEGER", null, true, 1));
        _columnsPlaylistAudioCrossRef.put("audioPath", new q1.a_2.a_3(2, "audioPath", "TEXT", null, true, 1));
        final HashSet _foreignKeysPlaylistAudioCrossRef = new HashSet(0);
        final HashSet _indicesPlaylistAudioCrossRef = new HashSet(0);
        final q1.a_2 _infoPlaylistAudioCrossRef = new q1.a_2("playlist_audio_cross_ref", _columnsPlaylistAudioCrossRef, _foreignKeysPlaylistAudioCrossRef, _indicesPlaylistAudioCrossRef);
        final q1.a_2 _existingPlaylistAudioCrossRef = q1.a_2.a(db, "playlist_audio_cross_ref");
        if (!_infoPlaylistAudioCrossRef.equals(_existingPlaylistAudioCrossRef)) {
          return new a0_2.b_2(false, "playlist_audio_cross_ref(com.ixtedex.video.database.model.PlaylistAudioCrossRef).\n"
              + " Expected:\n" + _infoPlaylistAudioCrossRef + "\n"
              + " Found:\n" + _existingPlaylistAudioCrossRef);
        }
        // Reached only when all six tables match.
        return new a0_2.b_2(true, null);
      }
    }, "ab791b13fde72f9099086a6aacfbabd3", "a1ecb7bbf506c95fe82468700656f164");
    final Context _context = config.a;
    h_2.f("context", _context);
    final r1.c_2.b_2 _sqliteConfig = new r1.c_2.b_2(_context, config.b, _openCallback, false);
    // The helper is built by the factory held in config, from the context, config.b and the
    // callback above.
    return config.c.c(_sqliteConfig);
  }

  @Override
  public List<p1.a_2> g(LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations: this always returns an empty list, whatever specs are passed.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> i() {
    // Returns a new empty set on every call.
    return new HashSet<Class<Object>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> j() {
    // Each listed DAO type maps to an empty list.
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
    // Fast path that skips locking once the instance exists.
    if (videoDaoInstance != null) {
      return videoDaoInstance;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both passed the first check still
        // create only one instance.
        if(videoDaoInstance == null) {
          videoDaoInstance = new VideoDaoImpl(this);
        }
        return videoDaoInstance;
      }
    }
  }

  @Override
  public AudioDao getAudioDao() {
    // Same double-checked creation as getVideoDao.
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
  public PlaylistDao2 getFolderDao() {
    // Same double-checked creation as getVideoDao.
    if (folderDaoInstance != null) {
      return folderDaoInstance;
    } else {
      synchronized(this) {
        if(folderDaoInstance == null) {
          folderDaoInstance = new PlaylistDaoImpl2(this);
        }
        return folderDaoInstance;
      }
    }
  }

  @Override
  public PlaylistDao getPlaylistDao() {
    // Same double-checked creation as getVideoDao.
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
    // Same double-checked creation as getVideoDao.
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
