/*
 * Builds a confirmation popup on the same ConfirmDialogBinding, but clears all four texts and
 * attaches ViewClickListener to the no button and MenuClickListener to the yes button. Its only
 * constructor is protected and passes a null Context to BasePopupWindow.
 */
package com.ixtedex.video.feature.base;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import app.audio.ui.MenuClickListener;

import ui.binding.ConfirmDialogBinding;

import app.login.ViewClickListener;

import razerdp.basepopup.BasePopupWindow;


public final class ConformDialogLight extends BasePopupWindow {

    @Override
    public final void onViewCreated(View view) {

        Intrinsics.checkNotNullParameter(view, "contentView");

        ConfirmDialogBinding bind = ConfirmDialogBinding.bind(view);
        // Setting null text leaves each of these views empty.
        bind.title.setText(null);
        bind.message.setText(null);
        bind.noButton.setText(null);
        bind.yesButton.setText(null);

        bind.noButton.setOnClickListener(new ViewClickListener(5, this));
        bind.yesButton.setOnClickListener(new MenuClickListener(4, this));
    }

    protected ConformDialogLight() {
        super((Context) null);
    }

    public static final int DEFAULT_VALUE = 0;
}
