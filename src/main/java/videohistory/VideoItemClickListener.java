package videohistory;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.History;

import com.ixtedex.video.feature.player.VideoPlayerActivity;

import se.Intrinsics;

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
        Intrinsics.f("this$0", adapter);
        Intrinsics.f("$item", item);
        Intrinsics.f("$holder", holder);
        // The row view's context is used to start the player activity.
        Context context = holder.itemView.getContext();
        Intrinsics.e("holder.itemView.context", context);
        // The item reaches the player only through the view model, since the launch passes nothing
        // but the context. Set it before starting.
        adapter.viewModel.currentVideo = item.toVideo();
        adapter.onItemClick.invoke(item);
        int i = VideoPlayerActivity.R;
        VideoPlayerActivity.Launcher.start(context);
    }

}
