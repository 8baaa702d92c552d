package browser.search.ui;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;

/** Shows the clear button only while the search text is not empty. */
public final class SearchTextWatcher implements TextWatcher {

    public final BrowserSearchActivity activity;

    public SearchTextWatcher(final BrowserSearchActivity browserSearchActivity) {
        this.activity = browserSearchActivity;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final BrowserSearchActivity browserSearchActivity = this.activity;
        View clearView = browserSearchActivity.getBinding().clear;
        Intrinsics.checkNotNullExpressionValue(clearView, "binding.clear");
        // A null editable becomes the text "null" through String.valueOf, which counts as
        // non-empty.
        boolean hasText = false;
        if (String.valueOf(editable).length() > 0) {
            hasText = true;
        }
        // The clear button is visible with any text and gone when the field is empty.
        clearView.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }

    /**
     * Left empty because only the final text decides visibility.
     */
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
