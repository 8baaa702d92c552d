package app.di;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.m0_2;

import analytics.EventSender;

import android.content.Context;
import android.content.SharedPreferences;

import app.audio.db.AudioDao;
import app.audio.db.HistoryDao;
import app.audio.db.PlaylistDao;
import app.audio.db.PlaylistHistoryDao;
import app.audio.db.VideoDao;
import app.audio.playlist.AudioPlaylistViewModel;
import app.audio.ui.AudioViewModel;
import app.bookmarks.BookmarkDao;
import app.browser.BrowserViewModel;
import app.browser.tabs.TabListViewModel;
import app.config.ConfigCache;
import app.config.ConfigRepository;
import app.history.BrowserHistoryDao;
import app.player.ui.AudioPlayerViewModel;
import app.playlist.AudioRepository;
import app.playlist.FolderRepository;
import app.playlist.HistoryRepository;
import app.playlist.PlaylistRepository;
import app.playlist.VideoRepository;
import app.video.VideoViewModel;

import com.google.common.collect.a0_2;
import com.google.common.collect.s0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtedex.video.App;
import com.ixtedex.video.database.AppDatabase;
import com.ixtedex.video.feature.browser.database.BrowserDatabase;

import ef.r;

import f8.i2_2;
import f8.j1_2;

import app.crash2.c0_2;
import app.crash2.x_2;

import o1.z_2;

import providers.SingletonProviders;

/**
 * Root component. It owns every provider field, and each case below reads the application context
 * from componentHolder.a. ActivityInjector and ServiceInjector use these providers instead of
 * holding their own.
 */
public final class SingletonComponent extends ActivityComponentBase {
  public final SingletonComponent singleton = this;

  public final ce.a_2 componentHolder;

  public fe.a_2<ib.i_2> settingsProvider;

  public fe.a_2<qf.b_2> provideHttpLoggingInterceptorProvider;

  public fe.a_2<r> provideOkHttpClientProvider;

  public fe.a_2<ConfigCache> fileRepositoryProvider;

  public fe.a_2<ConfigRepository> appSettingsProvider;

  public fe.a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

  public fe.a_2<EventSender> eventSenderProvider;

  public fe.a_2<fa.e_2> crashlyticsProvider;

  public fe.a_2<AudioRepository> videoRepositoryProvider;

  public fe.a_2<AudioDao> audioDaoProvider;

  public fe.a_2<AppDatabase> provideDatabaseProvider;

  public fe.a_2<FolderRepository> playlistRepositoryProvider;

  public fe.a_2<AudioViewModel> audioViewModelProvider;

  public fe.a_2<HistoryRepository> folderRepositoryProvider;

  public fe.a_2<HistoryDao> historyDaoProvider;

  public fe.a_2<AudioPlayerViewModel> audioPlayerViewModelProvider;

  public fe.a_2<AudioPlaylistViewModel> audioPlaylistViewModelProvider;

  public fe.a_2<PlaylistRepository> playlistRepositoryProvider2;

  public fe.a_2<PlaylistDao> folderFolderProvider;

  public fe.a_2<PlaylistHistoryDao> folderHistoryProvider;

  public fe.a_2<BookmarkDao> bookmarkDaoProvider;

  public fe.a_2<BrowserHistoryDao> historyDaoProvider2;

  public fe.a_2<BrowserViewModel> webRepositoryProvider;

  public fe.a_2<TabListViewModel> tabViewModelProvider;

  public fe.a_2<VideoViewModel> sessionStoreProvider;

  public fe.a_2<VideoRepository> videoRepository2Provider;

  public fe.a_2<VideoDao> videoDaoProvider;

  public SingletonComponent(ce.a_2 componentHolder) {
    this.componentHolder = componentHolder;

    // initialize() must finish before any get(), since each case reads other provider fields and
    // would fail on one still null.
    initialize();
  }

