/*
 * Routes a click to one of five actions chosen by the kind value set at construction, casting
 * target to the type that action needs. Kind 0 switches the home screen's pager, 1 seeks the audio
 * player back, 2 stops playback, 3 asks to confirm removal of selected bookmarks, and any other
 * value closes a browser activity. A target that does not match its kind makes the cast throw
 * ClassCastException at click time, so each constructor call must pair the kind with the right
 * object.
 */
package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import app.browser.ConformDialog2;
import app.player.ui.AudioPlayerViewModel;
import app.player3.FullScreenDialog;
import app.player2.MusicPlayerHolder;
import com.lzx.starrysky.manager.PlaybackManager;
import com.lzx.starrysky.playback.Playback;
import bookmarks.ui.BookmarkFragment;
import bookmarks.ui.BookmarkLoadAction;
import bookmarks.ui.SelectableBookmarkAdapter;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.video.feature.home.HomeActivity;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed for the listener's life.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless the fragment's activity is a HomeActivity, so the pager switch is
        // skipped when the fragment is hosted elsewhere.
        HomeActivity homeActivity = null;
        switch (kind) {
            case 0: {
                AudioListFragment fragment = (AudioListFragment) target;
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                if (activity instanceof HomeActivity) {
                    homeActivity = (HomeActivity) activity;
                }
                if (homeActivity != null) {
                    // Moves the home pager to page index 1.
                    homeActivity.getBinding().viewPager.setCurrentItem(1);
                }
                break;
            }
            case 1: {
                // Rewinds playback by 15 seconds, not going below the start.
                AudioPlayerActivity activity = (AudioPlayerActivity) target;
                Object position = activity.getAudioPlayerViewModel().position.getValue();
                // Throws if the view model has not yet published a position, rather than seeking
                // from an unknown point.
                Intrinsics.checkNotNull(position);
                // For example, 40000 gives 25000 and seeks there, while 9000 gives -6000 and takes
                // the else branch to seek to 0; exactly 15000 gives 0, which also goes to the else
                // branch.
                long newPosition = ((Number) position).longValue() - 15000;
                if (newPosition > 0L) {
                    PlaybackManager.seekTo(newPosition, true);
                } else {
                    PlaybackManager.seekTo(0L, true);
                }
                break;
            }
            case 2: {
                // Stops playback and clears the current song.
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel) target;
                PlaybackManager control = MusicPlayerHolder.cacheManager.playerController;
                // The shared controller is marked stopped before the player is stopped, and its
                // current item is cleared afterwards.
                control.stopped = true;
                Playback playback = PlaybackManager.getPlayer();
                // When getPlayer returns null the stop call is skipped, but the controller and
                // view model are still cleared.
                if (playback != null) {
                    playback.stop();
                }
                control.currentItem = null;
                // postValue delivers null to currentSong observers on the main thread, later
                // rather than inside this call.
                viewModel.currentSong.postValue(null);
                break;
            }
            case 3: {
                BookmarkFragment fragment = (BookmarkFragment) target;
                SelectableBookmarkAdapter adapter = fragment.bookmarkListAdapter;
                // The adapter is a late-initialised property; reading it before the fragment sets
                // it throws the Kotlin uninitialized-property exception instead of a
                // NullPointerException.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookmarkListAdapter");
                    throw null;
                }
                // With nothing selected the click does nothing; otherwise a confirm dialog opens
                // whose action is a BookmarkLoadAction for this fragment.
                if (!adapter.selectedBookmarks.isEmpty()) {
                    FullScreenDialog dialog = new ConformDialog2("Remove Bookmark",
                            "Selected records will be removed from bookmark.", new BookmarkLoadAction(fragment));
                    androidx.fragment.app.FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    // The dialog goes on the activity's fragment manager under the tag
                    // "remove_history".
                    dialog.show(fragmentManager, "remove_history");
                }
                break;
            }
            default: {
                // Any kind other than 0 to 3, including a negative one, lands here.
                Activity activity = (WebViewActivity) target;
                activity.finish();
                break;
            }
        }
    }
}
