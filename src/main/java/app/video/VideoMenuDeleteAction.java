package app.video;

import com.ixtedex.video.feature.video.VideoActionMenu;

import app.media.History;
import app.media.VideoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoMenuDeleteAction extends Lambda implements Function0 {
   public final VideoActionMenu menu;

   public VideoMenuDeleteAction(VideoActionMenu menu) {
      super(0);
      this.menu = menu;
   }


   @Override
   public final Object invoke() {
      VideoItem video = menu.shareHelper;
      // With no video selected nothing runs, deleteCallback included.
      if (video != null) {
         // renameEnabled selects deleting the video itself rather than deleting the history record
         // built by toRecord().
         if (menu.renameEnabled) {
            VideoViewModel viewModel = menu.viewModel;
            d1.a_2.z(a8.z2_2.f(viewModel), null, new DeleteVideoCoroutine(viewModel, video ,null), 3);
         } else {
            VideoViewModel viewModel = menu.viewModel;
            History history = video.toRecord();
            d1.a_2.z(a8.z2_2.f(viewModel), null, new DeleteHistoryCoroutine(viewModel, history, null), 3);
         }

         // Invoked right after the job is launched, not from inside the job.
         Function0<Unit> deleteCallback = menu.deleteCallback;
         if (deleteCallback != null) {
            deleteCallback.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
