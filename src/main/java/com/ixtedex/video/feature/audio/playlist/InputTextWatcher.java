/*
 * Checks the InputDialog editor text after every change. The watcher shares state with the dialog
 * through its public context and isNameValid fields: it reads the context to resolve colours and
 * writes the validity flag. It also recolours the yes button and shows or hides the tips view.
 * Only afterTextChanged does any work.
 */
package com.ixtedex.video.feature.audio.playlist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixtedex.yvplayer.R;

import ui.binding.EditDialogBinding;

public final class InputTextWatcher implements TextWatcher {
    public final EditDialogBinding binding;
    public final InputDialog inputDialog;

    public InputTextWatcher(EditDialogBinding binding, InputDialog inputDialog) {
        this.binding = binding;
        this.inputDialog = inputDialog;
    }

    // A name is valid with 1 to 99 characters; the tip shows only for a too long name.
    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable counts as length 0. For example, a length of 50 takes this branch. A
        // length of 100 goes to the else branch, which gives a gray button, a visible tip and
        // isNameValid set to false.
        if ((editable != null ? editable.length() : 0) < 100 && (editable != null ? editable.length() : 0) > 0) {
            this.binding.yesButton.setTextColor(this.inputDialog.context.getResources().getColor(R.color.dialog_btn_blue));
            this.binding.tips.setVisibility(View.GONE);
            this.inputDialog.isNameValid = true;
        } else {
            this.binding.yesButton.setTextColor(this.inputDialog.context.getResources().getColor(R.color.dialog_btn_gray));
            // An empty editor is invalid but hides the tip, so a tip appears only for text that is
            // too long.
            if ((editable != null ? editable.length() : 0) != 0) {
                this.binding.tips.setVisibility(View.VISIBLE);
            } else {
                this.binding.tips.setVisibility(View.GONE);
            }
            this.inputDialog.isNameValid = false;
        }
    }

    /**
     * Left empty because the button colour, the tip and the validity flag all depend only on the
     * final text, which afterTextChanged reads.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
