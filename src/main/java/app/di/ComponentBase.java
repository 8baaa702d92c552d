/*
 * Abstract base of ActivityInjector. It collects the per-activity injector interfaces of the
 * audio, browser, folder, home and player features, together with Hilt's ActivityComponent and its
 * fragment-builder entry point. It declares no members and ActivityInjector supplies the
 * implementations, so adding an activity means adding its interface here and an override there.
 */
package app.di;

import app.audio.playlist.AudioActivityCallback;
import app.audio.playlist.PlaylistCallback;
import app.audio.ui.SearchAudioCallback;
import app.browser.BrowserCallback;
import app.browser.search.BrowserSearchInjector;
import app.browser.tabs.TabActivityInjector;
import app.browser.tabs.WebViewActivityInjector;
import app.folder.FolderDetailInjector;
import app.home.HomeActivityEntryPoint;
import app.home.SearchActivityEntryPoint;
import app.player.PlayerInjector;
import app.player.ui.AudioPlayerCallback;
import app.ui.folder.FolderListener;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentBase implements SearchAudioCallback, FolderListener, AudioPlayerCallback, PlaylistCallback, AudioActivityCallback, BrowserCallback, BrowserSearchInjector, TabActivityInjector, WebViewActivityInjector, FolderDetailInjector, HomeActivityEntryPoint, SearchActivityEntryPoint, PlayerInjector, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
