/*
 * Root of the dependency graph. It stores the application context module and assigns 27 provider
 * fields in initialize() through SingletonProviders.create, whose ids 0 to 26 line up with the
 * cases of SwitchingProvider.get(). Each case builds one object and pulls its dependencies through
 * the sibling provider fields, so chains such as view model, repository, DAO and database resolve
 * on demand. The component also injects the App, answers Hilt's fragment-context flag query, and
 * hands out ServiceHolder builders for retained components.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import analytics.EventSender;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.audio.db.AudioDao;
import app.audio.db.HistoryDao;
import app.audio.db.PlaylistDao;
import app.audio.db.PlaylistDao2;
import app.audio.db.VideoDao;
import app.audio.playlist.AudioPlaylistViewModel;
import audio.AudioViewModel;
import app.bookmarks.BookmarkDao;
import app.browser.BrowserViewModel;
import app.browser.tabs.TabListViewModel;
import app.config.ConfigCache;
import app.config.ConfigRepository;
import app.player.ui.AudioPlayerViewModel;
import app.playlist.AudioRepository;
import app.playlist.FolderRepository;
import app.playlist.HistoryRepository;
import app.playlist.PlaylistRepository;
import app.playlist.VideoRepository;
import app.video.VideoViewModel;

import com.google.common.collect.ImmutableSet;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtedex.video.App;
import com.ixtedex.video.database.AppDatabase;
import com.ixtedex.video.feature.browser.database.BrowserDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import providers.SingletonProviders;

/**
 * Root component. It owns every provider field, and each case below reads the application context
 * from applicationContextModule. ActivityInjector and ServiceInjector use these providers instead of
 * holding their own.
 */
public final class SingletonComponent extends ActivityComponentBase {
  /**
   * Self-reference passed to ServiceHolder by retainedComponentBuilder().
   */
  public final SingletonComponent singleton = this;

  /**
   * Source of the application Context. The cases that need a Context read it through
   * ApplicationContextModule_ProvideContextFactory and reject a null result.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Shared by ConfigRepository in case 0 and ConfigCache in case 4.
   */
  public Provider<Gson> gsonProvider;

  public Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * The client built in case 2 carries the logging interceptor from case 3; in this class only
   * ConfigRepository consumes it.
   */
  public Provider<OkHttpClient> provideOkHttpClientProvider;

  public Provider<ConfigCache> configCacheProvider;

  public Provider<ConfigRepository> configRepositoryProvider;

  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Read by ConfigRepository in case 0, by App injection, and by several activity and fragment
   * injectors.
   */
  public Provider<EventSender> eventSenderProvider;

  public Provider<FirebaseCrashlytics> crashlyticsProvider;

  public Provider<AudioRepository> audioRepositoryProvider;

  public Provider<AudioDao> audioDaoProvider;

  /**
   * Room database from case 11. The five DAO cases 10, 14, 18, 19 and 26 read their DAO from it.
   */
  public Provider<AppDatabase> provideDatabaseProvider;

  /**
   * FolderRepository is shared by the audio view model in case 8 and the video view model in case
   * 24.
   */
  public Provider<FolderRepository> folderRepositoryProvider;

  public Provider<AudioViewModel> audioViewModelProvider;

  /**
   * Also shared by both the audio and the video view model.
   */
  public Provider<HistoryRepository> historyRepositoryProvider;

  public Provider<HistoryDao> historyDaoProvider;

  public Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

  public Provider<AudioPlaylistViewModel> audioPlaylistViewModelProvider;

  public Provider<PlaylistRepository> playlistRepositoryProvider;

  public Provider<PlaylistDao2> playlistDao2Provider;

  public Provider<PlaylistDao> playlistDaoProvider;

  public Provider<BookmarkDao> bookmarkDaoProvider;

  /**
   * Browser history DAO from BrowserDatabase, a different type from the audio HistoryDao in
   * historyDaoProvider.
   */
  public Provider<app.history.HistoryDao> browserHistoryDaoProvider;

