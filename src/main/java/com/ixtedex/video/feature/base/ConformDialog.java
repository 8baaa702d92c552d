/*
 * Shows a confirmation popup, built on BasePopupWindow, with a title, a message and two button
 * labels given to the constructor. The constructor stores these values and then sets the
 * dialog_conform layout as content. onViewCreated binds that view, fills in the four texts, and
 * attaches DialogClickListener to the no button and ClickDispatcher to the yes button. Both
 * listeners receive this dialog, so the public onConfirm field is reachable from them.
 */
package com.ixtedex.video.feature.base;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.ixtedex.yvplayer.R;

import app.audio.ui.DialogClickListener;

import app.player3.ClickDispatcher;

import ui.binding.ConfirmDialogBinding;

import kotlin.Unit;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.functions.Function0;


public final class ConformDialog extends BasePopupWindow {

    public final String title;
    public final String message;
    public final String yesText;
    public final String noText;
    public final Function0<Unit> onConfirm;

    public ConformDialog(Context context, String title, String message, String yesText, String noText, Function0<Unit> onConfirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.title = title;
        this.message = message;
        this.yesText = yesText;
        this.noText = noText;
        this.onConfirm = onConfirm;
        setContentView(R.layout.dialog_conform);
    }


    @Override
    public final void onViewCreated(View view) {

        // Rejects a null view, reporting it under the name contentView.
        Intrinsics.checkNotNullParameter(view, "contentView");

        ConfirmDialogBinding bind = ConfirmDialogBinding.bind(view);
        bind.title.setText(this.title);
        bind.message.setText(this.message);
        bind.noButton.setText(this.noText);
        bind.yesButton.setText(this.yesText);

        bind.noButton.setOnClickListener(new DialogClickListener(1, this));
        bind.yesButton.setOnClickListener(new ClickDispatcher(0, this));
    }

    public static final int DEFAULT_VALUE = 0;
}
