/*
 * Chains a hide-move-show sequence for a floating action button. Once the button has finished
 * hiding, it takes its X translation from the bar for the stored offset and shows the button
 * again. When the show completes, it tells the bar that the animation has ended.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int offset;

    public FabTranslationCallback(BottomAppBar bottomAppBar, int offset) {
        this.bar = bottomAppBar;
        this.offset = offset;
    }

    /**
     * The translation from getFabTranslationX(offset) is set before show is called with the nested callback and true.
     */
    public final void onHidden(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bar.getFabTranslationX(this.offset));
        floatingActionButton.show(new FloatingActionButton.OnVisibilityChangedListener() {
            public final void onShown(FloatingActionButton fab) {
                BottomAppBar bottomAppBar = FabTranslationCallback.this.bar;
                // This runs only after the show completes, so the bar's end notification follows
                // the whole hide, move and show sequence rather than the hide alone.
                bottomAppBar.dispatchAnimationEnd();
            }
        }, true);
    }
}