  @Override
  public final void inject(App app) {
    // Runs from BaseApplication.onCreate, before super.onCreate.
    app.configRepository = appSettingsProvider.get();
    app.eventSender = eventSenderProvider.get();
    // Fetched only so that case 7 runs, which switches Crashlytics collection on; the result is
    // not kept.
    fa.e_2 crashlytics = crashlyticsProvider.get();
  }

  @Override
  public final s0_2 b() {
    int marker = a0_2.v;
    return s0_2.C;
  }

  @Override
  public final ServiceHolder c() {
    // Returns a new holder on every call, all sharing this component.
    return new ServiceHolder(singleton);
  }

  private void initialize() {
    // Each id selects the matching case in SwitchingProvider.get(); for example, 0 builds
    // ConfigRepository and 11 builds AppDatabase. The order here is free, because no case runs
    // until get().
    this.settingsProvider = SingletonProviders.create(this, 1);
    this.provideHttpLoggingInterceptorProvider = SingletonProviders.create(this, 3);
    this.provideOkHttpClientProvider = SingletonProviders.create(this, 2);
    this.fileRepositoryProvider = SingletonProviders.create(this, 4);
    this.firebaseAnalyticsProvider = SingletonProviders.create(this, 6);
    this.eventSenderProvider = SingletonProviders.create(this, 5);
    this.appSettingsProvider = SingletonProviders.create(this, 0);
    this.crashlyticsProvider = SingletonProviders.create(this, 7);
    this.provideDatabaseProvider = SingletonProviders.create(this, 11);
    this.audioDaoProvider = SingletonProviders.create(this, 10);
    this.videoRepositoryProvider = SingletonProviders.create(this, 9);
    this.playlistRepositoryProvider = SingletonProviders.create(this, 12);
    this.historyDaoProvider = SingletonProviders.create(this, 14);
    this.folderRepositoryProvider = SingletonProviders.create(this, 13);
    this.audioViewModelProvider = SingletonProviders.create(this, 8);
    this.audioPlayerViewModelProvider = SingletonProviders.create(this, 15);
    this.folderFolderProvider = SingletonProviders.create(this, 18);
    this.folderHistoryProvider = SingletonProviders.create(this, 19);
    this.playlistRepositoryProvider2 = SingletonProviders.create(this, 17);
    this.audioPlaylistViewModelProvider = SingletonProviders.create(this, 16);
    this.bookmarkDaoProvider = SingletonProviders.create(this, 21);
    this.historyDaoProvider2 = SingletonProviders.create(this, 22);
    this.webRepositoryProvider = SingletonProviders.create(this, 20);
    this.tabViewModelProvider = SingletonProviders.create(this, 23);
    this.videoDaoProvider = SingletonProviders.create(this, 26);
    this.videoRepository2Provider = SingletonProviders.create(this, 25);
    this.sessionStoreProvider = SingletonProviders.create(this, 24);
  }

  /**
   * Runs the case for its id on every get(). Dependencies come through the component's provider
   * fields, so ids and fields must stay paired as in initialize().
   */
  public static final class SwitchingProvider<T> implements fe.a_2<T> {
    public final SingletonComponent singletonImpl;

    public final int id;

