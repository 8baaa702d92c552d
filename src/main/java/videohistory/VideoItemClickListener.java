/*
 * Handles a tap on a history row. It converts the row's History to a video and sets it as current
 * on the adapter's VideoViewModel, calls the adapter's onItemClick, and then starts the player
 * from the row view's context. The current video is set before the launch, so the selection is in
 * place when the player starts.
 */
package videohistory;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.History;

import com.ixtedex.video.feature.player.VideoPlayerActivity;


public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoHistoryAdapter adapter;
    public final History item;
    public final VideoHistoryAdapter.ViewHolder holder;

    public VideoItemClickListener(History item, VideoHistoryAdapter.ViewHolder holder, VideoHistoryAdapter adapter) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        VideoHistoryAdapter adapter = this.adapter;
        History item = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The row view's context is used for the launch because the listener holds no activity
        // reference of its own.
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        adapter.viewModel.setCurrentVideo(item.toVideo());
        adapter.onItemClick.invoke(item);
        VideoPlayerActivity.Launcher.start(context);
    }

}
