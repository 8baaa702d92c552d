package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DismissBehaviorCallback extends BottomSheetBehavior.c_2 {
    public final SheetDialog dialog;

    public DismissBehaviorCallback(final SheetDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Slide offsets are ignored; only the hidden state cancels the dialog.
     */
    @Override
    public final void b(final View view, final float n) {
    }

    // State 5 is the hidden state
    @Override
    public final void c(final int n, final View view) {
        if (n == 5) {
            this.dialog.cancel();
        }
    }
}
