/*
 * Routes view clicks for several screens through one listener, where the action code picked at
 * construction decides both how the target is cast and what the click does. Code 0 toggles the
 * playing audio's collection state, code 1 forwards to a static player control, code 2 closes a
 * confirm dialog, and code 3 toggles select-all in the bookmark list. Every other code opens the
 * search screen that fits the home activity's current tab. The target must be of the type its code
 * expects, or the cast throws ClassCastException on click.
 */
package app.player.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;
import app.audio.playlist.AudioPlaylistViewModel;
import app.audio.playlist.ToggleCollectionAudio;
import app.browser.ConformDialog2;
import androidx.lifecycle.ViewModelKt;
import bookmarks.ui.BookmarkFragment;
import bookmarks.ui.SelectableBookmarkAdapter;
import com.ixtedex.video.feature.audio.SearchAudioActivity;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.video.feature.home.HomeActivity;
import com.ixtedex.video.feature.home.SearchActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; values 0 through 3 have their own branch and every other value falls
     * through to the home-search branch.
     */
    public final int action;

    /**
     * Held as Object and cast on each click, so one class can serve the audio player activity, a
     * dialog, the bookmark fragment and the home activity.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) this.target;
                AudioPlaylistViewModel audioPlaylistViewModel = audioPlayerActivity.getAudioPlaylistViewModel();
                String audioPath = audioPlayerActivity.audioPath;
                MutableLiveData liveData = new MutableLiveData<>();
                // Runs ToggleCollectionAudio in the view model's coroutine scope, handing it the
                // fresh liveData and the current audio path, so the work is tied to the view model
                // rather than to the activity.
                BuildersKt.launch(ViewModelKt.getViewModelScope(audioPlaylistViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleCollectionAudio(liveData, audioPlaylistViewModel, audioPath, null));
                // With the activity as lifecycle owner, PlayerStateObserver in mode 1 gets the
                // result only while the activity is active. A new LiveData is made on each click,
                // so each click's result reaches only its own observer.
                liveData.observe(audioPlayerActivity, new PlayerStateObserver(audioPlayerActivity, 1));
                return;
            case 1:
                // Ignores the target, because the call is static.
                AudioPlayerViewModel.onControlClicked();
                return;
            case 2:
                ConformDialog2 conformDialog2 = (ConformDialog2) this.target;
                conformDialog2.dismiss();
                return;
            case 3:
                BookmarkFragment bookmarkFragment = (BookmarkFragment) this.target;
                SelectableBookmarkAdapter selectableBookmarkAdapter = bookmarkFragment.bookmarkListAdapter;
                // Toggles between selecting every bookmark and clearing the selection
                if (selectableBookmarkAdapter.selectedBookmarks.size() == selectableBookmarkAdapter.getItemCount()) {
                    SelectableBookmarkAdapter selectableBookmarkAdapter2 = bookmarkFragment.bookmarkListAdapter;
                    // Example: with 5 rows and all 5 selected, the selection is emptied and the
                    // callback receives 0.
                    selectableBookmarkAdapter2.selectedBookmarks.clear();
                    selectableBookmarkAdapter2.onSelectionChanged.invoke(Integer.valueOf(selectableBookmarkAdapter2.selectedBookmarks.size()));
                    // Redraws every row so each one shows the new selection state.
                    selectableBookmarkAdapter2.notifyDataSetChanged();
                    return;
                }
                SelectableBookmarkAdapter selectableBookmarkAdapter3 = bookmarkFragment.bookmarkListAdapter;
                // Clearing before addAll makes the selection exactly the adapter's bookmarks
                // rather than the old picks plus all of them; with 5 rows and 2 picked, the
                // callback then receives the new selection size.
                selectableBookmarkAdapter3.selectedBookmarks.clear();
                selectableBookmarkAdapter3.selectedBookmarks.addAll(selectableBookmarkAdapter3.bookmarks);
                selectableBookmarkAdapter3.onSelectionChanged.invoke(Integer.valueOf(selectableBookmarkAdapter3.selectedBookmarks.size()));
                selectableBookmarkAdapter3.notifyDataSetChanged();
                return;
            default:
                HomeActivity homeActivity = (HomeActivity) this.target;
                int selectedTab = homeActivity.selectedTab;
                // Tab 0 opens video search, tab 1 opens browser search with an empty extra_url,
                // and any other tab value opens audio search; each branch logs its own event after
                // starting the screen.
                if (selectedTab != 0) {
                    if (selectedTab != 1) {
                        homeActivity.startActivity(new Intent(homeActivity, SearchAudioActivity.class));
                        Analytics.logEvent(null, "audio_click_search");
                        return;
                    }
                    Intent intent = new Intent(homeActivity, BrowserSearchActivity.class);
                    intent.putExtra("extra_url", "");
                    homeActivity.startActivity(intent);
                    Analytics.logEvent(null, "browser_search_click");
                    return;
                }
                homeActivity.startActivity(new Intent(homeActivity, SearchActivity.class));
                Analytics.logEvent(null, "video_click_search");
                return;
        }
    }
}
