/*
 * Base dialog fragment that stretches its dialog window to the full screen in onStart and applies
 * the DialogAnimation window animations once its view exists.
 */
package app.browser;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.ixtedex.yvplayer.R;

public class FullScreenDialogFragment extends DialogFragment {
    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NORMAL with theme 0 keeps the default dialog theme for that style.
        setStyle(DialogFragment.STYLE_NORMAL, 0);
        // Re-created by the system, the dialog has lost its caller's arguments, so it closes.
        if (bundle != null) {
            dismiss();
        }
    }

    @Override 
    public final void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        // The dialog window fills the screen.
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override 
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Window window = requireDialog().getWindow();
        // Subclasses that override onViewCreated must call super, or this window animation is not
        // applied.
        if (window != null) window.setWindowAnimations(R.style.DialogAnimation);
    }
}
