/*
 * Observes LiveData for four screens and updates their views, choosing the handler from the type
 * given at construction; the host is cast to the screen that type expects. Type 0 switches the
 * player's timing area between the countdown and the plain timer icon, type 1 switches the
 * playlist screen between edit and normal toolbars and sets the adapter's selection mode, type 2
 * loads the "AudioList" playlist into the audio selection screen, and any other type replaces the
 * folder screen's video list. A local visibility value starts as VISIBLE and is lowered to GONE
 * only in the cases that need it.
 */
package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.RelativeLayout;

import app.audio.ui.AudioAdapter;
import app.player3.PlayerActivity;
import ui.binding.AudioPlaylistBinding;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;
import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity;
import com.ixtedex.video.feature.folder.FolderDetailActivity;
import app.audio.playlist.AudioPlaylist;
import app.video.VideoListAdapter;

import java.util.Iterator;
import java.util.List;

public final class UiStateObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final PlayerActivity host;

    public UiStateObserver(PlayerActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override public final void onChanged(Object obj) {
        int type = this.type;
        int visibility = View.VISIBLE;
        switch (type) {
            case 0:
                AudioPlayerActivity activity = (AudioPlayerActivity) this.host;
                TimerOption timerOption = (TimerOption) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // With the timer off the countdown row is hidden and the timer icon shown; any
                // other option, including a null value, does the reverse.
                if (timerOption == TimerOption.OFF) {
                    View view = activity.getBinding().llTiming;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.llTiming");
                    view.setVisibility(View.GONE);
                    View view2 = activity.getBinding().ivTiming;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.ivTiming");
                    view2.setVisibility(View.VISIBLE);
                    return;
                }

                View view3 = activity.getBinding().llTiming;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.llTiming");
                view3.setVisibility(View.VISIBLE);
                View view4 = activity.getBinding().ivTiming;
                Intrinsics.checkNotNullExpressionValue(view4, "binding.ivTiming");
                view4.setVisibility(View.GONE);
                return;

            case 1:
                AudioPlaylistActivity playlistActivity = (AudioPlaylistActivity) this.host;
                Boolean toggle = (Boolean) obj;
                Intrinsics.checkNotNullParameter(playlistActivity, "this$0");
                AudioPlaylistBinding b = playlistActivity.getBinding();
                // A null edit flag throws here before any view changes.
                Intrinsics.checkNotNullExpressionValue(toggle, "isEditMode");
                View view5 = b.toolbarEdit;
                Intrinsics.checkNotNullExpressionValue(view5, "toolbarEdit");
                // The edit and normal toolbars always take opposite visibility, so exactly one
                // shows.
                view5.setVisibility(toggle.booleanValue() ? View.VISIBLE : View.GONE);
                View view6 = b.toolbarNoEdit;
                Intrinsics.checkNotNullExpressionValue(view6, "toolbarNoEdit");
                view6.setVisibility(!toggle.booleanValue() ? View.VISIBLE : View.GONE);

                View view7 = (RelativeLayout) b.audioTopPanel.root;
                Intrinsics.checkNotNullExpressionValue(view7, "audioTopPanel.root");
                // The top panel shows only outside edit mode.
                view7.setVisibility(!toggle.booleanValue() ? View.VISIBLE : View.GONE);
                View view8 = b.rlSelectAll;
                Intrinsics.checkNotNullExpressionValue(view8, "rlSelectAll");
                // visibility is VISIBLE on entry and becomes GONE only when not editing.
                if (!toggle.booleanValue()) {
                    visibility = View.GONE;
                }
                view8.setVisibility(visibility);

                // All views above are updated before the adapter check, so an unset adapter still
                // throws after the toolbars change.
                AudioAdapter audioAdapter = playlistActivity.adapter;
                if (audioAdapter != null) {
                    // The adapter gets the edit flag and redraws every row so the selection state
                    // shows at once.
                    audioAdapter.selectionMode = toggle;
                    audioAdapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

            case 2:
                SelectAudioActivity selectAudioActivity = (SelectAudioActivity) this.host;
                List<AudioPlaylist> list = (List<AudioPlaylist>) obj;
                Intrinsics.checkNotNullParameter(selectAudioActivity, "this$0");

                if (list != null) {
                    // Linear search reusing obj for the result: it ends holding the first playlist
                    // whose name equals "AudioList", or null when none matches.
                    Iterator<AudioPlaylist> iter = list.iterator();
                    while (true) {
                        if (!iter.hasNext()) {
                            obj = null;
                            break;
                        }

                        obj = iter.next();
                        if (Intrinsics.areEqual(((AudioPlaylist) obj).name, "AudioList")) {
                            break;
                        }
                    }

                    AudioPlaylist audioPlaylist = (AudioPlaylist) obj;
                    // If no playlist has that name, the list, stored audios and empty view all
                    // stay as they were.
                    if (audioPlaylist != null) {
                        AudioAdapter adapter = selectAudioActivity.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.submitList(audioPlaylist.audios);

                        // The same list handed to the adapter is kept on the activity for its
                        // later use.
                        selectAudioActivity.audioList = audioPlaylist.audios;
                        View view9 = selectAudioActivity.getBinding().emptyView;
                        Intrinsics.checkNotNullExpressionValue(view9, "binding.emptyView");
                        // visibility is still VISIBLE here, so the empty view shows only when the
                        // playlist has no audios.
                        if (!audioPlaylist.audios.isEmpty()) {
                            visibility = View.GONE;
                        }
                        view9.setVisibility(visibility);
                    }
                }
                return;

            default:
                FolderDetailActivity folderDetailActivity = (FolderDetailActivity) this.host;
                // A null list leaves the folder screen's adapter untouched.
                List videos = (List) obj;
                Intrinsics.checkNotNullParameter(folderDetailActivity, "this$0");
                if (videos != null) {
                    VideoListAdapter videoAdapter = folderDetailActivity.adapter;
                    if (videoAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }

                    // The emitted list replaces the adapter's videos directly and every row is
                    // redrawn.
                    videoAdapter.videos = videos;
                    videoAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
