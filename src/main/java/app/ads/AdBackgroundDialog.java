/*
 * Full-screen, non-cancelable dialog fragment that inflates the ad background layout. onCreate
 * applies the dialog style and blocks cancelling. onCreateView supplies the content view. onStart
 * runs once the dialog window exists: it blocks back and outside-touch cancelling again and sizes
 * the window to the pixel width and height of the default display.
 */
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

import androidx.fragment.app.DialogFragment;

/**
 * Non-cancelable dialog that shows the ad background layout across the whole screen.
 */
public final class AdBackgroundDialog extends DialogFragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, or it has no effect on
        // the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, com.ixtedex.yvplayer.R.style.MatchWidthDialog);
        setCancelable(false);
        Dialog dialog = this.getDialog();
        // getDialog() can be null at this point; onStart applies the same flag again, together
        // with the size.
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(com.ixtedex.yvplayer.R.layout.dialog_ad_bg, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            // Touches outside the window are also kept from dismissing the dialog.
            dialog2.setCanceledOnTouchOutside(false);
        }
        // If the activity, window manager or display is missing, the metrics keep their default
        // zeros and the window is set to 0 by 0 pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = this.getActivity();
        if (activity != null) {
            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(displayMetrics);
                }
            }
        }
        Dialog dialog3 = this.getDialog();
        if (dialog3 != null) {
            Window window = dialog3.getWindow();
            if (window != null) {
                // On a 1080 by 2340 display, for example, the window is set to 1080 by 2340
                // pixels.
                window.setLayout(displayMetrics.widthPixels * 1, displayMetrics.heightPixels * 1);
            }
        }
    }
}
