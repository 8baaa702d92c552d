package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationCallback extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int offset;

    public FabTranslationCallback(BottomAppBar bottomAppBar, int offset) {
        this.bar = bottomAppBar;
        this.offset = offset;
    }

    /**
     * The translation from u(offset) is set before k is called with the nested callback and true.
     */
    public final void a(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bar.u(this.offset));
        floatingActionButton.k(new FloatingActionButton.a_2() {
            public final void b() {
                BottomAppBar bottomAppBar = FabTranslationCallback.this.bar;
                int value = BottomAppBar.t0;
                bottomAppBar.getClass();
            }
        }, true);
    }
}
