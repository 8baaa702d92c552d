/*
 * Offers a dismiss action to accessibility services for a bottom-sheet dialog and carries it out.
 * Both steps are gated on the sheet behavior being hideable, so the action that is advertised and
 * the action that is handled stay in step.
 */
package sheet;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BottomSheetDialog dialog;

    public SheetAccessibilityDelegate(final BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    // Cancelable is read as the sheet's hideable flag, which BottomSheetDialog.setCancelable keeps
    // equal to it.
    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        final BottomSheetDialog dialog = this.dialog;
        // Starting at false means setDismissable below always runs, and a sheet that is not
        // hideable is marked as not dismissable.
        boolean dismissable = false;
        if (dialog.getBehavior().isHideable()) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
            dismissable = true;
        }
        info.setDismissable(dismissable);
    }

    @Override
    public final boolean performAccessibilityAction(final View view, final int action, final Bundle bundle) {
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
            final BottomSheetDialog dialog = this.dialog;
            // Hideable is checked again when the action arrives, because it may have changed since
            // the node info was built.
            if (dialog.getBehavior().isHideable()) {
                dialog.cancel();
                return true;
            }
        }
        // Other actions, and dismiss on a sheet that is not hideable, go to the default delegate.
        return super.performAccessibilityAction(view, action, bundle);
    }
}
