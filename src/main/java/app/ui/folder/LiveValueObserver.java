/*
 * One LiveData observer class serves three owners, selected by kind. Kind 0 stores the song URL of
 * the emitted SongInfo as the AudioFolderActivity adapter's selectedId. Kind 1 attaches a
 * BindingReleaseObserver to the lifecycle of each emitted LifecycleOwner for a
 * FragmentViewBindingDelegate. Any other kind gives a FolderFragment's adapter the emitted folder
 * list. The owner must be the type its kind expects.
 */
package app.ui.folder;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;


import app.audio.ui.AudioAdapter;
import app.folder.FolderFragment;
import app.folder.VideoFolderAdapter;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;
import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.video.feature.base.BindingReleaseObserver;
import com.lzx.starrysky.SongInfo;

import java.util.List;

public final class LiveValueObserver implements Observer {

    // Selects which of the observer bodies below runs
    public final int kind;
    public final Object owner;

    public LiveValueObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                {
                    AudioFolderActivity activity = (AudioFolderActivity) this.owner;
                    SongInfo info = (SongInfo) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    AudioAdapter adapter = activity.adapter;
                    // If the adapter has not been set yet, UninitializedPropertyAccessException is
                    // thrown and selectedId keeps its old value.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // A null SongInfo clears selectedId. notifyDataSetChanged then redraws every
                    // row against the new value.
                    adapter.selectedId = info != null ? info.getSongUrl() : null;
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 1:
                {
                    FragmentViewBindingDelegate delegate = (FragmentViewBindingDelegate) this.owner;
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) o;
                    Intrinsics.checkNotNullParameter(delegate, "this$0");
                    // Each non-null emission registers a new BindingReleaseObserver, so an owner
                    // emitted twice gets two observers. A null owner is skipped.
                    if (lifecycleOwner != null) {
                        lifecycleOwner.getLifecycle().addObserver(new BindingReleaseObserver(delegate));
                    }
                    return;
                }
            default:
                {
                    FolderFragment fragment = (FolderFragment) this.owner;
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (list != null) {
                        // A null list leaves the old items on screen. A non-null list replaces the
                        // items reference, and all rows are redrawn.
                        VideoFolderAdapter adapter = fragment.adapter;
                        adapter.items = list;
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
        }
    }
}
