package app.di;

import app.audio.playlist.PlaylistFragmentCallback;
import app.audio.ui.AudioMainListener;
import app.audio.ui.Refreshable;
import app.browser.BrowserFragmentInjector;
import app.browser.bookmarks.BookmarksListener;
import app.browser.tabs.TabFragmentInjector;
import app.folder.FolderFragmentInjector;
import app.player.ui.PlayerAction;
import app.ui.folder.AudioFolderFragmentInjector;
import app.video.VideoFragmentListener;
import app.video.VideoRefreshable;

import videohistory.VideoFragmentInjector;

/**
 * Base of ServiceInjector. It gathers the fragment injection and callback interfaces so one object
 * serves them all; callbacks without state become no-ops there.
 */
public abstract class ServiceComponentBase implements AudioMainListener, Refreshable, AudioFolderFragmentInjector, PlayerAction, PlaylistFragmentCallback, BrowserFragmentInjector, BookmarksListener, TabFragmentInjector, FolderFragmentInjector, VideoFragmentInjector, VideoFragmentListener, VideoRefreshable, de.a_2 {
}
