/*
 * Dispatches a view click to one of several screen actions, chosen by an integer type fixed at
 * construction, and casts the stored target to the class that action needs. Each case acts only on
 * its own target: renaming from an audio menu, opening the audio playlist, closing the playlist
 * screen, saving a playlist selection, dismissing a dialog, opening bookmarks, navigating a web
 * view back, clearing a search field, or switching the home pager. No state is kept between clicks
 * beyond the two final fields.
 */
package app.login;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixtedex.video.feature.audio.AudioActionMenu;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;
import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity;
import com.ixtedex.video.feature.base.ConformDialogLight;
import com.ixtedex.video.feature.browser.MoreMenu;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.video.feature.home.HomeActivity;
import com.ixtedex.video.feature.video.RenameDialog;

import app.audio.playlist.AudioPlaylistViewModel;
import app.audio.ui.AudioAdapter;
import app.audio.ui.MenuRenameCallback;
import app.player.ui.PlaylistDialog;
import app.player3.FullScreenDialog;
import app.video.RenameConfirmListener;
import app.video.VideoFragment;
import bookmarks.ui.BookmarkFragment;
import ui.binding.EditDialogBinding;
import ui.binding.SearchBinding;
import analytics.Analytics;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

/**
 * One click listener shared by several screens. The type picks the action, and the target must be
 * the object that action casts to, or the click throws ClassCastException. Types 9 and above all
 * reach the default branch, which expects a VideoFragment. Type 0, Facebook login's cancel
 * button, stands in ViewClickListenerLibraryCases.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object so that one class can serve every case. Its runtime class must match the cast
     * in the selected branch.
     */
    public final Object target;

    public ViewClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Stays null unless the default branch finds a HomeActivity host.
        HomeActivity activity = null;
        // The type selects which of the shared click actions runs for the target.
        switch (type) {
            case 1: {
                AudioActionMenu menu = (AudioActionMenu) target;
                Intrinsics.checkNotNullParameter(menu, "this$0");
                // The rename dialog is created on first use and kept on the menu, so later clicks
                // reuse the same dialog and binding.
                if (menu.renameDialog == null) {
                    menu.renameDialog = new RenameDialog(menu.context);
                }
                RenameDialog dialog = menu.renameDialog;
                if (dialog != null) {
                    String text = menu.renameText;
                    MenuRenameCallback callback = new MenuRenameCallback(menu);
                    Intrinsics.checkNotNullParameter(text, "text");
                    EditDialogBinding binding = dialog.binding;
                    // The dialog's binding must already be set. If it is not, the
                    // uninitialized-property exception is thrown and the branch stops before
                    // anything is shown.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.editor.setText(text);
                    // Selecting from 0 to text.length() highlights the whole current name, so
                    // typing replaces it. An empty name gives an empty selection.
                    binding.editor.setSelection(0, text.length());
                    binding.yesButton.setOnClickListener(new RenameConfirmListener(dialog, callback, binding));
                }
                BasePopupWindow window = menu.renameDialog;
                if (window != null) {
                    // The 200 dp offset is converted to pixels for the current screen density
                    // before the popup is shown.
                    window.setOffsetY(SizeUtils.dp2px(200.0f));
                    window.showPopupWindow();
                }
                Analytics.logEvent(null, "video_click_rename");
                // The event is logged and the menu is dismissed only after the rename popup has
                // been shown.
                menu.dismiss();
                break;
            }
            case 2: {
                AudioPlayerActivity playerActivity = (AudioPlayerActivity) target;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                // The playlist dialog gets both of the activity's view models and is shown with
                // the tag "playlist" on the activity's fragment manager.
                FullScreenDialog dialog = new PlaylistDialog(playerActivity.getAudioPlayerViewModel(), playerActivity.getAudioPlaylistViewModel());
                FragmentManager fragmentManager = playerActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                dialog.show(fragmentManager, "playlist");
                break;
            }
            case 3: {
                Activity playlistActivity = (AudioPlaylistActivity) target;
                Intrinsics.checkNotNullParameter(playlistActivity, "this$0");
                playlistActivity.finish();
                break;
            }
            case 4: {
                SelectAudioActivity selectActivity = (SelectAudioActivity) target;
                Intrinsics.checkNotNullParameter(selectActivity, "this$0");
                AudioPlaylistViewModel viewModel = selectActivity.getViewModel();
                // The adapter must already be set. Its current items become the selected audios in
                // the playlist view model.
                AudioAdapter adapter = selectActivity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                viewModel.setSelectedAudios(adapter.items);
                break;
            }
            case 5: {
                BasePopupWindow dialog = (ConformDialogLight) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            case 6: {
                MoreMenu moreMenu = (MoreMenu) target;
                Intrinsics.checkNotNullParameter(moreMenu, "this$0");
                // The bookmark screen is built with the menu's view model and shown on the menu's
                // activity before the menu itself is dismissed.
                new BookmarkFragment(moreMenu.viewModel).show(moreMenu.activity.getSupportFragmentManager(), "bookmark");
                moreMenu.dismiss();
                break;
            }
            case 7: {
                WebViewActivity webViewActivity = (WebViewActivity) target;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                WebView webView = webViewActivity.webView;
                // Going back only when the web view exists and has history makes the click do
                // nothing on the first page.
                if (webView != null && webView.canGoBack()) {
                    WebView backView = webViewActivity.webView;
                    if (backView != null) {
                        backView.goBack();
                    }
                }
                break;
            }
            case 8: {
                SearchBinding binding = (SearchBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                // Only the input text is changed, and nothing else on the binding is touched.
                binding.searchInput.setText("");
                break;
            }
            default: {
                Fragment fragment = (VideoFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws if the fragment is not attached. A host that is not a
                // HomeActivity leaves activity null, so the click does nothing.
                FragmentActivity host = fragment.requireActivity();
                if (host instanceof HomeActivity) {
                    activity = (HomeActivity) host;
                }
                if (activity != null) {
                    // Moves the home view pager to its second page, at index 1.
                    activity.getBinding().viewPager.setCurrentItem(1);
                    break;
                }
                break;
            }
        }
    }
}
