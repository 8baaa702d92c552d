/*
 * Base DialogFragment whose show and dismiss do nothing once fragment state has been saved. show
 * returns early if the manager has already saved state; otherwise it adds the fragment in a
 * transaction committed with state loss allowed. dismiss checks the parent fragment's manager and
 * then this fragment's own manager, and dismisses only when neither has saved state. In every
 * other case it logs a warning instead. configureWindow styles the dialog window as an untitled,
 * transparent, full-width sheet at a chosen gravity, with the content behind it dimmed.
 */
package app.player3;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FullScreenDialog extends DialogFragment {
    /** Re-created by the system, the dialog has lost its caller's arguments, so it closes. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public final void dismiss() {
        Fragment parentFragment = getParentFragment();
        boolean parentStateSaved = false;
        if (parentFragment != null) {
            FragmentManager parentManager = parentFragment.getFragmentManager();
            // A parent whose manager is null counts as not saved, so the decision passes to this
            // fragment's own manager.
            parentStateSaved = parentManager == null ? false : parentManager.isStateSaved();
        }
        if (!parentStateSaved) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                super.dismiss();
                return;
            }
        }
        // Reached when either manager has saved state or this fragment has no manager, and in
        // those cases nothing is dismissed.
        Log.w("FullScreenDialog", "dismiss: " + this + " not associated with a fragment manager.");
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        // commitAllowingStateLoss avoids an IllegalStateException if state is saved between the
        // check above and the commit.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Needs getDialog() to return a dialog that has a window, because each non-null check throws
     * otherwise. The no-title feature must be requested before the dialog's content is set.
     */
    public final void configureWindow(int gravity) {
        WindowManager.LayoutParams layoutParams;
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog dialog2 = getDialog();
        Intrinsics.checkNotNull(dialog2);
        Window window = dialog2.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Dialog dialog3 = getDialog();
        Intrinsics.checkNotNull(dialog3);
        Window window2 = dialog3.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        Dialog dialog4 = getDialog();
        Intrinsics.checkNotNull(dialog4);
        Window window3 = dialog4.getWindow();
        Intrinsics.checkNotNull(window3);
        // Dims whatever lies behind the dialog to half strength, on the 0 to 1 scale.
        window3.setDimAmount(0.5f);
        Dialog dialog5 = getDialog();
        // Unlike the steps above, a missing dialog or window here gives null attributes instead of
        // throwing.
        if (dialog5 == null || (window = dialog5.getWindow()) == null) {
            layoutParams = null;
        } else {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (layoutParams != null) {
            layoutParams.gravity = gravity;
        }
        Dialog dialog6 = getDialog();
        Intrinsics.checkNotNull(dialog6);
        Window window4 = dialog6.getWindow();
        Intrinsics.checkNotNull(window4);
        // Writes the edited attributes back so the width, height and gravity take effect.
        window4.setAttributes(layoutParams);
    }
}
