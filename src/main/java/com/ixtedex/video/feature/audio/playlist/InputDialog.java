/*
 * Shows a popup that asks for one line of text, with a configurable title, message and
 * confirm-button label. The constructor inflates dialog_rename as the popup's content.
 * onViewCreated binds that view, fills in the texts and attaches the listeners. InputTextWatcher
 * writes the dialog's isNameValid flag and the yes-button colour on every edit. The yes button's
 * ClickHandler receives both this dialog and its binding.
 */
package com.ixtedex.video.feature.audio.playlist;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtedex.yvplayer.R;

import app.audio.playlist.ClickHandler;

import app.player.ui.DialogClickListener;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.functions.Function1;


import ui.binding.EditDialogBinding;

import kotlin.Unit;

public final class InputDialog extends BasePopupWindow {
    public static final int DEFAULT_INT = 0;
    public final Context context;
    /**
     * The flag starts false and is rewritten by InputTextWatcher each time the editor text
     * changes.
     */
    public boolean isNameValid;
    public final String titleText;
    public final String messageText;
    public final String initialValue;
    public final String buttonText;
    public final Function1<String, Unit> onConfirm;

    public InputDialog(Context context, String title, String message, String buttonText, Function1 onConfirm) {
        super(context);
        this.context = context;
        this.titleText = title;
        this.messageText = message;
        this.initialValue = "";
        this.buttonText = buttonText;
        this.onConfirm = onConfirm;

        setContentView(R.layout.dialog_rename);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "contentView");
        EditDialogBinding bind = EditDialogBinding.bind(view);
        bind.noButton.setOnClickListener(new DialogClickListener(2, this));

        TextView textView = bind.editor;
        Intrinsics.checkNotNullExpressionValue(textView, "editor");
        // The watcher is attached before setText below, so that setText already runs it. With the
        // empty initial value, the length is 0, the button turns gray and isNameValid stays false.
        textView.addTextChangedListener(new InputTextWatcher(bind, this));

        bind.title.setText(this.titleText);
        bind.message.setText(this.messageText);
        bind.editor.setText(this.initialValue);
        // This selects the whole initial text so that typing replaces it. With an empty value the
        // range is (0, 0), which just puts the cursor at the start.
        bind.editor.setSelection(0, this.initialValue.length());
        bind.yesButton.setText(this.buttonText);
        bind.yesButton.setOnClickListener(new ClickHandler(0, this, bind));
        bind.noButton.setOnClickListener(new DialogClickListener(2, this));
    }
}
