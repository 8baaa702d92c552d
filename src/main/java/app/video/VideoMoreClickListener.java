/*
 * Opens the shared action popup for one list row. It creates the adapter's VideoActionMenu on
 * first use, then points it at this row's video and installs remove and replace callbacks bound to
 * the row's position before showing it at the row's anchor view.
 */
package app.video;

import android.view.Gravity;
import android.view.View;

import com.ixtedex.video.feature.video.VideoActionMenu;

import app.media.VideoItem;

public final class VideoMoreClickListener implements View.OnClickListener {
   public final VideoListAdapter adapter;
   public final VideoListAdapter.VideoViewHolder holder;
   public final VideoItem video;

   public VideoMoreClickListener(VideoItem video, VideoListAdapter.VideoViewHolder holder, VideoListAdapter adapter) {
      this.adapter = adapter;
      this.holder = holder;
      this.video = video;
   }

   @Override
   public final void onClick(View v) {
      View morePoint = holder.morePoint;
      // Read at click time, not bind time, so the callbacks target the row's current position. A
      // row with no binding position yields RecyclerView.NO_POSITION, which is -1.
      int position = holder.getBindingAdapterPosition();
      if (adapter.menu == null) {
         VideoActionMenu newMenu = new VideoActionMenu(adapter.activity, adapter.viewModel, true);
         newMenu.setPopupGravity(Gravity.BOTTOM | Gravity.LEFT);
         adapter.menu = newMenu;
      }
      VideoActionMenu menu = adapter.menu;
      if (menu != null) {
         RemoveVideoAction deletedCallback = new RemoveVideoAction(adapter, position);
         ReplaceVideoAction renamedCallback = new ReplaceVideoAction(adapter, position, video);
         // Overwrites the previous row's video and callbacks, so the menu always acts on the row
         // clicked last.
         menu.video = video;
         menu.deleteCallback = deletedCallback;
         menu.renameCallback = renamedCallback;
      }
      if (menu != null) {
         menu.showPopupWindow(morePoint);
      }
   }

}
