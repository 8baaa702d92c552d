package app.browser.tabs;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import se.Lambda;

import re.Callback1;

import ui.binding.BrowserBinding;

/**
 * Holds no state, so one shared INSTANCE serves every caller. It maps a non-null root view to its
 * BrowserBinding.
 */
public final class BindingFactory extends Lambda implements Callback1 {
    public static final BindingFactory INSTANCE = new BindingFactory();

    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        View viewBinding = (View) view;
        Intrinsics.checkNotNullParameter(viewBinding, "it");
        return BrowserBinding.bind(viewBinding);
    }
}
