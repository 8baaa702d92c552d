package app.ui.folder;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.c1_2;
import app.coroutines.g0_2;
import app.coroutines.v0_2;
import app.coroutines.y0_2;

import androidx.lifecycle.t_2;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;

import history.HistoryFragment;
import history.LoadListCoroutine;

import java.util.List;

/**
 * Kind 0 expects an AudioFolderActivity owner and any other kind a HistoryFragment. An owner of
 * the wrong type fails the cast with ClassCastException.
 */
public final class LiveDataObserver implements t_2 {

    // Selects which of the observer bodies below runs
    public final int kind;
    public final Object owner;

    public LiveDataObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(Object o) {
        switch (this.kind) {
            case 0:
                {
                    AudioFolderActivity activity = (AudioFolderActivity) owner;
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (list != null) {
                        // The playlist key is "Folder" plus the folder name, so folder Music gives
                        // FolderMusic. The other folder handlers match playlists on this same key.
                        activity.getAudioPlaylistViewModel().updatePlaylist("Folder" + activity.getFolderName(), list);
                    }
                    return;
                }
            default:
                {
                    HistoryFragment fragment = (HistoryFragment) owner;
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    try {
                        Intrinsics.checkNotNullExpressionValue(list, "liveList");
                        if (!list.isEmpty()) {
                            df.c_2 dispatcher = g0_2.a;
                            c1_2 mainDispatcher = cf.m_2.a;
                            // Load the list on a main-dispatcher scope that carries a job
                            d1.a_2.z(new cf.d_2(mainDispatcher.a(v0_2.b_2.t) == null ? mainDispatcher.t(new y0_2(null)) : mainDispatcher), null,
                                    new LoadListCoroutine(fragment, list, null), 3);
                            // 8 and 0 are View.GONE and View.VISIBLE, so the empty view hides only
                            // when the list has items.
                            fragment.getBinding().emptyView.setVisibility(8);
                        } else {
                            fragment.getBinding().emptyView.setVisibility(0);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
