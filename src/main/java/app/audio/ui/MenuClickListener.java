/*
 * Handles clicks from several audio and browser menus and screens, chosen by the type code given
 * at construction. Target is cast to the class that code expects. The branches confirm a delete
 * from the audio action menu, cancel the sleep timer, and open the player or an audio picker from
 * a playlist screen. Others add picked audio paths to a playlist, toggle incognito browsing and
 * move a web view forward. State lives on the targets: the delete dialog is cached on the menu,
 * and incognito is kept in the browser view model's isEditing LiveData.
 */
package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.ixtedex.video.feature.audio.AudioActionMenu;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;
import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity;
import com.ixtedex.video.feature.base.ConformDialog;
import com.ixtedex.video.feature.base.ConformDialogLight;
import com.ixtedex.video.feature.browser.MoreMenu;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.yvplayer.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.audio.playlist.FinishActivityAction;
import app.media.AudioItem;
import analytics.Analytics;
import razerdp.basepopup.BasePopupWindow;

public final class MenuClickListener implements android.view.View.OnClickListener {

    public MenuClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
    
    public final int type;
    public final Object target;

    @Override
    public void onClick(View v) {
    	
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(((AudioActionMenu)target), "this$0");
                // The confirm dialog is built once per menu and cached in conformDialog, so later
                // delete clicks reuse it with the same texts.
                if (((AudioActionMenu)target).conformDialog == null) {
                    final var context = ((AudioActionMenu)target).context;
                    final var title = context.getString(R.string.delete_video);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.delete_video)");
                    final var text = ((AudioActionMenu)target).context.getString(R.string.delete_video_message);
                    Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.delete_video_message)");
                    final var positiveButtonText = ((AudioActionMenu)target).context.getString(R.string.yes);
                    Intrinsics.checkNotNullExpressionValue(positiveButtonText, "context.getString(R.string.yes)");
                    final var negativeButtonText = ((AudioActionMenu)target).context.getString(R.string.no);
                    Intrinsics.checkNotNullExpressionValue(negativeButtonText, "context.getString(R.string.no)");
                    // Confirming runs MenuShareCallback, which calls the menu's onDelete if one is
                    // set.
                    final var onConfirm = new MenuShareCallback(((AudioActionMenu)target));
                    final var conformDialog = new ConformDialog(context, title, text, positiveButtonText, negativeButtonText, onConfirm);
                    conformDialog.setPopupGravity(Gravity.CENTER);
                    ((AudioActionMenu)target).conformDialog = conformDialog;
                }

                final var conformDialog2 = (BasePopupWindow)((AudioActionMenu)target).conformDialog;
                if (conformDialog2 != null) conformDialog2.showPopupWindow();

                // After logging, the action menu is dismissed while the confirm dialog stays on
                // screen.
                Analytics.logEvent(null, "video_click_delete");
                ((AudioActionMenu)target).dismiss();
                break;
            case 1:
            	Intrinsics.checkNotNullParameter((AudioPlayerActivity)target, "this$0");
                final var audioPlayerViewModel = ((AudioPlayerActivity)target).getAudioPlayerViewModel();

                audioPlayerViewModel.cancelTimer();
                break;
            case 2:
                final var activity = (AudioPlaylistActivity)target;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Outside edit mode the playlist selection is cleared and the player opens with an
                // empty audioPath and isCurrentSong false; in edit mode SelectAudioActivity opens
                // for this playlist's id.
                if(!activity.isEditing) {
                    activity.selectPlaylist(null);
                    final var intent = new Intent(activity, AudioPlayerActivity.class);
                    intent.putExtra("audioPath", "");
                    intent.putExtra("isCurrentSong", false);
                    activity.startActivity(intent);
                } else {
                    final var playlistId = activity.getPlaylistId();

                    final var intent2 = new Intent(activity, SelectAudioActivity.class);
                    intent2.putExtra("id", playlistId);
                    activity.startActivity(intent2);
                }

                break;
            case 3:
                Intrinsics.checkNotNullParameter((SelectAudioActivity)target, "this$0");
                final var value = ((SelectAudioActivity)target).getViewModel().selectedAudios.getValue();
                // Nothing is added when the selection is null or empty, and the screen stays open.
                if (value == null || value.isEmpty()) {
                    return;
                }

                final var viewModel = ((SelectAudioActivity)target).getViewModel();
                // playlistId must hold a value here: a null value makes longValue throw.
                final var playlistId = ((Number)(((SelectAudioActivity)target).playlistId.getValue())).longValue();
                // collectionSizeOrDefault gives the selection's size when it is a Collection, else
                // 10, as the list's starting capacity.
                final var size = CollectionsKt.collectionSizeOrDefault(value, 10);
                final var paths = new ArrayList<String>(size);
                final var iterator = value.iterator();
                // Paths are collected in the iteration order of the selection.
                while (iterator.hasNext()) {
                    paths.add(((AudioItem)iterator.next()).path);
                }

                // Paths go to the view model before showAdThen is handed FinishActivityAction to
                // close the screen.
                viewModel.addAudiosToPlaylist(playlistId, paths);
                ((SelectAudioActivity)target).showAdThen(67, new FinishActivityAction(((SelectAudioActivity)target)));
                break;
            
            case 4:
            	final var dialog = (ConformDialogLight)target;

                Intrinsics.checkNotNullParameter(dialog, "this$0");
            	throw null;
            	
            case 5:
                Intrinsics.checkNotNullParameter((MoreMenu)target, "this$0");
                final var incognito = ((MoreMenu)target).viewModel.isEditing;
                
                
                var value2 = incognito.getValue();
                // A missing value counts as off, so the first toggle turns incognito on.
                var isIncognito=(value2==null)?Boolean.FALSE:value2.booleanValue();
                
                ((MoreMenu)target).viewModel.isEditing.postValue(!isIncognito);
                
                
                // The log text names the new state; the separate open event is sent only when
                // incognito is being turned on.
                Analytics.log(!isIncognito ? "Open Incognito" : "Close Incognito");
                if (!isIncognito) {
                    Analytics.logEvent(null, "browser_incognito_open");
                }

                ((MoreMenu)target).dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter((WebViewActivity)target, "this$0");
                // Goes forward only when a web view exists and has forward history; otherwise the
                // click does nothing.
                final var webView = ((WebViewActivity)target).webView;

                if (webView != null && webView.canGoForward()) {
                    final var webView2 = ((WebViewActivity)target).webView;
                    if (webView2 != null) webView2.goForward();
                }

                break;
        }
    }
}
