package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import ui.compat.m_2;

/** Non-cancelable dialog that shows the loading layout across the whole screen. */
public final class LoadingDialog extends m_2 {
    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        e0(com.ixtedex.yvplayer.R.style.MatchWidthDialog);
        u0 = false;
        // z0 can be null at this point; K applies the same flag again, together with the size.
        Dialog dialog = this.z0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public final View C(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        View inflate = inflater.inflate(com.ixtedex.yvplayer.R.layout.dialog_loading, container, false);
        return (View) inflate;
    }

    @Override
    public final void K() {
        super.K();
        Dialog dialog = this.z0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = this.z0;
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        // The fields start at zero, so with no activity, window manager or display the window is
        // set to 0 by 0 pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = this.j();
        if (activity != null) {
            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(displayMetrics);
                }
            }
        }
        Dialog dialog3 = this.z0;
        if (dialog3 != null) {
            Window window = dialog3.getWindow();
            if (window != null) {
                // The factor 1 makes the window exactly the display size, e.g. 1080 by 2340 pixels
                // for such metrics.
                window.setLayout(displayMetrics.widthPixels * 1, displayMetrics.heightPixels * 1);
            }
        }
    }
}
