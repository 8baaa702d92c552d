/*
 * Drives the Home screen's Video page through Robolectric over three videos inserted into
 * MediaStore. Each test opens HomeActivity with openHome, which finds the MainFragment whose
 * fragments list backs the tabs: index 0 is the video list, 1 is folders and 2 is history. Tests
 * act by clicking real views, using row to lay out a RecyclerView so item views exist, and read
 * results from the adapters and from the stored VideoItem and History rows. Loading completes
 * asynchronously, so checks go through waitFor, which drains the main looper repeatedly until a
 * condition holds.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.di.MediaStoreRows;
import app.folder.FolderFragment;
import app.media.History;
import app.media.VideoItem;

import com.ixtedex.video.feature.base.ConformDialog;
import com.ixtedex.video.feature.folder.FolderDetailActivity;
import com.ixtedex.video.feature.home.HomeActivity;
import com.ixtedex.video.feature.home.SearchActivity;
import com.ixtedex.video.feature.player.VideoPlayerActivity;
import com.ixtedex.video.feature.video.RenameDialog;
import com.ixtedex.video.feature.video.VideoActionMenu;
import com.ixtedex.yvplayer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.binding.MainTabsBinding;
import ui.binding.SearchBinding;
import videohistory.VideoHistoryFragment;

/** The Video page of Home over three MediaStore videos: list, play, row menu, folders, history, search. */
@RunWith(RobolectricTestRunner.class)
public class VideoPageTest {
    private HomeActivity home;
    private MainFragment main;

    @Before
    public void grantMedia() {
        Application app = RuntimeEnvironment.getApplication();
        // Both media read permissions are granted and MediaStoreRows is installed before any test
        // inserts rows or opens Home.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        MediaStoreRows.Companion.install();
    }

