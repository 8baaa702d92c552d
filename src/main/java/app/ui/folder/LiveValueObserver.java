package app.ui.folder;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.t_2;

import app.audio.ui.AudioAdapter;
import app.folder.FolderFragment;
import app.folder.VideoFolderAdapter;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;
import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.video.feature.base.FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1;
import com.lzx.starrysky.SongInfo;

import java.util.List;

/**
 * Kind 0 expects an AudioFolderActivity with a SongInfo value. Kind 1 expects a
 * FragmentViewBindingDelegate with a lifecycle owner. Any other kind expects a FolderFragment with
 * a list.
 */
public final class LiveValueObserver implements t_2 {

    // Selects which of the observer bodies below runs
    public final int kind;
    public final Object owner;

    public LiveValueObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(Object o) {
        switch (kind) {
            case 0:
                {
                    AudioFolderActivity activity = (AudioFolderActivity) this.owner;
                    SongInfo info = (SongInfo) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    AudioAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // A null SongInfo clears playingUrl. notifyDataSetChanged then redraws every
                    // row against the new value.
                    adapter.playingUrl = info != null ? info.getSongUrl() : null;
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 1:
                {
                    FragmentViewBindingDelegate delegate = (FragmentViewBindingDelegate) this.owner;
                    androidx.lifecycle.m_2 lifecycleOwner = (androidx.lifecycle.m_2) o;
                    Intrinsics.checkNotNullParameter(delegate, "this$0");
                    if (lifecycleOwner != null) {
                        // An observer is added for each non-null lifecycle owner emitted. Null
                        // emissions are skipped.
                        lifecycleOwner.m().a(new FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(delegate));
                    }
                    return;
                }
            default:
                {
                    FolderFragment fragment = (FolderFragment) this.owner;
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (list != null) {
                        VideoFolderAdapter adapter = fragment.adapter;
                        // The whole item list is replaced and redrawn. A null value keeps the
                        // previous items.
                        adapter.items = list;
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
        }
    }
}
