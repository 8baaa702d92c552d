/*
 * Bottom-sheet callback that ties a SuperBottomSheetFragment's corner radius and slide fraction to
 * drag progress, and cancels its dialog when the sheet is hidden. Each effect runs only while the
 * sheet is as tall as its outside-touch container. The first slide at any other height turns the
 * matching flag off, and this class never turns it back on.
 */
package sheet;

import android.app.Dialog;
import android.view.View;

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SuperBottomSheetFragment sheet;

    public SheetStateCallback(final SuperBottomSheetFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onSlide(final View bottomSheet, final float slideOffset) {
        final SuperBottomSheetFragment sheet = this.sheet;
        if (sheet.animateCornerRadius) {
            if (bottomSheet.getHeight() != sheet.sheetTouchOutsideContainer.getHeight()) {
                sheet.animateCornerRadius = false;
            }
            else if (!Float.isNaN(slideOffset) && slideOffset > 0.0f) {
                if (sheet.animateCornerRadius) {
                    final float cornerRadius = sheet.cornerRadius;
                    // The radius shrinks in step with the offset. With cornerRadius 16 and
                    // slideOffset 0.25 it becomes 16 - 4 = 12, and it reaches 0 at offset 1.
                    sheet.getSheetContainer().setCornerRadius$bottomsheet_release(sheet.cornerRadius - slideOffset * cornerRadius);
                }
            }
            else {
                // An offset at or below 0, or NaN, restores the full radius.
                sheet.getSheetContainer().setCornerRadius$bottomsheet_release(sheet.cornerRadius);
            }
        }
        final SuperBottomSheetFragment sheet2 = this.sheet;
        if (sheet2.trackSlideFraction) {
            if (bottomSheet.getHeight() != sheet2.sheetTouchOutsideContainer.getHeight()) {
                sheet2.trackSlideFraction = false;
            }
            else {
                float fraction;
                if (!Float.isNaN(slideOffset) && slideOffset > 0.0f) {
                    // The fraction is the inverse of the offset: 0.25 gives 0.75, while offsets at
                    // or below 0, or NaN, give 1.
                    fraction = 1 - slideOffset * 1;
                }
                else {
                    fraction = 1.0f;
                }
                sheet2.applySlideFraction(fraction);
            }
        }
    }

    @Override
    public final void onStateChanged(final View view, final int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // The fraction is reset to 1 before the dialog is cancelled. If the dialog is null,
            // only the reset happens.
            this.sheet.applySlideFraction(1.0f);
            final Dialog dialog = this.sheet.dialog;
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }
}
