/*
 * Fills the injected fields of each feature activity from providers held by the
 * SingletonComponent. ComponentHolder.build() creates one instance from the singleton and the
 * ActivityRetainedImpl. The injection methods read only the singleton. fragmentComponentBuilder()
 * passes both references plus this instance to a ViewModelComponentBuilder, so fragments draw on
 * the same singleton providers. Apart from those references the class holds no state, and the
 * injection methods can run in any order.
 */
package app.di;

import analytics.EventSender;
import app.browser.tabs.TabListViewModel;

import com.ixtedex.video.feature.audio.SearchAudioActivity;
import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;
import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity;
import com.ixtedex.video.feature.browser.BrowserActivity;
import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.video.feature.browser.tab.BrowserTabActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.video.feature.folder.FolderDetailActivity;
import com.ixtedex.video.feature.home.HomeActivity;
import com.ixtedex.video.feature.home.SearchActivity;
import com.ixtedex.video.feature.player.VideoPlayerActivity;

public final class ActivityInjector extends ComponentBase {
  /**
   * Self-reference that fragmentComponentBuilder() passes to ViewModelComponentBuilder.
   */
  public final ActivityInjector activity = this;

  /**
   * Holds every provider this class reads.
   */
  public final SingletonComponent singleton;

  /**
   * Read only by fragmentComponentBuilder(); no injection method uses it.
   */
  public final ActivityRetainedImpl activityRetained;

  public ActivityInjector(SingletonComponent singleton, ActivityRetainedImpl activityRetained) {
    this.singleton = singleton;
    this.activityRetained = activityRetained;
  }

  /**
   * The home screen needs the video list plus the audio player, playlist and library state, so it
   * takes four view models, the widest set in this class.
   */
  @Override
  public final void injectHomeActivity(HomeActivity instance) {
    instance.viewModel = singleton.videoViewModelProvider.get();
    instance.audioPlayerViewModel = singleton.audioPlayerViewModelProvider.get();
    instance.audioPlaylistViewModel = singleton.audioPlaylistViewModelProvider.get();
    // reloaded after the media permission is granted
    instance.audioViewModel = singleton.audioViewModelProvider.get();
  }

  @Override
  public final void inject(SearchActivity instance) {
    instance.viewModel = singleton.videoViewModelProvider.get();
  }

  @Override
  public final void onSearchAudio(SearchAudioActivity instance) {
    instance.audioViewModel = singleton.audioViewModelProvider.get();
    instance.audioPlayerViewModel = singleton.audioPlayerViewModelProvider.get();
    instance.audioPlaylistViewModel = singleton.audioPlaylistViewModelProvider.get();
  }

  /**
   * SelectAudioActivity needs only the playlist view model, which goes into its viewModel field.
   */
  @Override
  public final void accept(SelectAudioActivity instance) {
    instance.viewModel = singleton.audioPlaylistViewModelProvider.get();
  }

  @Override
  public final void bindActivity(AudioPlayerActivity instance) {
    instance.audioPlayerViewModel = singleton.audioPlayerViewModelProvider.get();
    instance.audioPlaylistViewModel = singleton.audioPlaylistViewModelProvider.get();
    instance.audioViewModel = singleton.audioViewModelProvider.get();
  }

  /**
   * BrowserSearchActivity, BrowserActivity and WebViewActivity all take their viewModel from
   * browserViewModelProvider.
   */
  @Override
  public final void inject(BrowserSearchActivity instance) {
    instance.viewModel = singleton.browserViewModelProvider.get();
  }

  /**
   * Here the viewModel field comes from the tab-list provider, not the browser one.
   */
  @Override
  public final void injectActivity(BrowserTabActivity instance) {
    instance.viewModel = singleton.tabViewModelProvider.get();
  }

  /**
   * Takes the same three audio view models as SearchAudioActivity, AudioPlayerActivity and
   * AudioPlaylistActivity.
   */
  @Override
  public final void showFolder(AudioFolderActivity instance) {
    instance.audioViewModel = singleton.audioViewModelProvider.get();
    instance.audioPlayerViewModel = singleton.audioPlayerViewModelProvider.get();
    instance.audioPlaylistViewModel = singleton.audioPlaylistViewModelProvider.get();
    EventSender eventSender = singleton.eventSenderProvider.get();
  }

  /**
   * Pairs the video view model with the audio player and playlist view models, but not the audio
   * library one.
   */
  @Override
  public final void inject(FolderDetailActivity instance) {
    instance.viewModel = singleton.videoViewModelProvider.get();
    instance.audioPlayerViewModel = singleton.audioPlayerViewModelProvider.get();
    instance.audioPlaylistViewModel = singleton.audioPlaylistViewModelProvider.get();
  }

  @Override
  public final void attach(BrowserActivity instance) {
    instance.viewModel = singleton.browserViewModelProvider.get();
    TabListViewModel tabViewModel = singleton.tabViewModelProvider.get();
  }

  @Override
  public final void injectActivity(WebViewActivity instance) {
    instance.viewModel = singleton.browserViewModelProvider.get();
    instance.tabViewModel = singleton.tabViewModelProvider.get();
  }

  @Override
  public final void injectAudioPlaylistActivity(AudioPlaylistActivity instance) {
    instance.audioViewModel = singleton.audioViewModelProvider.get();
    instance.audioPlayerViewModel = singleton.audioPlayerViewModelProvider.get();
    instance.audioPlaylistViewModel = singleton.audioPlaylistViewModelProvider.get();
    EventSender eventSender = singleton.eventSenderProvider.get();
  }

  /**
   * The video player takes the audio player view model alongside the video one, with no playlist
   * or library view model.
   */
  @Override
  public final void inject(VideoPlayerActivity instance) {
    instance.viewModel = singleton.videoViewModelProvider.get();
    instance.audioPlayerViewModel = singleton.audioPlayerViewModelProvider.get();
  }

  /**
   * Each call returns a new builder, and the ServiceInjector it builds keeps only the singleton.
   */
  @Override
  public final ViewModelComponentBuilder fragmentComponentBuilder() {
    return new ViewModelComponentBuilder(singleton, activityRetained, activity);
  }
}
