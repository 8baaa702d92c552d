/*
 * Text watcher for the search field that shows the clear button while the text is non-empty and
 * sets it to GONE, taking no layout space, once the text is empty; only afterTextChanged acts.
 */
package app.audio.ui;

import android.text.Editable;
import android.view.View;

import ui.binding.SearchAudioBinding;

public final class SearchClearButtonWatcher implements android.text.TextWatcher {
    public final SearchAudioBinding bindings;

    public SearchClearButtonWatcher(SearchAudioBinding bindings) {
        this.bindings = bindings;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // For example, typing "a" shows the button, and deleting back to "" hides it again.
        bindings.clear.setVisibility(String.valueOf(s).length() == 0 ? View.GONE : View.VISIBLE);
    }
}
