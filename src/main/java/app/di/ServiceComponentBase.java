/*
 * Abstract base of ServiceInjector. It joins the fragment injector and listener interfaces of the
 * audio, browser, folder and video features with Hilt's FragmentComponent. It adds no members of
 * its own; ServiceInjector implements what they declare.
 */
package app.di;

import app.audio.playlist.PlaylistFragmentCallback;
import app.audio.ui.AudioMainListener;
import app.audio.ui.Refreshable;
import app.browser.bookmarks.BookmarksListener;
import app.folder.FolderFragmentInjector;
import app.player.ui.PlayerAction;
import app.video.VideoFragmentListener;
import app.video.VideoRefreshable;

import videohistory.VideoFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements AudioMainListener, Refreshable, app.ui.folder.FragmentInjector, PlayerAction, PlaylistFragmentCallback, app.browser.FragmentInjector, BookmarksListener, app.browser.tabs.FragmentInjector, FolderFragmentInjector, VideoFragmentInjector, VideoFragmentListener, VideoRefreshable, FragmentComponent, GeneratedComponent {
}
