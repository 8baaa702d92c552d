/*
 * One-shot pre-draw hook for a SuperBottomSheetFragment. Once the sheet container has a height, it
 * removes itself. If the sheet is then as tall as the outside-touch container, it sets the slide
 * fraction to 0 and, when corner animation is on, flattens the corners.
 */
package sheet;

import android.view.View;
import android.view.ViewTreeObserver;

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;

public final class SheetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SuperBottomSheetFragment sheet;

    public SheetPreDrawListener(final SuperBottomSheetFragment sheet) {
        this.sheet = sheet;
    }

    public final boolean onPreDraw() {
        // A zero height means layout has not happened yet. The listener stays registered and
        // checks again before the next draw.
        if (this.sheet.getSheetContainer().getHeight() > 0) {
            this.sheet.getSheetContainer().getViewTreeObserver().removeOnPreDrawListener(this);
            final View touchOutsideContainer = this.sheet.sheetTouchOutsideContainer;
            // Only a sheet as tall as the outside-touch container gets the zero fraction and flat
            // corners. A shorter sheet keeps its current state.
            if (this.sheet.getSheetContainer().getHeight() == touchOutsideContainer.getHeight()) {
                this.sheet.applySlideFraction(0.0f);
                final SuperBottomSheetFragment sheet = this.sheet;
                if (sheet.animateCornerRadius) {
                    sheet.getSheetContainer().setCornerRadius$bottomsheet_release(0.0f);
                }
            }
        }
        // Returns true in every case, so no frame is skipped.
        return true;
    }
}
