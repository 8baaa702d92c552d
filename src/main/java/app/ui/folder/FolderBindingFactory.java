/*
 * Maps a fragment's root view to its ListBinding. FolderFragment passes the shared INSTANCE to its
 * view-binding delegate, which calls invoke with the view.
 */
package app.ui.folder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import ui.binding.ListBinding;

public final class FolderBindingFactory extends Lambda implements Function1 {
    public static final FolderBindingFactory INSTANCE = new FolderBindingFactory();

    public FolderBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        return ListBinding.bind(view);
    }
}
