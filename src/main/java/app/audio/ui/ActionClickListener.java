/*
 * Dispatches a view click to one of six actions picked by the type code given at construction.
 * Target is cast to the screen or menu class that code expects, so a mismatched pair fails with a
 * ClassCastException only when clicked. Codes 0 to 5 share from the audio action menu, open the
 * sleep-timer sheet, close a playlist dialog, toggle a playlist's expanded state, select all
 * browser search results and reload a web page. Any other code shares the app from the settings
 * screen.
 */
package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixtedex.video.feature.audio.AudioActionMenu;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;
import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.video.feature.home.SettingActivity;

import app.analytics.AppUtils;
import app.player.ui.PlaylistDialog;
import app.player.ui.SleepTimerSelected;
import app.player.ui.TimerOption;
import app.player.ui.TimerSheetDialog;
import analytics.Analytics;

public final class ActionClickListener implements android.view.View.OnClickListener {

    /**
     * Receiver of the action; the class it must be depends on type.
     */
    public final Object target;
    public final int type;
    
    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
    	
        switch(type) {
            // The share callback is optional, and the menu is dismissed whether or not one is set.
            case 0:
                Intrinsics.checkNotNullParameter((AudioActionMenu)target, "this$0");
                Analytics.logEvent(null, "video_click_share");
                if (((AudioActionMenu)target).onShare != null) {
                    ((AudioActionMenu)target).onShare.invoke();
                }

                ((AudioActionMenu)target).dismiss();
                break;
            case 1:
            	Intrinsics.checkNotNullParameter((AudioPlayerActivity)target, "this$0");
                // The current sleep-timer choice seeds the sheet so it opens on that option; a
                // null value fails the null check before any dialog is built.
                final var category = ((AudioPlayerActivity)target).getAudioPlayerViewModel().sleepTimerOption.getValue();
                Intrinsics.checkNotNull(category);
                final var selectedCategory = (TimerOption) category;

                // SleepTimerSelected receives the option the user picks, and the sheet is shown
                // under the fragment tag timing.
                final var timerSheetDialog = new TimerSheetDialog((AudioPlayerActivity)target, selectedCategory, new SleepTimerSelected((AudioPlayerActivity)target));
                timerSheetDialog.show(((AudioPlayerActivity)target).getSupportFragmentManager(), "timing");

                break;
            case 2:
                final var dialog = (PlaylistDialog)target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
            	break;
            case 3:
            	Intrinsics.checkNotNullParameter((AudioPlaylistActivity)target, "this$0");
                ((AudioPlaylistActivity)target).getAudioPlaylistViewModel().toggleExpanded();
            	break;
            	
            case 4:
            	Intrinsics.checkNotNullParameter((BrowserSearchActivity)target, "this$0");
                // viewModel is a late-initialized property: reading it before it is assigned
                // throws instead of posting the select-all flag.
                if(((BrowserSearchActivity)target).viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }else {
                    ((BrowserSearchActivity)target).viewModel.isAllSelected.postValue(true);
                }
            	break;
            	
            case 5:
                Intrinsics.checkNotNullParameter((WebViewActivity)target, "this$0");
                final LinearProgressIndicator progressBar = ((WebViewActivity)target).getBinding().progressIndicator;
                Intrinsics.checkNotNullExpressionValue(progressBar, "");
                // The bar starts at 20 so loading shows right away, before the page reports
                // progress.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(20);
                // The web view may be null; then the bar is still shown at 20 but nothing reloads.
                final var webView = ((WebViewActivity)target).webView;
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                // Default covers every type outside 0 to 5, so all of them expect a
                // SettingActivity target.
                Intrinsics.checkNotNullParameter((SettingActivity)target, "this$0");
                AppUtils.shareApp(((SettingActivity)target));
            	break;
        }
    }
}
