/*
 * Starts a video search with the field's text when the keyboard's search action is pressed, then
 * hides the keyboard.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixtedex.video.feature.home.SearchActivity;

import com.blankj.utilcode.util.KeyboardUtils;

import app.video.SearchVideosJobKt;
import app.video.VideoViewModel;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        SearchActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any other editor action is ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            VideoViewModel viewModel = activity.getViewModel();
            String query = v.getText().toString();
            Intrinsics.checkNotNullParameter(query, "query");
            SearchVideosJobKt.searchVideos(viewModel, query);
            KeyboardUtils.hideSoftInput(v);
        }

        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs, even after a search.
        return false;
    }
}
