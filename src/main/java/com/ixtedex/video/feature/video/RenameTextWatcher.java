/*
 * Checks the rename text after each edit and shows the result on the dialog through the yes button
 * color, the tips view and the dialog's valid flag.
 */
package com.ixtedex.video.feature.video;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ui.binding.EditDialogBinding;

import com.ixtedex.yvplayer.R;

public final class RenameTextWatcher implements TextWatcher {
    private final EditDialogBinding binding;

    private final RenameDialog dialog;

    public RenameTextWatcher(EditDialogBinding binding, RenameDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Valid means 1 to 99 characters. For example, 99 characters passes, while 100 characters
        // or an empty field fails.
        if (s != null && s.length()<100 && s.length()>0) {
            binding.yesButton.setTextColor(dialog.context.getResources().getColor(R.color.dialog_btn_blue));
            binding.tips.setVisibility(View.GONE);
            dialog.valid = true;
        } else {
            binding.yesButton.setTextColor(dialog.context.getResources().getColor(R.color.dialog_btn_gray));
            // Tips appear only for text of 100 or more characters. An empty or null text hides
            // them, so clearing the field shows no warning.
            if(s != null && s.length() != 0) {
                binding.tips.setVisibility(View.VISIBLE);
            } else {
                binding.tips.setVisibility(View.GONE);
            }
            dialog.valid = false;
        }
    }
}
