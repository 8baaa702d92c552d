package app.video;

import android.view.View;

import app.media.VideoItem;

import com.ixtedex.video.feature.video.RenameDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.binding.EditDialogBinding;

public final class RenameClickListener implements View.OnClickListener {
   public final RenameDialog dialog;
   public final Function2<VideoItem, String, Unit> onConfirm;
   public final VideoItem video;
   public final EditDialogBinding binding;

   public RenameClickListener(RenameDialog dialog, VideoMenuRenameAction callback, VideoItem video, EditDialogBinding binding) {
      this.dialog = dialog;
      this.onConfirm = callback;
      this.video = video;
      this.binding = binding;
   }

   @Override
   public final void onClick(View v) {
      // While valid is false the click is ignored. Otherwise the untrimmed typed text and
      // the video go to onConfirm before dialog.dismiss().
      if (dialog.valid) {
         onConfirm.invoke(video, binding.editor.getText().toString());
         dialog.dismiss();
      }
   }
}
