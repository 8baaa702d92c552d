/*
 * Bottom-sheet callback that cancels its dialog once the sheet reaches the hidden state. Slide
 * progress is ignored.
 */
package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissBehaviorCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetDialog dialog;

    public DismissBehaviorCallback(final BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSlide(final View view, final float n) {
    }

    @Override
    public final void onStateChanged(final View view, final int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // cancel, not dismiss, is used, so the dialog's cancel listener runs before it closes.
            this.dialog.cancel();
        }
    }
}
