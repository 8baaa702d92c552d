/*
 * One LiveData observer class serves two screens, chosen by kind. With kind 0 the owner is an
 * AudioFolderActivity, and each non-null list is stored as the folder's named playlist. With any
 * other kind the owner is a HistoryFragment: the observer launches a list load and toggles the
 * fragment's empty view. The owner must match the kind, or the cast in onChanged throws
 * ClassCastException.
 */
package app.ui.folder;

import android.view.View;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;

import history.HistoryFragment;
import history.LoadListCoroutine;

import java.util.List;

public final class LiveDataObserver implements Observer {

    // Selects which of the observer bodies below runs
    public final int kind;
    public final Object owner;

    public LiveDataObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                {
                    AudioFolderActivity activity = (AudioFolderActivity) owner;
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (list != null) {
                        // The playlist name is the folder title prefixed with Folder; for example,
                        // the title Music gives FolderMusic, the same name the other folder
                        // handlers compare against. A null value is ignored.
                        activity.getAudioPlaylistViewModel().setPlaylistWithName("Folder" + activity.getFolderTitle(), list);
                    }
                    return;
                }
            default:
                {
                    HistoryFragment fragment = (HistoryFragment) owner;
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    try {
                        // A null list makes this check throw NullPointerException, which the catch
                        // below prints. A null emission therefore starts no load and leaves the
                        // empty view as it was.
                        Intrinsics.checkNotNullExpressionValue(list, "liveList");
                        if (!list.isEmpty()) {
                            // Load the list on a main-dispatcher scope that carries a job
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                                    CoroutineStart.DEFAULT, new LoadListCoroutine(fragment, list, null));
                            // The empty view hides only when the list has items.
                            fragment.getBinding().emptyView.setVisibility(View.GONE);
                        } else {
                            fragment.getBinding().emptyView.setVisibility(View.VISIBLE);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
