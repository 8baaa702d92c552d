/*
 * LiveData observer whose kind picks which screen to update. Kind 0 finds the
 * AudioPlaylistActivity's current playlist in the emitted list and switches the screen between its
 * filled and empty layouts. Kind 1 writes a playback position into the player controls. Any other
 * kind sets the selected tab of a BrowserTabActivity's tab adapter. The target passed to the
 * constructor must be the type its kind expects, or the cast in onChanged throws.
 */
package app.audio.playlist;

import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;
import com.ixtedex.video.feature.browser.tab.BrowserTabActivity;
import com.ixtedex.yvplayer.R;

import java.util.Iterator;
import java.util.List;

import ui.binding.AudioPlaylistBinding;
import ui.binding.PlayerControlsBinding;
import app.audio.ui.AudioAdapter;
import com.blankj.utilcode.util.LogUtils;
import app.browser.tabs.TabAdapter;

public final class PlaylistObserver implements Observer {
    public final int kind;
    public final Object target;

    public PlaylistObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        View view;
        switch (this.kind) {
            case 0: {
                AudioPlaylistActivity activity = (AudioPlaylistActivity) this.target;
                Iterable iterable = (List) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null list leaves the screen unchanged.
                if (iterable == null)
                    return;
                // Linear search for the first playlist whose id equals the activity's playlist id.
                // For ids [4, 7] and playlist id 7, the second entry is taken; no match leaves obj
                // null.
                Iterator iterator = iterable.iterator();
                while (true)
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((AudioPlaylist) next).id == activity.getPlaylistId()) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                AudioPlaylist playlist = (AudioPlaylist) obj;
                // No matching playlist leaves the screen as it was.
                if (playlist == null)
                    return;
                // The cover follows the adapter's rule: only the name My Collection gets the
                // collection icon.
                activity.getBinding().cover.setImageResource(Intrinsics.areEqual(playlist.name, "My Collection") ? R.mipmap.collection_icon_playlist : R.mipmap.audio_icon_playlist);
                // Non-empty: show the count, edit control and list, and hide the add button and
                // empty view. Example: 3 audios sets numberOfSongs to "3".
                if (!playlist.audios.isEmpty()) {
                    AudioAdapter audioAdapter = activity.adapter;
                    if (audioAdapter != null) {
                        audioAdapter.submitList(playlist.audios);
                        AudioPlaylistBinding binding = activity.getBinding();
                        TextView textView = (TextView) binding.audioTopPanel.numberOfSongs;
                        textView.setText(String.valueOf(playlist.audios.size()));
                        textView.setVisibility(View.VISIBLE);
                        ImageView imageView = (ImageView) binding.audioTopPanel.addButton;
                        Intrinsics.checkNotNullExpressionValue(imageView, "audioTopPanel.add");
                        imageView.setVisibility(View.GONE);
                        view = binding.toEdit;
                        Intrinsics.checkNotNullExpressionValue(view, "toEdit");
                        view.setVisibility(View.VISIBLE);
                        view = binding.emptyView;
                        Intrinsics.checkNotNullExpressionValue(view, "emptyView");
                        view.setVisibility(View.GONE);
                        view = binding.list;
                        Intrinsics.checkNotNullExpressionValue(view, "list");
                        view.setVisibility(View.VISIBLE);
                        // isEditing is false whenever the playlist has audios and true when it is
                        // empty; it is set on each update.
                        activity.isEditing = false;
                        return;
                    }
                    // Reached only when the activity's adapter was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Empty playlist gets the reverse layout: the add button and empty view are shown,
                // and the count, edit control and list are hidden.
                AudioPlaylistBinding binding = activity.getBinding();
                view = binding.audioTopPanel.numberOfSongs;
                Intrinsics.checkNotNullExpressionValue(view, "audioTopPanel.numberOfSongs");
                view.setVisibility(View.GONE);
                view = binding.audioTopPanel.addButton;
                Intrinsics.checkNotNullExpressionValue(view, "audioTopPanel.add");
                view.setVisibility(View.VISIBLE);
                view = binding.toEdit;
                Intrinsics.checkNotNullExpressionValue(view, "toEdit");
                view.setVisibility(View.GONE);
                view = binding.emptyView;
                Intrinsics.checkNotNullExpressionValue(view, "emptyView");
                view.setVisibility(View.VISIBLE);
                view = binding.list;
                Intrinsics.checkNotNullExpressionValue(view, "list");
                view.setVisibility(View.GONE);
                activity.isEditing = true;
                return;
            }
            case 1: {
                PlayerControlsBinding controls = (PlayerControlsBinding) this.target;
                Long position = (Long) obj;
                Intrinsics.checkNotNullParameter(controls, "$this_run");
                // Shows the position as formatted by Analytics.formatDuration, followed by a dash.
                view = controls.currentDuration;
                // Throws NullPointerException if the LiveData emitted null.
                Intrinsics.checkNotNullExpressionValue(position, "it");
                ((TextView) view).setText(Analytics.formatDuration(position.longValue()) + "-");
                return;
            }
            default: {
                // Handles every kind other than 0 and 1.
                BrowserTabActivity activity = (BrowserTabActivity) this.target;
                Long selectedId = (Long) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TabAdapter tabAdapter = activity.tabAdapter;
                if (tabAdapter != null) {
                    // Throws NullPointerException if the LiveData emitted null.
                    Intrinsics.checkNotNullExpressionValue(selectedId, "it");
                    long longValue = selectedId.longValue();
                    LogUtils.d("setSelectId:" + longValue);
                    // notifyDataSetChanged rebinds every row, since the adapter does not track
                    // which row was selected before.
                    tabAdapter.selectedTabId = longValue;
                    tabAdapter.notifyDataSetChanged();
                    return;
                }
                // Reached only when the activity's tabAdapter was never assigned.
                Intrinsics.throwUninitializedPropertyAccessException("tabAdapter");
                throw null;
            }
        }
    }
}
