/*
 * Fragment-level injector created by ViewModelComponentBuilder.build(). Each inject-style method
 * assigns a fragment's view model fields from the SingletonComponent's providers, which are its
 * only state. The parameterless overrides execute(), refresh(), onStopCallback() and refresh2() do
 * nothing here.
 */
package app.di;

import analytics.EventSender;

import app.audio.playlist.AudioPlaylistFragment;
import app.audio.ui.AudioListFragment;
import app.browser.BrowserFragment;
import app.browser.BrowserViewModel;
import app.browser.tabs.BrowserTabFragment;
import app.folder.FolderFragment;
import app.video.VideoFragment;

import videohistory.VideoHistoryFragment;

public final class ServiceInjector extends ServiceComponentBase {
  /**
   * Only dependency; every provider used below lives on it.
   */
  public final SingletonComponent singleton;

  public ServiceInjector(SingletonComponent singleton) {
    this.singleton = singleton;
  }

  @Override
  public final void execute() {
  }

  @Override
  public final void refresh() {
  }

  @Override
  public final void inject(FolderFragment instance) {
    EventSender eventSender = singleton.eventSenderProvider.get();
    // FolderFragment, VideoFragment and VideoHistoryFragment all receive the VideoViewModel from
    // videoViewModelProvider.
    instance.viewModel = singleton.videoViewModelProvider.get();
  }

  /**
   * The audio list fragment receives the same three audio view models as SearchAudioActivity and
   * AudioFolderActivity.
   */
  @Override
  public final void onFragmentAction(AudioListFragment instance) {
    instance.audioViewModel = singleton.audioViewModelProvider.get();
    instance.audioPlayerViewModel = singleton.audioPlayerViewModelProvider.get();
    instance.audioPlaylistViewModel = singleton.audioPlaylistViewModelProvider.get();
    EventSender eventSender = singleton.eventSenderProvider.get();
  }

  /**
   * BrowserFragment gets both the browser and the tab-list view model, the same pair
   * WebViewActivity receives.
   */
  @Override
  public final void inject(BrowserFragment instance) {
    instance.viewModel = singleton.browserViewModelProvider.get();
    instance.tabViewModel = singleton.tabViewModelProvider.get();
  }

  @Override
  public final void accept(AudioPlaylistFragment instance) {
    instance.viewModel = singleton.audioPlaylistViewModelProvider.get();
    EventSender eventSender = singleton.eventSenderProvider.get();
  }

  @Override
  public final void onStopCallback() {
  }

  @Override
  public final void attach(VideoFragment instance) {
    instance.viewModel = singleton.videoViewModelProvider.get();
    EventSender eventSender = singleton.eventSenderProvider.get();
  }

  @Override
  public final void injectFragment(BrowserTabFragment instance) {
    BrowserViewModel viewModel = singleton.browserViewModelProvider.get();
  }

  /**
   * This is app.ui.folder.FolderFragment, a different type from app.folder.FolderFragment above,
   * and it takes the audio view model rather than the video one.
   */
  @Override
  public final void inject(app.ui.folder.FolderFragment instance) {
    EventSender eventSender = singleton.eventSenderProvider.get();
    instance.viewModel = singleton.audioViewModelProvider.get();
  }

  @Override
  public final void injectFragment(VideoHistoryFragment instance) {
    instance.viewModel = singleton.videoViewModelProvider.get();
    EventSender eventSender = singleton.eventSenderProvider.get();
  }

  @Override
  public final void refresh2() {
  }
}