    public SwitchingProvider(SingletonComponent singletonImpl, int id) {
      this.singletonImpl = singletonImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: {
          // ConfigRepository pulls settings, the HTTP client, the config cache and the event
          // sender, which come from ids 1, 2, 4 and 5.
          Context context = singletonImpl.componentHolder.a;
          a1.d_2.d(context);
          ib.i_2 settings = singletonImpl.settingsProvider.get();
          r client = singletonImpl.provideOkHttpClientProvider.get();
          ConfigCache configCache = singletonImpl.fileRepositoryProvider.get();
          EventSender eventSender = singletonImpl.eventSenderProvider.get();
          return (T) new ConfigRepository(context, settings, client, configCache, eventSender);
        }

        case 1:
        return (T) new ib.j().a();

        case 2: {
          // The interceptor from id 3 is added to the builder's list before the client is built.
          qf.b_2 interceptor = singletonImpl.provideHttpLoggingInterceptorProvider.get();
          Intrinsics.checkNotNullParameter(interceptor, "httpLoggingInterceptor");
          r.a_2 builder = new r.a_2();
          builder.c.add(interceptor);
          return (T) new r(builder);
        }

        case 3: {
          qf.b_2 interceptor = new qf.b_2(0);
          interceptor.c = 1;
          return (T) interceptor;
        }

        case 4:
        return (T) new ConfigCache(singletonImpl.settingsProvider.get());

        case 5:
        return (T) new EventSender(singletonImpl.firebaseAnalyticsProvider.get());

        case 6: {
          Context context = singletonImpl.componentHolder.a;
          a1.d_2.d(context);
          FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
          Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
          i2_2 measurement = instance.a;
          Boolean enabled = Boolean.TRUE;
          measurement.b(new j1_2(measurement, enabled));
          return (T) instance;
        }

        case 7: {
          y9.e_2 firebaseApp = y9.e_2.b();
          firebaseApp.a();
          fa.e_2 crashlytics = firebaseApp.d.a(fa.e_2.class);
          // Fails at once when the Crashlytics component is not registered with the default
          // Firebase app.
          if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
          }
          // Turns on Crashlytics data collection and stores the choice in preferences.
          x_2 core = crashlytics.a;
          Boolean enabled = Boolean.TRUE;
          c0_2 arbiter = core.b;
          synchronized (arbiter) {
            // enabled is always TRUE here, so f is cleared, resolved is TRUE and the preference
            // key is written as true. The null branches never run.
            if (enabled != null) {
              arbiter.f = false;
            }
            Boolean resolved;
            if (enabled != null) {
              resolved = enabled;
            } else {
              y9.e_2 arbiterApp = arbiter.b;
              arbiterApp.a();
              resolved = arbiter.a(arbiterApp.a);
            }
            arbiter.g = resolved;
            SharedPreferences.Editor editor = arbiter.a.edit();
            if (enabled != null) {
              editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
              editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.apply();
            // e records whether d has been completed. d is completed only once while collection is
            // on, and replaced by a fresh object when collection is off.
            synchronized (arbiter.c) {
              if (arbiter.b()) {
                if (!arbiter.e) {
                  arbiter.d.c(null);
                  arbiter.e = true;
                }
              } else if (arbiter.e) {
                arbiter.d = new m8.j<>();
                arbiter.e = false;
              }
            }
          }
          return (T) crashlytics;
        }

        case 8: {
          Context context = singletonImpl.componentHolder.a;
          a1.d_2.d(context);
          // AudioViewModel and VideoViewModel (id 24) share the FolderRepository and
          // HistoryRepository providers.
          AudioRepository audioRepository = singletonImpl.videoRepositoryProvider.get();
          FolderRepository folderRepository = singletonImpl.playlistRepositoryProvider.get();
          HistoryRepository historyRepository = singletonImpl.folderRepositoryProvider.get();
          return (T) new AudioViewModel(context, audioRepository, folderRepository, historyRepository);
        }

        case 9: {
          AudioDao audioDao = singletonImpl.audioDaoProvider.get();
          Context context = singletonImpl.componentHolder.a;
          a1.d_2.d(context);
          return (T) new AudioRepository(audioDao, context);
        }

        case 10: {
          // The DAOs for ids 10, 14, 18, 19 and 26 all come from the one AppDatabase provider, id
          // 11.
          AppDatabase database = singletonImpl.provideDatabaseProvider.get();
          Intrinsics.checkNotNullParameter(database, "database");
          AudioDao dao = database.getAudioDao();
          a1.d_2.d(dao);
          return (T) dao;
        }

        case 11: {
          Context context = singletonImpl.componentHolder.a;
          a1.d_2.d(context);
          z_2.a_2 builder = m0_2.g(context, AppDatabase.class, "database-video");
          builder.l = false;
          builder.m_3 = true;
          builder.j = true;
          return (T) builder.b();
        }

        case 12: {
          Context context = singletonImpl.componentHolder.a;
          a1.d_2.d(context);
          return (T) new FolderRepository(context);
        }

        case 13:
        return (T) new HistoryRepository(singletonImpl.historyDaoProvider.get());

        case 14: {
          AppDatabase database = singletonImpl.provideDatabaseProvider.get();
          Intrinsics.checkNotNullParameter(database, "database");
          // HistoryDao comes from getPlaylistDao(); below, PlaylistDao comes from getFolderDao()
          // and PlaylistHistoryDao from getHistoryDao().
          HistoryDao dao = database.getPlaylistDao();
          a1.d_2.d(dao);
          return (T) dao;
        }

        case 15: {
          Context context = singletonImpl.componentHolder.a;
          a1.d_2.d(context);
          return (T) new AudioPlayerViewModel(context);
        }

        case 16:
        return (T) new AudioPlaylistViewModel(singletonImpl.playlistRepositoryProvider2.get());

        case 17:
        // Shares audioDaoProvider with AudioRepository (id 9).
        return (T) new PlaylistRepository(singletonImpl.folderFolderProvider.get(), singletonImpl.folderHistoryProvider.get(), singletonImpl.audioDaoProvider.get());

        case 18: {
          AppDatabase database = singletonImpl.provideDatabaseProvider.get();
          Intrinsics.checkNotNullParameter(database, "database");
          PlaylistDao dao = database.getFolderDao();
          a1.d_2.d(dao);
          return (T) dao;
        }

        case 19: {
          AppDatabase database = singletonImpl.provideDatabaseProvider.get();
          Intrinsics.checkNotNullParameter(database, "database");
          PlaylistHistoryDao dao = database.getHistoryDao();
          a1.d_2.d(dao);
          return (T) dao;
        }

        case 20: {
          Context context = singletonImpl.componentHolder.a;
          a1.d_2.d(context);
          BookmarkDao bookmarkDao = singletonImpl.bookmarkDaoProvider.get();
          BrowserHistoryDao historyDao = singletonImpl.historyDaoProvider2.get();
          return (T) new BrowserViewModel(context, bookmarkDao, historyDao);
        }

        case 21: {
          Context context = singletonImpl.componentHolder.a;
          a1.d_2.d(context);
          // Bookmark and browser history DAOs come from BrowserDatabase, apart from AppDatabase.
          BookmarkDao dao = BrowserDatabase.Companion.getInstance(context).getBookmarkDao();
          a1.d_2.d(dao);
          return (T) dao;
        }

        case 22: {
          Context context = singletonImpl.componentHolder.a;
          a1.d_2.d(context);
          BrowserHistoryDao dao = BrowserDatabase.Companion.getInstance(context).getBrowserHistoryDao();
          a1.d_2.d(dao);
          return (T) dao;
        }

        case 23:
        return (T) new TabListViewModel();

        case 24: {
          Context context = singletonImpl.componentHolder.a;
          a1.d_2.d(context);
          VideoRepository videoRepository = singletonImpl.videoRepository2Provider.get();
          FolderRepository folderRepository = singletonImpl.playlistRepositoryProvider.get();
          HistoryRepository historyRepository = singletonImpl.folderRepositoryProvider.get();
          return (T) new VideoViewModel(context, videoRepository, folderRepository, historyRepository);
        }

        case 25: {
          VideoDao videoDao = singletonImpl.videoDaoProvider.get();
          Context context = singletonImpl.componentHolder.a;
          a1.d_2.d(context);
          return (T) new VideoRepository(videoDao, context);
        }

        case 26: {
          AppDatabase database = singletonImpl.provideDatabaseProvider.get();
          Intrinsics.checkNotNullParameter(database, "database");
          VideoDao dao = database.getVideoDao();
          a1.d_2.d(dao);
          return (T) dao;
        }

        // An id without a case fails only when get() is called; the constructor does not check it.
        default: throw new AssertionError(id);
      }
    }
  }
}
