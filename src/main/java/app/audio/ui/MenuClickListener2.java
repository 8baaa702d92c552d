/*
 * Handles clicks for six screens in one class: type picks the branch and target is cast to that
 * branch's class, so they must be paired at construction. Branches close the search or privacy
 * screen, open the create-playlist input dialog, turn off tab auto-select, toggle or dismiss
 * history, or, for any type above 4, confirm a video deletion. The delete branch builds its
 * confirm dialog once, keeps it on the menu, and shows it before closing the menu.
 */
package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.audio.playlist.AudioPlaylistFragment;
import app.audio.playlist.CreatePlaylistLambda;
import app.browser.BrowserFragment;
import app.video.VideoMenuDeleteAction;
import com.ixtedex.video.feature.audio.SearchAudioActivity;
import com.ixtedex.video.feature.audio.playlist.InputDialog;
import com.ixtedex.video.feature.base.ConformDialog;
import com.ixtedex.video.feature.home.PrivacyPolicyActivity;
import com.ixtedex.video.feature.video.VideoActionMenu;
import com.ixtedex.yvplayer.R;
import history.HistoryFragment;
import razerdp.basepopup.BasePopupWindow;
import analytics.Analytics;

// Click listener shared by several screens; the type selects the action.
public final class MenuClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch and stays fixed for the listener's lifetime.
     */
    public final int type;
    /**
     * The screen or menu the branch acts on; its class depends on type.
     */
    public final Object target;

    public MenuClickListener2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SearchAudioActivity searchAudioActivity = (SearchAudioActivity) this.target;
                Intrinsics.checkNotNullParameter(searchAudioActivity, "this$0");
                searchAudioActivity.finish();
                return;
            }
            case 1: {
                AudioPlaylistFragment audioPlaylistFragment = (AudioPlaylistFragment) this.target;
                Intrinsics.checkNotNullParameter(audioPlaylistFragment, "this$0");
                Context context = audioPlaylistFragment.requireContext();
                String title = audioPlaylistFragment.getString(R.string.playlist_create_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.playlist_create_title)");
                String content = audioPlaylistFragment.getString(R.string.playlist_create_content);
                Intrinsics.checkNotNullExpressionValue(content, "getString(R.string.playlist_create_content)");
                String confirm = audioPlaylistFragment.getString(R.string.playlist_create_yes);
                Intrinsics.checkNotNullExpressionValue(confirm, "getString(R.string.playlist_create_yes)");
                // The dialog's create action receives the fragment so that it can act on the
                // entered name.
                CreatePlaylistLambda onCreate = new CreatePlaylistLambda(audioPlaylistFragment);
                // The 200 dp offset is converted to pixels for the activity's display before the
                // dialog is shown.
                new InputDialog(context, title, content, confirm, onCreate).setOffsetY(Analytics.dpToPx(audioPlaylistFragment.requireActivity(), 200.0f)).showPopupWindow();
                return;
            }
            case 2: {
                BrowserFragment browserFragment = (BrowserFragment) this.target;
                Intrinsics.checkNotNullParameter(browserFragment, "this$0");
                // Clears the tab view model's autoSelect flag and hides the floating view; nothing
                // else changes.
                browserFragment.getTabViewModel().autoSelect = false;
                browserFragment.getBinding().floating.setVisibility(View.GONE);
                return;
            }
            case 3: {
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // In selection mode the toggle is used; outside it, the history screen is
                // dismissed.
                if (historyFragment.selectionMode) {
                    historyFragment.toggleSelectionMode();
                } else {
                    historyFragment.dismiss();
                }
                return;
            }
            case 4: {
                PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity) this.target;
                Intrinsics.checkNotNullParameter(privacyPolicyActivity, "this$0");
                privacyPolicyActivity.finish();
                return;
            }
            default: {
                VideoActionMenu videoActionMenu = (VideoActionMenu) this.target;
                Intrinsics.checkNotNullParameter(videoActionMenu, "this$0");
                // The dialog is built only on the first click and cached on the menu; later clicks
                // reuse it, so its message stays the one chosen by renameEnabled at that first
                // click.
                if (videoActionMenu.confirmDialog == null) {
                    Context context = videoActionMenu.activity;
                    String title = context.getString(R.string.delete_video);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.delete_video)");
                    // renameEnabled true picks delete_video_message, and false picks
                    // delete_history_message.
                    String message = videoActionMenu.activity.getString(videoActionMenu.renameEnabled ? R.string.delete_video_message
                            : R.string.delete_history_message);
                    Intrinsics.checkNotNullExpressionValue(message, "context.getString(if (is\u2026g.delete_history_message)");
                    String yes = videoActionMenu.activity.getString(R.string.yes);
                    Intrinsics.checkNotNullExpressionValue(yes, "context.getString(R.string.yes)");
                    String no = videoActionMenu.activity.getString(R.string.no);
                    Intrinsics.checkNotNullExpressionValue(no, "context.getString(R.string.no)");
                    VideoMenuDeleteAction onDelete = new VideoMenuDeleteAction(videoActionMenu);
                    ConformDialog conformDialog = new ConformDialog(context, title, message, yes, no, onDelete);
                    conformDialog.setPopupGravity(Gravity.CENTER);
                    videoActionMenu.confirmDialog = conformDialog;
                }
                BasePopupWindow window = videoActionMenu.confirmDialog;
                if (window != null) {
                    window.showPopupWindow();
                }
                // The click is logged whether or not a dialog could be shown.
                Analytics.logEvent(null, "video_click_delete");
                // The menu closes after the dialog is shown; the dialog is a separate popup, so it
                // stays on screen.
                videoActionMenu.dismiss();
                return;
            }
        }
    }
}
