package app.player3;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.a_2;
import androidx.fragment.app.d0;
import androidx.fragment.app.n_2;
import androidx.fragment.app.o_2;

/**
 * Base dialog whose show and dismiss do nothing once fragment state is saved, rather than
 * committing then.
 */
public class FullScreenDialog extends n_2 {
    @Override
    public final void a0() {
        o_2 parentFragment = this.O;
        boolean parentStateSaved = false;
        if (parentFragment != null) {
            d0 parentManager = parentFragment.L;
            parentStateSaved = parentManager == null ? false : parentManager.N();
        }
        if (!parentStateSaved) {
            d0 fragmentManager = this.L;
            if (fragmentManager != null && !fragmentManager.N()) {
                b0(false, false);
                return;
            }
        }
        Log.w("FullScreenDialog", "dismiss: " + this + " not associated with a fragment manager.");
    }

    @Override
    public final void g0(d0 fragmentManager, String tag) {
        if (fragmentManager.N()) {
            return;
        }
        a_2 transaction = new a_2(fragmentManager);
        transaction.f(0, this, tag, 1);
        transaction.d(true);
    }

    /**
     * Requires the dialog to exist already, or the null checks throw. Gravity positions the
     * window, for example at the bottom.
     */
    public final void configureWindow(int gravity) {
        WindowManager.LayoutParams layoutParams;
        Dialog dialog = this.z0;
        Intrinsics.checkNotNull(dialog);
        dialog.requestWindowFeature(1);
        Dialog dialog2 = this.z0;
        Intrinsics.checkNotNull(dialog2);
        Window window = dialog2.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window and decor background let the layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Dialog dialog3 = this.z0;
        Intrinsics.checkNotNull(dialog3);
        Window window2 = dialog3.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.getDecorView().setBackgroundColor(0);
        Dialog dialog4 = this.z0;
        Intrinsics.checkNotNull(dialog4);
        Window window3 = dialog4.getWindow();
        Intrinsics.checkNotNull(window3);
        // Dims what lies behind to half.
        window3.setDimAmount(0.5f);
        Dialog dialog5 = this.z0;
        if (dialog5 == null || (window = dialog5.getWindow()) == null) {
            layoutParams = null;
        } else {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // Width fills the screen (MATCH_PARENT) and height wraps the content (WRAP_CONTENT).
            layoutParams.width = -1;
        }
        if (layoutParams != null) {
            layoutParams.height = -2;
        }
        if (layoutParams != null) {
            layoutParams.gravity = gravity;
        }
        Dialog dialog6 = this.z0;
        Intrinsics.checkNotNull(dialog6);
        Window window4 = dialog6.getWindow();
        Intrinsics.checkNotNull(window4);
        window4.setAttributes(layoutParams);
    }
}
