/*
 * Handles the confirm click of a rename dialog by passing the typed name to a one-argument
 * callback and closing the dialog.
 */
package app.video;

import android.view.View;

import app.audio.ui.MenuRenameCallback;

import com.ixtedex.video.feature.video.RenameDialog;

import kotlin.jvm.functions.Function1;

import ui.binding.EditDialogBinding;

public final class RenameConfirmListener implements View.OnClickListener {
   public final RenameDialog dialog;
   /**
    * Raw Function1 that receives only the new name as a String, with no media item.
    */
   public final Function1 callback;
   public final EditDialogBinding binding;

   public RenameConfirmListener(RenameDialog dialog, MenuRenameCallback callback, EditDialogBinding binding) {
      this.dialog = dialog;
      this.callback = callback;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      // While the dialog reports the name as invalid, the click does nothing and the dialog stays
      // open. Otherwise the untrimmed text goes to callback before dismiss.
      if (dialog.valid) {
         callback.invoke(binding.editor.getText().toString());
         dialog.dismiss();
      }
   }
}
