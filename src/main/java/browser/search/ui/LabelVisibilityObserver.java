package browser.search.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;

/** Shows the label and hides the history when the observed flag is false, and the reverse when it is true. */
public final class LabelVisibilityObserver implements Observer {

    /**
     * Held so the callback can reach the activity's binding after construction.
     */
    public final BrowserSearchActivity activity;

    public LabelVisibilityObserver(final BrowserSearchActivity browserSearchActivity) {
        this.activity = browserSearchActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        final BrowserSearchActivity browserSearchActivity = this.activity;
        // The observed value must be a non-null Boolean; a null value throws on unboxing.
        final boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter(browserSearchActivity, "this$0");
        View view = browserSearchActivity.getBinding().label;
        Intrinsics.checkNotNullExpressionValue(view, "binding.label");
        // Both views get the same value: shown when the flag is false, gone when true.
        view.setVisibility(!booleanValue ? View.VISIBLE : View.GONE);
        View view2 = browserSearchActivity.getBinding().history;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.history");
        view2.setVisibility(booleanValue ? View.GONE : View.VISIBLE);
    }
}
