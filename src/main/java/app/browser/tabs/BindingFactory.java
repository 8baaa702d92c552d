/*
 * Singleton one-argument function that turns an inflated View into a BrowserBinding by calling
 * BrowserBinding.bind. The argument must be a non-null View, checked before binding, and
 * BrowserTabFragment hands INSTANCE to the view-binding helper.
 */
package app.browser.tabs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ui.binding.BrowserBinding;

public final class BindingFactory extends Lambda implements Function1 {
    public static final BindingFactory INSTANCE = new BindingFactory();

    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        return BrowserBinding.bind(view);
    }
}
