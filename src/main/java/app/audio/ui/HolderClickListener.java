/*
 * Opens a per-row popup menu when a list row's more button is clicked, for the audio list when
 * type is 0 and for video history otherwise. The audio branch builds a new AudioActionMenu on
 * every click. It wires the menu's item-click, rename, remove and more actions to the adapter and
 * the clicked item. The history branch creates one VideoActionMenu lazily and stores it on the
 * adapter. That menu is reused and re-pointed at the clicked video before each show.
 */
package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.video.feature.audio.AudioActionMenu;
import com.ixtedex.video.feature.video.VideoActionMenu;

import app.media.AudioItem;
import app.media.History;
import analytics.Analytics;
import videohistory.VideoHistoryAdapter;

public final class HolderClickListener implements android.view.View.OnClickListener {

    public final RecyclerView.Adapter target;
    public final RecyclerView.ViewHolder holder;
    /**
     * The row's data: an AudioItem for type 0, a History for any other type.
     */
    public final Object item;
    public final int type;

    public HolderClickListener(RecyclerView.Adapter target, RecyclerView.ViewHolder holder, Object item,int type) {
        this.type = type;
        this.target = target;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                final AudioAdapter audioAdapter = (AudioAdapter)target;
                final AudioAdapter.ViewHolder holder = (AudioAdapter.ViewHolder)this.holder;
                final AudioItem audio = (AudioItem)item;
                Intrinsics.checkNotNullParameter(audioAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(audio, "$item");
                final var view = holder.morePointView;
                // The position given to RemoveItemAction is read at click time, not bind time, so
                // it reflects where the row is now; it is -1 if the holder is no longer bound to
                // the adapter.
                final var bindingAdapterPosition = holder.getBindingAdapterPosition();
                final var actionMenu = new AudioActionMenu(audioAdapter.activity, audio.displayName, new OnItemClickAction(audioAdapter, audio), new OnRenameAction(audioAdapter, audio), new RemoveItemAction(audioAdapter, audio, bindingAdapterPosition), new OnMoreAction(audioAdapter, audio));
                // Bottom-left gravity places the popup relative to the more button it is anchored
                // to.
                actionMenu.setPopupGravity(Gravity.BOTTOM | Gravity.LEFT);
                actionMenu.showPopupWindow(view);

                Analytics.logEvent(null, "audio_click_edit");
                break;
            default:
                final VideoHistoryAdapter historyAdapter = (VideoHistoryAdapter)target;
                final VideoHistoryAdapter.ViewHolder holder2 = (VideoHistoryAdapter.ViewHolder)this.holder;
                final History videoHistory = (History)item;
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                Intrinsics.checkNotNullParameter(videoHistory, "$item");
                final var view2 = holder2.morePointView;

                // Created once per adapter and cached on it; later clicks on any row reuse the
                // same menu.
                if (historyAdapter.actionMenu == null) {
                    final var actionMenu2 = new VideoActionMenu(historyAdapter.activity, historyAdapter.viewModel, false);
                    actionMenu2.setPopupGravity(Gravity.BOTTOM | Gravity.LEFT);
                    historyAdapter.actionMenu = actionMenu2;
                }

                final var actionMenu3 = historyAdapter.actionMenu;
                if (actionMenu3 != null) {
                    // The shared menu is pointed at this row's video, and its cached rename and
                    // confirm dialogs are reset to null so that state from an earlier row does not
                    // carry over.
                    final var video = videoHistory.toVideo();
                    actionMenu3.video = video;
                    actionMenu3.renameDialog = null;
                    actionMenu3.confirmDialog = null;
                }

                final var actionMenu4 = historyAdapter.actionMenu;
                if (actionMenu4 != null) actionMenu4.showPopupWindow(view2);

                break;
        }
    }
}
