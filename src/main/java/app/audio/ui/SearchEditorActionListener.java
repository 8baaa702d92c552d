package app.audio.ui;

import app.jalrinia.z2_2;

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
        // Only the search action runs the query. Returning false leaves the event unconsumed, so
        // the editor's default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AudioViewModel viewModel = activity.getAudioViewModel();
            String query = view.getText().toString();
            d1.a_2.z(z2_2.f(viewModel), null, new SearchQueryBlock(viewModel, query, null), 3);
            t3.e_2.a(view);
        }
        return false;
    }
}
