/*
 * Editor action listener for the audio search field: when the keyboard's search action fires, it
 * reads the field's text, starts SearchQueryBlock with it in the AudioViewModel's scope, and hides
 * the soft keyboard.
 */
package app.audio.ui;

import audio.AudioViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.blankj.utilcode.util.KeyboardUtils;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixtedex.video.feature.audio.SearchAudioActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchAudioActivity activity;

    public SearchEditorActionListener(SearchAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Other action IDs, such as done or next, fall through with no search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AudioViewModel viewModel = activity.getAudioViewModel();
            // The text is captured now, so later edits do not change this query.
            String query = view.getText().toString();
            // The query runs on the IO dispatcher, off the main thread.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchQueryBlock(viewModel, query, null));
            KeyboardUtils.hideSoftInput(view);
        }
        // Returning false reports the action as not consumed, so default handling still runs,
        // including for the search action.
        return false;
    }
}
