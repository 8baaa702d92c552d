package app.browser;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.ixtedex.yvplayer.R;

public class FullScreenDialogFragment extends androidx.fragment.app.n_2 {
    @Override 
    public final void B(Bundle bundle) {
        super.B(bundle);
        e0(0);
    }

    @Override 
    public final void K() {
        super.K();
        Window window = d0().getWindow();
        // -1 is MATCH_PARENT for width and height, so the dialog window fills the screen.
        if (window != null) window.setLayout(-1, -1);
    }

    @Override 
    public void M(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Window window = d0().getWindow();
        if (window != null) window.setWindowAnimations(R.style.DialogAnimation);
    }
}
