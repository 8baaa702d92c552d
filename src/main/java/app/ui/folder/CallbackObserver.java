/*
 * One LiveData observer class serves three screens and picks its behaviour from the kind code
 * given at construction. Kind 0 pushes a folder list into a FolderFragment's adapter. Kind 1 marks
 * the current song in a PlaylistDialog's queue adapter. Any other kind shows or hides the
 * incognito view of a BrowserBinding. The target is cast without checks, so it must match the
 * kind.
 */
package app.ui.folder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lzx.starrysky.SongInfo;

import ui.binding.BrowserBinding;

import app.folder.AudioFolderAdapter;

import java.util.List;

import app.player.ui.PlayQueueAdapter;
import app.player.ui.PlaylistDialog;

public final class CallbackObserver implements Observer {
    public final int kind;
    public final Object target;

    public CallbackObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                FolderFragment fragment = (FolderFragment) this.target;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list leaves the folders already shown in the adapter.
                if (list != null) {
                    AudioFolderAdapter adapter = fragment.adapter;
                    adapter.getClass();
                    // The adapter keeps the list object itself and redraws every row, since no
                    // per-item change is worked out.
                    adapter.folders = list;
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                PlaylistDialog dialog = (PlaylistDialog) this.target;
                SongInfo info = (SongInfo) value;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                PlayQueueAdapter queueAdapter = dialog.adapter;
                if (queueAdapter != null) {
                    // The queue adapter keys its selection by song URL, so a null song leaves no
                    // selected URL.
                    queueAdapter.selectedUrl = info != null ? info.getSongUrl() : null;
                    queueAdapter.notifyDataSetChanged();
                    return;
                }
                // Reached only when the dialog's adapter is still unset, and this throws.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            default:
                BrowserBinding browserBinding = (BrowserBinding) this.target;
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNullParameter(browserBinding, "$this_run");
                View incognito = browserBinding.incognito;
                Intrinsics.checkNotNullExpressionValue(incognito, "incognito");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A hidden indicator takes no layout space; a null Boolean cannot be unboxed here.
                incognito.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
