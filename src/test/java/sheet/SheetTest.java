/*
 * Shows bottom sheets over a Robolectric activity themed with the app theme, and drives two
 * callbacks. The state callback cancels the dialog when the sheet is hidden, and on a slide it
 * scales the corner radius and the status-bar colour. The accessibility delegate offers and
 * performs dismiss only for a cancelable dialog. ListSheet is the shared fixture: one text view, a
 * corner radius of 24 and a red status bar. Each test idles the main looper after show() so the
 * dialog is up, then acts through BottomSheetBehavior or calls a callback directly.
 */
package sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixtedex.yvplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** The first commit's bottom-sheet callbacks (sheet/) on sheets shown over a real activity. */
@RunWith(RobolectricTestRunner.class)
public class SheetTest {

    /** A sheet as the app's speed sheets are made: a list view and a rounded, coloured look. */
    public static class ListSheet extends SuperBottomSheetFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The base implementation still runs with its result unused, and the returned text
            // view is what the sheet shows.
            super.onCreateView(inflater, container, savedInstanceState);
            TextView text = new TextView(inflater.getContext());
            text.setText("1.0x");
            return text;
        }

        @Override
        public float getCornerRadius() {
            return 24f;
        }

        @Override
        public int getStatusBarColor() {
            return Color.RED;
        }
    }

    /**
     * The theme is set before setup() creates the activity's views, so they are inflated under it.
     */
    private static AppCompatActivity startActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void sheetShowsRoundedAndHidingItCancelsTheDialog() {
        AppCompatActivity activity = startActivity();
        ListSheet sheet = new ListSheet();
        sheet.show(activity.getSupportFragmentManager(), "speedList");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.dialog.isShowing());
        // The fragment's view sits directly inside the sheet container, whose radius is
        // ListSheet's 24.
        assertSame(sheet.getSheetContainer(), sheet.requireView().getParent());
        assertEquals(24f, sheet.getSheetContainer().getCornerRadius(), 0f);

        FrameLayout bottomSheet = sheet.dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Hiding through the behaviour is what the state callback reacts to, and after idling the
        // dialog must be closed.
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HIDDEN);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.dialog.isShowing());
        // hiding forced slide fraction 1: the status bar is left without the sheet's colour
        assertEquals(Color.TRANSPARENT, sheet.dialog.getWindow().getStatusBarColor());
    }

    @Test
    public void slidingFollowsTheSheetOnlyWhileItFillsTheScreen() {
        AppCompatActivity activity = startActivity();
        ListSheet sheet = new ListSheet();
        sheet.show(activity.getSupportFragmentManager(), "speedList");
        shadowOf(Looper.getMainLooper()).idle();
        SheetStateCallback callback = new SheetStateCallback(sheet);
        View full = new View(activity);
        // A view exactly as tall as the touch-outside container counts as filling the screen, so
        // slide tracking stays on.
        full.layout(0, 0, 10, sheet.sheetTouchOutsideContainer.getHeight());
        callback.onSlide(full, 0.25f);
        // Worked example: offset 0.25 scales the radius of 24 by 1 − 0.25 to 18, and the colour's
        // alpha and red channels come to 63, a quarter of 255 rounded down.
        assertEquals(18f, sheet.getSheetContainer().getCornerRadius(), 0f);
        // offset 0.25 is fraction 0.75: a quarter of the way to the sheet's red
        assertEquals(Color.argb(63, 63, 0, 0), sheet.dialog.getWindow().getStatusBarColor());

        View shorter = new View(activity);
        // One pixel shorter than the container no longer fills the screen, and a single such slide
        // switches off both corner animation and fraction tracking.
        shorter.layout(0, 0, 10, sheet.sheetTouchOutsideContainer.getHeight() - 1);
        callback.onSlide(shorter, 0.5f);
        assertFalse(sheet.animateCornerRadius);
        assertFalse(sheet.trackSlideFraction);
        // once off, a full-height slide changes nothing any more
        callback.onSlide(full, 1f);
        // The radius is still the 18 left by the first slide.
        assertEquals(18f, sheet.getSheetContainer().getCornerRadius(), 0f);
    }

    @Test
    public void accessibilityDismissCancelsOnlyACancelableSheet() {
        AppCompatActivity activity = startActivity();
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(new TextView(activity));
        dialog.show();
        View content = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The delegate wraps the dialog itself, so changing the cancelable flag below changes both
        // the node info and the action result without making a new delegate.
        SheetAccessibilityDelegate delegate = new SheetAccessibilityDelegate(dialog);

        dialog.setCancelable(false);
        // A new node info is used for each check, so the dismissable flag read is the one the
        // delegate has just set.
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain());
        delegate.onInitializeAccessibilityNodeInfo(content, info);
        assertFalse(info.isDismissable());
        // While the dialog is not cancelable the dismiss action is refused and the dialog keeps
        // showing.
        assertFalse(delegate.performAccessibilityAction(content, AccessibilityNodeInfoCompat.ACTION_DISMISS, null));
        assertTrue(dialog.isShowing());

        dialog.setCancelable(true);
        info = AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain());
        delegate.onInitializeAccessibilityNodeInfo(content, info);
        assertTrue(info.isDismissable());
        // Once the dialog is cancelable the action is handled, answers true and closes the dialog.
        assertTrue(delegate.performAccessibilityAction(content, AccessibilityNodeInfoCompat.ACTION_DISMISS, null));
        assertFalse(dialog.isShowing());
    }
}
