package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Case 0 of ActionClickListener, moved here as it stands: Material BottomSheetDialog's
 * outside-touch handler, which reads and writes the dialog's private cancel flags.
 */
public final class ActionClickListenerLibraryCases implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListenerLibraryCases(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                // Touch outside the sheet: cancel when allowed
                final BottomSheetDialog dialog = (BottomSheetDialog)this.target;
                if (dialog.cancelable && dialog.isShowing()) {
                    // If the flag was never set explicitly, it defaults to
                    // cancel-on-outside-touch. It is then marked as set, so this default is
                    // applied only once.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        final BottomSheetDialog sheetDialog = dialog;
                        sheetDialog.canceledOnTouchOutside = true;
                        sheetDialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                return;
            }
        }
    }
}
