/*
 * Popup holding the rename editor. onViewCreated binds the inflated dialog_rename content and
 * wires the no button. It also attaches a RenameTextWatcher, which updates valid and the yes
 * button's color as the text changes.
 */
package com.ixtedex.video.feature.video;

import android.content.Context;
import android.view.View;

import com.ixtedex.yvplayer.R;

import app.player.ui.DialogClickListener;

import ui.binding.EditDialogBinding;

import razerdp.basepopup.BasePopupWindow;

public final class RenameDialog extends BasePopupWindow {
    public final Context context;
    public EditDialogBinding binding;
    /**
     * Only RenameTextWatcher sets this, and it stays false until text is entered.
     */
    public boolean valid;

    public RenameDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_rename);
    }

    @Override
    public final void onViewCreated(View contentView) {
        binding = EditDialogBinding.bind(contentView);

        binding.noButton.setOnClickListener(new DialogClickListener(5, this));
        binding.editor.addTextChangedListener(new RenameTextWatcher(binding,this));
    }
}