  public Provider<BrowserViewModel> browserViewModelProvider;

  /**
   * TabListViewModel is built with no dependencies, in case 23.
   */
  public Provider<TabListViewModel> tabViewModelProvider;

  public Provider<VideoViewModel> videoViewModelProvider;

  public Provider<VideoRepository> videoRepositoryProvider;

  public Provider<VideoDao> videoDaoProvider;

  /**
   * initialize() must finish before any provider is used, because SwitchingProvider.get() reads
   * this instance's sibling provider fields when it runs.
   */
  public SingletonComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;

    initialize();
  }

  /**
   * Sets App's middleRepository from the config repository of case 0 and its eventSender.
   * crashlyticsProvider is requested only here among this class's methods.
   */
  @Override
  public final void inject(App app) {
    app.middleRepository = configRepositoryProvider.get();
    app.eventSender = eventSenderProvider.get();
    FirebaseCrashlytics crashlytics = crashlyticsProvider.get();
  }

  /**
   * An empty set contributes no value for the fragment getContext fix flag, leaving Hilt's default
   * in place.
   */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  /**
   * Each call returns a new ServiceHolder wrapping this component.
   */
  @Override
  public final ServiceHolder retainedComponentBuilder() {
    return new ServiceHolder(singleton);
  }

  /**
   * Inside SwitchingProvider a case looks up its dependencies' fields only when get() runs, not
   * when the field is assigned. For example, videoViewModelProvider (24) needs
   * videoRepositoryProvider (25), which needs videoDaoProvider (26) and then
   * provideDatabaseProvider (11). It also needs folderRepositoryProvider (12) and
   * historyRepositoryProvider (13), which needs historyDaoProvider (14) and reaches 11 again.
   */
  private void initialize() {
    this.gsonProvider = SingletonProviders.create(this, 1);
    this.provideHttpLoggingInterceptorProvider = SingletonProviders.create(this, 3);
    this.provideOkHttpClientProvider = SingletonProviders.create(this, 2);
    this.configCacheProvider = SingletonProviders.create(this, 4);
    this.firebaseAnalyticsProvider = SingletonProviders.create(this, 6);
    this.eventSenderProvider = SingletonProviders.create(this, 5);
    this.configRepositoryProvider = SingletonProviders.create(this, 0);
    this.crashlyticsProvider = SingletonProviders.create(this, 7);
    this.provideDatabaseProvider = SingletonProviders.create(this, 11);
    this.audioDaoProvider = SingletonProviders.create(this, 10);
    this.audioRepositoryProvider = SingletonProviders.create(this, 9);
    this.folderRepositoryProvider = SingletonProviders.create(this, 12);
    this.historyDaoProvider = SingletonProviders.create(this, 14);
    this.historyRepositoryProvider = SingletonProviders.create(this, 13);
    this.audioViewModelProvider = SingletonProviders.create(this, 8);
    this.audioPlayerViewModelProvider = SingletonProviders.create(this, 15);
    this.playlistDao2Provider = SingletonProviders.create(this, 18);
    this.playlistDaoProvider = SingletonProviders.create(this, 19);
    this.playlistRepositoryProvider = SingletonProviders.create(this, 17);
    this.audioPlaylistViewModelProvider = SingletonProviders.create(this, 16);
    this.bookmarkDaoProvider = SingletonProviders.create(this, 21);
    this.browserHistoryDaoProvider = SingletonProviders.create(this, 22);
    this.browserViewModelProvider = SingletonProviders.create(this, 20);
    this.tabViewModelProvider = SingletonProviders.create(this, 23);
    this.videoDaoProvider = SingletonProviders.create(this, 26);
    this.videoRepositoryProvider = SingletonProviders.create(this, 25);
    this.videoViewModelProvider = SingletonProviders.create(this, 24);
  }

  /**
   * The id selects which object get() builds. The cast to T is unchecked, so each id must be
   * paired with a field of the matching type, as initialize() does.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final SingletonComponent singletonImpl;

    public final int id;

    public SwitchingProvider(SingletonComponent singletonImpl, int id) {
      this.singletonImpl = singletonImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Context-using cases call checkNotNullFromProvides, which throws a NullPointerException on
      // a null context or DAO.
      switch (id) {
        case 0: {
          // ConfigRepository pulls Gson, the HTTP client, the config cache and the event
          // sender, which come from ids 1, 2, 4 and 5.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          Gson gson = singletonImpl.gsonProvider.get();
          OkHttpClient client = singletonImpl.provideOkHttpClientProvider.get();
          ConfigCache configCache = singletonImpl.configCacheProvider.get();
          // Getting the event sender runs case 5, which in turn needs FirebaseAnalytics from case
          // 6.
          EventSender eventSender = singletonImpl.eventSenderProvider.get();
          return (T) new ConfigRepository(context, gson, client, configCache, eventSender);
        }

        // Gson with default settings.
        case 1:
        return (T) new GsonBuilder().create();

        case 2: {
          // The interceptor comes from case 3. checkNotNullParameter throws a NullPointerException
          // naming httpLoggingInterceptor if it is null.
          HttpLoggingInterceptor interceptor = singletonImpl.provideHttpLoggingInterceptorProvider.get();
          Intrinsics.checkNotNullParameter(interceptor, "httpLoggingInterceptor");
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          // Added through interceptors(), so it runs as an application interceptor, once per call
          // rather than once per network hop such as a redirect or retry.
          builder.interceptors().add(interceptor);
          return (T) builder.build();
        }

        case 3: {
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
          // BASIC logs only the request and response lines, without headers or bodies.
          interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
          return (T) interceptor;
        }

        case 4:
        // ConfigCache uses the same Gson provider as ConfigRepository.
        return (T) new ConfigCache(singletonImpl.gsonProvider.get());

        case 5:
        return (T) new EventSender(singletonImpl.firebaseAnalyticsProvider.get());

        case 6: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
          Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
          // Analytics collection is switched on every time this case runs.
          instance.setAnalyticsCollectionEnabled(true);
          return (T) instance;
        }

        case 7: {
          // FirebaseApp.getInstance() throws IllegalStateException if the default FirebaseApp has
          // not been initialized. A missing Crashlytics component instead gives the
          // NullPointerException below.
          FirebaseApp firebaseApp = FirebaseApp.getInstance();
          FirebaseCrashlytics crashlytics = firebaseApp.get(FirebaseCrashlytics.class);
          if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
          }
          // Turns on Crashlytics data collection.
          crashlytics.setCrashlyticsCollectionEnabled(true);
          return (T) crashlytics;
        }

        // AudioViewModel depends on three repositories: audio (9), folder (12) and history (13).
        case 8: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          AudioRepository audioRepository = singletonImpl.audioRepositoryProvider.get();
          FolderRepository folderRepository = singletonImpl.folderRepositoryProvider.get();
          HistoryRepository historyRepository = singletonImpl.historyRepositoryProvider.get();
          return (T) new AudioViewModel(context, audioRepository, folderRepository, historyRepository);
        }

        case 9: {
          // AudioRepository gets its DAO first, from case 10, which opens the Room database of
          // case 11, and the context second.
          AudioDao audioDao = singletonImpl.audioDaoProvider.get();
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          return (T) new AudioRepository(audioDao, context);
        }

        case 10: {
          // DAO cases 10, 14, 18, 19 and 26 share one pattern. Each fetches the database, rejects
          // null, asks it for one DAO, and rejects a null DAO.
          AppDatabase database = singletonImpl.provideDatabaseProvider.get();
          Intrinsics.checkNotNullParameter(database, "database");
          AudioDao dao = database.getAudioDao();
          Preconditions.checkNotNullFromProvides(dao);
          return (T) dao;
        }

        case 11: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          // The name "database-video" is the database file name, so changing it opens a new, empty
          // database.
          RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "database-video");
          // When no migration covers a version change, Room drops and recreates the tables, losing
          // stored data.
          builder.fallbackToDestructiveMigration();
          // Without this, Room throws when a query runs on the main thread.
          builder.allowMainThreadQueries();
          return (T) builder.build();
        }

        case 12: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          return (T) new FolderRepository(context);
        }

        case 13:
        // HistoryRepository wraps the history DAO from case 14.
        return (T) new HistoryRepository(singletonImpl.historyDaoProvider.get());

        case 14: {
          AppDatabase database = singletonImpl.provideDatabaseProvider.get();
          Intrinsics.checkNotNullParameter(database, "database");
          HistoryDao dao = database.getHistoryDao();
          Preconditions.checkNotNullFromProvides(dao);
          return (T) dao;
        }

        case 15: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          // AudioPlayerViewModel needs only the context, with no repository.
          return (T) new AudioPlayerViewModel(context);
        }

        case 16:
        return (T) new AudioPlaylistViewModel(singletonImpl.playlistRepositoryProvider.get());

        case 17:
        // PlaylistRepository reads three DAOs: PlaylistDao2 (18), PlaylistDao (19), and the
        // AudioDao of case 10 that AudioRepository also uses.
        return (T) new PlaylistRepository(singletonImpl.playlistDao2Provider.get(), singletonImpl.playlistDaoProvider.get(), singletonImpl.audioDaoProvider.get());

        case 18: {
          AppDatabase database = singletonImpl.provideDatabaseProvider.get();
          Intrinsics.checkNotNullParameter(database, "database");
          PlaylistDao2 dao = database.getPlaylistDao2();
          Preconditions.checkNotNullFromProvides(dao);
          return (T) dao;
        }

        case 19: {
          AppDatabase database = singletonImpl.provideDatabaseProvider.get();
          Intrinsics.checkNotNullParameter(database, "database");
          PlaylistDao dao = database.getPlaylistDao();
          Preconditions.checkNotNullFromProvides(dao);
          return (T) dao;
        }

        case 20: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          BookmarkDao bookmarkDao = singletonImpl.bookmarkDaoProvider.get();
          app.history.HistoryDao historyDao = singletonImpl.browserHistoryDaoProvider.get();
          // BrowserViewModel combines the context with the bookmark DAO (21) and the browser
          // history DAO (22).
          return (T) new BrowserViewModel(context, bookmarkDao, historyDao);
        }

        case 21: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          // Bookmarks and browser history come from BrowserDatabase, separate from the AppDatabase
          // of case 11.
          BookmarkDao dao = BrowserDatabase.Companion.getInstance(context).getBookmarkDao();
          Preconditions.checkNotNullFromProvides(dao);
          return (T) dao;
        }

        case 22: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          app.history.HistoryDao dao = BrowserDatabase.Companion.getInstance(context).getBrowserHistoryDao();
          Preconditions.checkNotNullFromProvides(dao);
          return (T) dao;
        }

        case 23:
        return (T) new TabListViewModel();

        // Mirrors case 8: the context plus the video (25), folder (12) and history (13)
        // repositories.
        case 24: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          VideoRepository videoRepository = singletonImpl.videoRepositoryProvider.get();
          FolderRepository folderRepository = singletonImpl.folderRepositoryProvider.get();
          HistoryRepository historyRepository = singletonImpl.historyRepositoryProvider.get();
          return (T) new VideoViewModel(context, videoRepository, folderRepository, historyRepository);
        }

        case 25: {
          // Mirrors AudioRepository: the DAO from case 26 first, then the context.
          VideoDao videoDao = singletonImpl.videoDaoProvider.get();
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          return (T) new VideoRepository(videoDao, context);
        }

        case 26: {
          AppDatabase database = singletonImpl.provideDatabaseProvider.get();
          Intrinsics.checkNotNullParameter(database, "database");
          VideoDao dao = database.getVideoDao();
          Preconditions.checkNotNullFromProvides(dao);
          return (T) dao;
        }

        // An id outside 0 to 26 fails fast with an AssertionError carrying the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
