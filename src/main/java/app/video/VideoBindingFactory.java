/*
 * Function object that turns an inflated root view into a ListWithEmptyViewBinding through its
 * bind method. VideoFragment's viewBinding delegate uses the shared INSTANCE as its factory.
 */
package app.video;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import ui.binding.ListWithEmptyViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoBindingFactory extends Lambda implements Function1 {
    public static final VideoBindingFactory INSTANCE = new VideoBindingFactory();

    public VideoBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View)obj;
        Intrinsics.checkNotNullParameter(view, "it");
        return ListWithEmptyViewBinding.bind(view);
    }
}
