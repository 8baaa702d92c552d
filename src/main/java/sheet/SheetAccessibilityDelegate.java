package sheet;

import android.os.Bundle;
import android.view.View;

public final class SheetAccessibilityDelegate extends p0.a_2 {
    public final SheetDialog dialog;

    public SheetAccessibilityDelegate(final SheetDialog dialog) {
        this.dialog = dialog;
    }

    // 1048576 is the accessibility dismiss action
    @Override
    public final void d(final View view, final q0.h_2 info) {
        // Default node info is filled first, so the dismiss action is added on top of it.
        a.onInitializeAccessibilityNodeInfo(view, info.a);
        final SheetDialog dialog = this.dialog;
        boolean dismissable = false;
        if (dialog.cancelable) {
            info.a(1048576);
            dismissable = true;
        }
        // Dismissable mirrors cancelable.
        info.i(dismissable);
    }

    @Override
    public final boolean g(final View view, final int n, final Bundle bundle) {
        if (n == 1048576) {
            final SheetDialog dialog = this.dialog;
            if (dialog.cancelable) {
                dialog.cancel();
                return true;
            }
        }
        // Other actions, and dismiss on a non-cancelable dialog, fall through to default handling.
        return super.g(view, n, bundle);
    }
}
