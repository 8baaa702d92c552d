/*
 * Shared click listener whose kind selects both the action and the type the target is cast to.
 * Kind 0 reopens the browser fragment's current tab in WebViewActivity. Kind 1 asks for
 * confirmation through ConformDialog2 before clearing all tabs. Kind 3 opens a new tab and closes
 * the tab list. Any other kind, including 2, opens the rename popup for a VideoActionMenu's video.
 * A target of the wrong type for its kind fails with ClassCastException.
 */
package app.browser;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ixtedex.video.feature.browser.tab.BrowserTabActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.video.feature.video.RenameDialog;
import com.ixtedex.video.feature.video.VideoActionMenu;

import app.browser.tabs.BrowserTabItem;
import app.browser.tabs.TabClearHandler;
import app.media.VideoItem;
import app.player3.FullScreenDialog;
import app.video.RenameClickListener;
import app.video.VideoMenuRenameAction;

import ui.binding.EditDialogBinding;

import analytics.Analytics;

public final class PageActionClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public PageActionClickListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BrowserFragment fragment = (BrowserFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BrowserTabItem currentTab = fragment.getTabViewModel().getCurrentTab();
                // With no current tab the tap does nothing.
                if (currentTab != null) {
                    WebViewActivity.Launcher.start(fragment.requireContext(), currentTab.url, null, 4);
                }
                break;
            }
            case 1: {
                BrowserTabActivity activity = (BrowserTabActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // TabClearHandler is handed to the dialog as its remove action, so the tabs are
                // cleared from the dialog and not at this point.
                FullScreenDialog dialog = new ConformDialog2("Remove Web page", "All open web pages will be Removed, please proceed with caution.", new TabClearHandler(activity));
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // remove_history is the tag this dialog gets in the activity's fragment manager.
                dialog.show(supportFragmentManager, "remove_history");
                break;
            }
            case 3: {
                // New tab: a Google page in a tab of its own, then back to the web view.
                BrowserTabActivity activity = (BrowserTabActivity) target;
                WebViewActivity.Launcher.start(activity, null, "1", 2);
                activity.finish();
                break;
            }
            default: {
                RenameDialog renameDialog;
                final VideoActionMenu videoActionMenu = (VideoActionMenu) target;
                Intrinsics.checkNotNullParameter(videoActionMenu, "this$0");
                // The rename popup is created on first use and kept on the menu, so later clicks
                // reuse the same instance.
                if (videoActionMenu.renameDialog == null) {
                    videoActionMenu.renameDialog = new RenameDialog(videoActionMenu.activity);
                }
                VideoItem data = videoActionMenu.video;
                // With no video set, the dialog still opens below, but it is not
                // prefilled and its save button is not wired.
                if (data != null && videoActionMenu.renameDialog != null) {
                    renameDialog = videoActionMenu.renameDialog;
                    VideoMenuRenameAction renameAction = new VideoMenuRenameAction(videoActionMenu);
                    EditDialogBinding binding = renameDialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.editor.setText(data.displayName);
                    // Selects the whole current name so typing replaces it. For example, a
                    // 9-character name is selected from 0 to 9.
                    binding.editor.setSelection(0, data.displayName.length());
                    // Rewired on each open, so the save button always acts on the video that is
                    // current now.
                    binding.yesButton.setOnClickListener(new RenameClickListener(renameDialog, renameAction, data, binding));
                }
                if (videoActionMenu.renameDialog != null) {
                    // Shifted 200 dp, converted to pixels for the menu activity's density.
                    videoActionMenu.renameDialog.setOffsetY(Analytics.dpToPx(videoActionMenu.activity, 200.0F));
                    videoActionMenu.renameDialog.showPopupWindow();
                }
                Analytics.logEvent(null, "video_click_rename");
                // The action menu closes whether or not the rename popup was shown.
                videoActionMenu.dismiss();
                break;
            }
        }
    }
}
