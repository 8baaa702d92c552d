/*
 * One LiveData observer class serves three screens, selected by kind. Kind 0 finds the
 * AudioFolderActivity's folder playlist in an emitted list of playlists and shows its songs and
 * count. Kind 1 rebuilds the BrowserSearchActivity history list from the emitted history items and
 * keeps the first five URLs. Any other kind gives a VideoFragment's adapter the emitted video list
 * and sets the empty view. The owner passed to the constructor must be the type its kind expects,
 * or onChanged fails on the cast.
 */
package app.ui.folder;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.playlist.AudioPlaylist;
import app.audio.ui.AudioAdapter;
import app.video.VideoFragment;
import app.video.VideoListAdapter;

import app.history.model.HistoryItem;
import browser.search.ui.HistoryOpener;
import browser.search.ui.SearchHistoryAdapter;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;
import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;

import ui.binding.FolderBinding;
import ui.binding.ListWithEmptyViewBinding;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LiveListObserver implements Observer {

    // Selects which of the observer bodies below runs
    public final int kind;
    public final Object owner;

    public LiveListObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                {
                    AudioFolderActivity activity = (AudioFolderActivity) this.owner;
                    Iterable playlists = (List) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (playlists != null) {
                        // Find the playlist that belongs to this folder
                        Iterator iterator = playlists.iterator();
                        Object next;
                        // A linear search for the first playlist whose name equals Folder plus the
                        // folder title. If the iterator runs out, next is null and the screen is
                        // left unchanged.
                        do {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                        } while (!Intrinsics.areEqual(((AudioPlaylist) next).name, "Folder" + activity.getFolderTitle()));
                        AudioPlaylist playlist = (AudioPlaylist) next;
                        if (playlist != null) {
                            AudioAdapter adapter = activity.adapter;
                            // The adapter is late-initialized; while it is null,
                            // UninitializedPropertyAccessException is thrown before anything is
                            // shown.
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // The song count text comes from the same audios list that is
                            // submitted; for example, twelve songs show 12.
                            adapter.submitList(playlist.audios);
                            ((TextView) ((FolderBinding) activity.binding.getValue()).audioTopPanel.numberOfSongs).setText(String.valueOf(playlist.audios.size()));
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 1:
                {
                    BrowserSearchActivity activity = (BrowserSearchActivity) this.owner;
                    Iterable histories = (List) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    RecyclerView historyList = activity.getBinding().historyList;
                    // Every emission installs a fresh LinearLayoutManager and a new adapter
                    // instead of updating the existing ones.
                    historyList.setLayoutManager(new LinearLayoutManager(activity));
                    // A null histories value throws NullPointerException here, and nothing catches
                    // it.
                    Intrinsics.checkNotNullExpressionValue(histories, "histories");
                    // The initial capacity is the collection's size, or 10 when the input is not a
                    // Collection.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(histories, 10));
                    for (HistoryItem item : (Iterable<HistoryItem>) histories) {
                        list.add(item.url);
                    }
                    // Keeps the first five URLs in emitted order: eight histories show five, and
                    // three show all three. Duplicate URLs are not merged.
                    List recent = CollectionsKt.take(list, 5);
                    HistoryOpener opener = new HistoryOpener(activity);
                    historyList.setAdapter(new SearchHistoryAdapter(activity, recent, opener));
                    return;
                }
            default:
                {
                    VideoFragment fragment = (VideoFragment) this.owner;
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (list != null) {
                        VideoListAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The adapter's list reference is replaced, and notifyDataSetChanged then
                        // redraws every row without diffing.
                        adapter.videos = list;
                        adapter.notifyDataSetChanged();
                        View emptyView = ((ListWithEmptyViewBinding) fragment.binding.getValue(fragment, VideoFragment.delegatedProperties[0])).emptyView;
                        Intrinsics.checkNotNullExpressionValue(emptyView, "binding.emptyView");
                        // The empty view shows only for an empty list and hides otherwise.
                        // A null value leaves both the adapter and the view unchanged.
                        emptyView.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                    return;
                }
        }
    }
}
