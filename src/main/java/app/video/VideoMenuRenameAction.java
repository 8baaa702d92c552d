/*
 * Two-argument action run when a rename is confirmed. It passes the media item and new name to
 * renameVideo on the menu's view model, then records an analytics event and runs the menu's
 * optional renameCallback.
 */
package app.video;

import com.ixtedex.video.feature.video.VideoActionMenu;

import app.media.VideoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import analytics.Analytics;

public final class VideoMenuRenameAction extends Lambda implements Function2 {
   public final VideoActionMenu menu;

   public VideoMenuRenameAction(VideoActionMenu menu) {
      super(2);
      this.menu = menu;
   }

   @Override
   public final Object invoke(Object video,Object name) {
      // Unchecked casts; anything other than a VideoItem and a String throws ClassCastException
      // before renameVideo is reached.
      VideoItem videoItem = (VideoItem) video;
      String newName = (String) name;
      VideoViewModel viewModel = menu.viewModel;
      RenameVideoJobKt.renameVideo(viewModel, videoItem, newName);
      // The analytics event and renameCallback fire right after renameVideo launches its job;
      // nothing here depends on its outcome.
      Analytics.log("Rename Successfull");
      Function0<Unit> renameCallback = menu.renameCallback;
      if (renameCallback != null) {
         // A null renameCallback is skipped.
         renameCallback.invoke();
      }
      return Unit.INSTANCE;
   }
}
