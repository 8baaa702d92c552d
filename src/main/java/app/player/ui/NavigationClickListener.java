/*
 * Click listener that serves several screens, choosing the action from the type given at
 * construction. The host is cast to the activity that type expects, so a mismatch throws
 * ClassCastException on click. Actions cover skipping to the next track, passing all playlist
 * items to the view model, toggling the audio search, opening the browser tab list and opening an
 * external web page.
 */
package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.audio.ui.AudioAdapter;
import app.player3.PlayerActivity;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;
import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity;
import com.ixtedex.video.feature.browser.tab.BrowserTabActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.video.feature.home.SettingActivity;
import app.audio.playlist.AudioPlaylistViewModel;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final PlayerActivity host;


    public NavigationClickListener(PlayerActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override public final void onClick(View view) {
        switch (type) {
            case 0:
                AudioPlayerActivity audioPlayer = (AudioPlayerActivity) this.host;
                Intrinsics.checkNotNullParameter(audioPlayer, "this$0");
                // Unlike the repeat-mode-aware button in ActionClickListener2, this path asks the
                // view model to play next with no mode check here.
                audioPlayer.getAudioPlayerViewModel().playNext();
                return;
            case 1:
                AudioPlaylistActivity audioPlaylist = (AudioPlaylistActivity) this.host;
                Intrinsics.checkNotNullParameter(audioPlaylist, "this$0");

                AudioPlaylistViewModel viewModel = audioPlaylist.getAudioPlaylistViewModel();
                AudioAdapter adapter = audioPlaylist.adapter;
                // The adapter is a late-initialised property; clicking before it is set throws
                // UninitializedPropertyAccessException instead of passing null on.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Hands over the adapter's current item list itself, so the view model sees
                // whatever the adapter holds at click time.
                viewModel.setSelectedAudios(adapter.items);
                return;
            case 2:
                SelectAudioActivity audioSelect = (SelectAudioActivity) this.host;
                Intrinsics.checkNotNullParameter(audioSelect, "this$0");
                audioSelect.toggleSearch();
                return;
            case 3:
                WebViewActivity webViewActivity = (WebViewActivity) this.host;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                // Tab state is saved first so the tab list opened next reflects this page.
                webViewActivity.saveTabState();
                webViewActivity.startActivity(new Intent(webViewActivity, BrowserTabActivity.class));
                return;
            default:
                // Any type other than 0 to 3 lands here and expects a SettingActivity host.
                Context context = (SettingActivity) this.host;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // ACTION_VIEW with CATEGORY_BROWSABLE lets any installed browser open the fixed
                // page; with none installed, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://privacy.example/privacyPolicy.html"));
                context.startActivity(intent);
        }
    }
}
