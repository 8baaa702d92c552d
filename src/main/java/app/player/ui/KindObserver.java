/*
 * One LiveData observer class serves two screens, and the kind number picks the branch. Kind 0
 * treats the owner as a PlaylistDialog and the value as a RepeatMode, and updates the dialog's
 * repeat label and icon. Every other kind treats the owner as a VideoHistoryFragment and the value
 * as a list that replaces its adapter's items. The kind and the owner must match, because the
 * owner is cast without a check.
 */
package app.player.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixtedex.yvplayer.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ui.binding.DialogPlayListBinding;
import videohistory.VideoHistoryAdapter;
import videohistory.VideoHistoryFragment;

public final class KindObserver implements Observer {
    /**
     * Picks the branch in onChanged; PlaylistDialog registers with 0.
     */
    public final int kind;
    public final Fragment owner;

    public KindObserver(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int iconRes;
        switch (kind) {
            case 0:
                PlaylistDialog playlistDialog = (PlaylistDialog) owner;
                RepeatMode repeatMode = (RepeatMode) obj;
                KProperty<Object>[] properties = PlaylistDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(playlistDialog, "this$0");
                // Reads the binding through the dialog's delegate, using the same binding property
                // reference that PlaylistDialog uses.
                DialogPlayListBinding dialogPlaylistBinding = (DialogPlayListBinding) playlistDialog.binding.getValue(playlistDialog, properties[0]);
                dialogPlaylistBinding.repeatText.setText(repeatMode.label);
                // The icon follows the enum's declared position: 0 gives the repeat-one icon, 1
                // the repeat icon and 2 the shuffle icon. A further constant throws
                // NoWhenBranchMatchedException, so a new mode needs a branch here.
                int ordinal = repeatMode.ordinal();
                if (ordinal == 0) {
                    iconRes = R.mipmap.repeat_one_icon_list;
                } else if (ordinal == 1) {
                    iconRes = R.mipmap.repeat_icon_list;
                } else if (ordinal == 2) {
                    iconRes = R.mipmap.shuffle_icon_list;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                dialogPlaylistBinding.repeatImage.setImageResource(iconRes);
                return;
            default:
                VideoHistoryFragment videoHistoryFragment = (VideoHistoryFragment) owner;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(videoHistoryFragment, "this$0");
                // A null list is ignored, and the adapter keeps its current items.
                if (list != null) {
                    VideoHistoryAdapter videoHistoryAdapter = videoHistoryFragment.adapter;
                    if (videoHistoryAdapter != null) {
                        // The whole list is swapped in and the adapter is told that everything
                        // changed, rather than receiving per-row changes.
                        videoHistoryAdapter.items = list;
                        videoHistoryAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        // If the fragment's adapter was never set, this throws
                        // UninitializedPropertyAccessException naming adapter.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
