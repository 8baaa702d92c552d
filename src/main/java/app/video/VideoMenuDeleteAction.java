/*
 * Zero-argument action that deletes the media item currently held by a VideoActionMenu. It reads
 * menu.video and menu.renameEnabled, then launches a coroutine in the view model's scope. When
 * renameEnabled is true it deletes the video; otherwise it deletes the item's history record. The
 * menu's deleteCallback runs right after the launch, without waiting for the coroutine to finish.
 */
package app.video;

import com.ixtedex.video.feature.video.VideoActionMenu;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
      VideoItem video = menu.video;
      // With no current video, neither deletion nor deleteCallback happens.
      if (video != null) {
         if (menu.renameEnabled) {
            VideoViewModel viewModel = menu.viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteVideoCoroutineKt.deleteVideo(viewModel, video, continuation));
         } else {
            VideoViewModel viewModel = menu.viewModel;
            // The History record is built before the launch, so the coroutine works on a snapshot
            // of the item.
            History history = video.toRecord();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteHistoryCoroutineKt.deleteHistory(viewModel, history, continuation));
         }

         Function0<Unit> deleteCallback = menu.deleteCallback;
         if (deleteCallback != null) {
            // Runs right away; any list update it triggers comes before the deletion has
            // completed.
            deleteCallback.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
