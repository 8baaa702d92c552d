/*
 * Shows the clear button while the search field has text and hides it when the field is empty;
 * only afterTextChanged acts.
 */
package app.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import ui.binding.SearchBinding;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchBinding binding;

    public SearchTextWatcher(SearchBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into "null", whose length is 4, so the button shows
        // in that case. Example: "" hides it, and "a" shows it.
        int length = String.valueOf(editable).length();
        ImageView clearButton;
        int visibility;
        if (length == 0) {
            clearButton = binding.clearButton;
            visibility = View.GONE;
        } else {
            clearButton = binding.clearButton;
            visibility = View.VISIBLE;
        }

        clearButton.setVisibility(visibility);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