    /** Inserts the three videos into MediaStore and opens Home on its Video page. */
    private void openHome(boolean withVideos) {
        if (withVideos) {
            addVideos();
        }
        // setup takes the activity through create, start and resume, so its fragments are attached
        // before the loop below searches them.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) {
                main = (MainFragment) fragment;
            }
        }
        // Waits until the video list's adapter exists and shows three rows, or none when no videos
        // were inserted.
        waitFor(() -> videos().adapter != null && videos().adapter.getItemCount() == (withVideos ? 3 : 0));
    }

    private static void addVideos() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Rows get MediaStore ids 1 to 3, the share test relies on cat.mp4 having id 2, and the
        // tests expect the list order holiday, cat, talk.
        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStoreRows.Companion.row(1, "/sdcard/Movies/holiday.mp4", 30, "Movies", 3000));
        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStoreRows.Companion.row(2, "/sdcard/DCIM/Camera/cat.mp4", 10, "Camera", 2000));
        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStoreRows.Companion.row(3, "/sdcard/Download/talk.mkv", 20, "Download", 1000));
    }

    @Test
    public void videoTabShowsTheEmptyViewLeadingToTheBrowserThenListsTheVideosNewestFirst() {
        openHome(false);
        View empty = videos().getView().findViewById(R.id.empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // Clicking the empty view switches the pager to page 1.
        empty.performClick();
        assertEquals(1, home.getBinding().viewPager.getCurrentItem());
        addVideos();
        // Videos inserted after Home opened are picked up by calling loadVideos again.
        home.viewModel.loadVideos();
        waitFor(() -> videos().adapter.getItemCount() == 3);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(List.of("holiday.mp4", "cat.mp4", "talk.mkv"), names(videos().adapter.videos));
        // Position 2 is talk.mkv, the last entry in the expected order.
        View talk = row(videos().getView(), 2);
        assertEquals("MKV", ((TextView) talk.findViewById(R.id.format)).getText().toString());
        assertEquals("1:00", ((TextView) talk.findViewById(R.id.duration)).getText().toString());
    }

    @Test
    public void renameTakesOneTo99CharactersAndChangesOnlyTheListedName() {
        openHome(true);
        VideoActionMenu menu = openMenu(videos().getView(), videos().adapter, 0);
        menu.getContentView().findViewById(R.id.rename).performClick();
        RenameDialog dialog = menu.renameDialog;
        EditText editor = dialog.binding.editor;
        assertEquals("holiday.mp4", editor.getText().toString());
        // 100 characters is one over the 99-character limit, so the tip shows and the yes button
        // leaves the dialog open.
        editor.setText("x".repeat(100));
        assertEquals(View.VISIBLE, dialog.binding.tips.getVisibility());
        dialog.binding.yesButton.performClick();
        assertTrue(dialog.isShowing());
        editor.setText("Summer");
        dialog.binding.yesButton.performClick();
        assertFalse(dialog.isShowing());
        // Storage changes only displayName, and the name column keeps holiday.mp4.
        waitFor(() -> "Summer".equals(stored("/sdcard/Movies/holiday.mp4").displayName));
        assertEquals("holiday.mp4", stored("/sdcard/Movies/holiday.mp4").name);
        waitFor(() -> names(videos().adapter.videos).contains("Summer"));
    }

    @Test
    public void deleteAsksFirstThenHidesTheVideoButKeepsItsRow() {
        openHome(true);
        VideoActionMenu menu = openMenu(videos().getView(), videos().adapter, 0);
        menu.getContentView().findViewById(R.id.delete).performClick();
        ConformDialog confirm = menu.confirmDialog;
        assertTrue(confirm.isShowing());
        confirm.getContentView().findViewById(R.id.yes).performClick();
        // stored still finds the row after deletion, with isDeleted set, while the list drops the
        // video.
        waitFor(() -> stored("/sdcard/Movies/holiday.mp4").isDeleted);
        waitFor(() -> names(videos().adapter.videos).equals(List.of("cat.mp4", "talk.mkv")));
    }

    @Test
    public void shareSendsTheChosenVideo() {
        openHome(true);
        VideoActionMenu menu = openMenu(videos().getView(), videos().adapter, 1);
        menu.getContentView().findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/2",
                String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void folderTabPutsCameraAndDownloadFirstAndOpensAFolder() {
        openHome(true);
        tab(1);
        FolderFragment folders = (FolderFragment) main.fragments.get(1);
        waitFor(() -> folders.adapter.getItemCount() == 3);
        List<String> names = new ArrayList<>();
        folders.adapter.items.forEach(folder -> names.add(folder.name));
        // The expected order puts Movies third, so row 2 opens it.
        assertEquals(List.of("Camera", "Download", "Movies"), names);
        row(folders.getView(), 2).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // The started intent is fed to a new FolderDetailActivity, which must list only the Movies
        // video.
        FolderDetailActivity detail = Robolectric.buildActivity(FolderDetailActivity.class, open).setup().get();
        assertEquals("Movies", detail.binding.title.getText().toString());
        waitFor(() -> names(detail.adapter.videos).equals(List.of("holiday.mp4")));
    }

    @Test
    public void historyTabListsNewestFirstReplaysAndRemoves() {
        openHome(true);
        // History rows with lastPlayed 100 and 200 make holiday.mp4 the newer entry, so it sits at
        // index 0.
        played("/sdcard/Download/talk.mkv", 100L);
        played("/sdcard/Movies/holiday.mp4", 200L);
        tab(2);
        VideoHistoryFragment history = (VideoHistoryFragment) main.fragments.get(2);
        waitFor(() -> history.adapter != null && history.adapter.getItemCount() == 2);
        assertEquals("holiday.mp4", history.adapter.items.get(0).displayName);
        // Clicking a history row starts VideoPlayerActivity and sets the view model's current
        // video to that row's path.
        row(history.getView(), 0).performClick();
        assertEquals(VideoPlayerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("/sdcard/Movies/holiday.mp4", home.viewModel.getCurrentVideo().path);
        row(history.getView(), 1).findViewById(R.id.more).performClick();
        VideoActionMenu menu = history.adapter.actionMenu;
        // The history row menu hides rename, and its delete removes talk.mkv from the history
        // list, leaving holiday.mp4.
        assertEquals(View.GONE, menu.getContentView().findViewById(R.id.rename).getVisibility());
        menu.getContentView().findViewById(R.id.delete).performClick();
        menu.confirmDialog.getContentView().findViewById(R.id.yes).performClick();
        waitFor(() -> history.adapter.getItemCount() == 1);
        assertEquals("holiday.mp4", history.adapter.items.get(0).displayName);
    }

    @Test
    public void searchFindsByNameOrShowsTheEmptyViewThenClearsAndCancels() {
        openHome(true);
        home.getBinding().searchBar.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        SearchBinding binding = search.getBinding();
        // Typing shows the clear button, and the IME search action then runs the query.
        binding.searchInput.setText("cat");
        assertEquals(View.VISIBLE, binding.clearButton.getVisibility());
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> binding.resultList.getVisibility() == View.VISIBLE && search.adapter.getItemCount() == 1);
        assertEquals("cat.mp4", search.adapter.videos.get(0).displayName);
        // A query with no match shows the empty view and hides the result list.
        binding.searchInput.setText("nothing");
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.resultList.getVisibility());
        // Clear empties the input and hides its own button again.
        binding.clearButton.performClick();
        assertEquals("", binding.searchInput.getText().toString());
        assertEquals(View.GONE, binding.clearButton.getVisibility());
        binding.cancel.performClick();
        assertTrue(search.isFinishing());
    }

    private VideoFragment videos() {
        return (VideoFragment) main.fragments.get(0);
    }

    private void tab(int index) {
        // MainFragment's binding is a Kotlin delegated property, so Java reads it through the
        // delegate's getValue with the matching KProperty from delegatedProperties.
        MainTabsBinding binding = (MainTabsBinding) main.binding.getValue(main, MainFragment.delegatedProperties[0]);
        ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(index).performClick();
        idle();
    }

    private VideoActionMenu openMenu(View page, VideoListAdapter adapter, int position) {
        // The more button opens the adapter's menu, which must be showing before it is returned.
        row(page, position).findViewById(R.id.more).performClick();
        assertTrue(adapter.menu.isShowing());
        return adapter.menu;
    }

    private VideoItem stored(String path) {
        // Scans every stored row, including rows flagged deleted, and fails with the path if none
        // matches.
        for (VideoItem video : home.viewModel.getVideoRepository().getDao().getAll()) {
            if (video.path.equals(path)) {
                return video;
            }
        }
        throw new AssertionError(path);
    }

    private void played(String path, long lastPlayed) {
        // The record is built from the stored video and then given an explicit lastPlayed, so the
        // test sets the history order.
        History history = stored(path).toRecord();
        history.lastPlayed = lastPlayed;
        home.viewModel.getHistoryRepository().getDao().insert(history);
    }

    private static View row(View page, int position) {
        idle();
        RecyclerView list = page.findViewById(R.id.list);
        // Measuring and laying out at a fixed 480 by 800 makes the RecyclerView bind its visible
        // rows, so a view holder exists for the position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(List<VideoItem> videos) {
        List<String> names = new ArrayList<>();
        videos.forEach(video -> names.add(video.displayName));
        return names;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Allows up to ten seconds of wall-clock time. Each pass drains the main looper, checks
        // the condition, then sleeps 20 ms so work off the main looper can progress before the
        // next check.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
