/*
 * Reacts to the edit flag by switching the edit label between Done and Edit and copying the flag
 * into the fragment's bookmarkMode.
 */
package app.browser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditModeAction extends Lambda implements Function1 {
    public final BrowserFragment fragment;

    public EditModeAction(BrowserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing fails with NullPointerException on a null value.
        boolean editing = (Boolean) obj;
        fragment.getBinding().tvEdit.setText(editing ? "Done" : "Edit");
        fragment.bookmarkMode = editing;
        return Unit.INSTANCE;
    }
}
