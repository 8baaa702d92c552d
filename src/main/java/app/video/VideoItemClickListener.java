package app.video;

import android.content.Context;
import android.view.View;

import app.media.VideoItem;

import com.ixtedex.video.feature.player.VideoPlayerActivity;

public final class VideoItemClickListener implements View.OnClickListener {
   public final VideoListAdapter adapter;
   public final VideoItem video;
   public final VideoListAdapter.VideoViewHolder holder;

   public VideoItemClickListener(VideoItem video, VideoListAdapter.VideoViewHolder holder, VideoListAdapter adapter) {
      this.adapter = adapter;
      this.video = video;
      this.holder = holder;
   }

   @Override
   public final void onClick(View v) {
      Context context = holder.itemView.getContext();
      // The player receives only a context, so the choice travels through viewModel.currentVideo,
      // which must be set before start.
      adapter.viewModel.setCurrentVideo(video);
      VideoPlayerActivity.Launcher.start(context);
   }
}
