/*
 * Filters the select-audio screen's list when the keyboard's search action is pressed. Adapter
 * items whose display name contains the typed text, ignoring case, are submitted back to the same
 * adapter. The empty view is shown only when nothing matches, and the ad step runs only when
 * something matched. The keyboard is hidden afterwards.
 */
package app.audio.playlist;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.ArrayList;

import app.audio.ui.AudioAdapter;
import app.player3.EmptyAction;

public final class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {
	
	public final com.ixtedex.video.feature.audio.playlist.SelectAudioActivity activity;
	
	public SearchEditorActionListener(com.ixtedex.video.feature.audio.playlist.SelectAudioActivity selectAudioActivity) {
		this.activity = selectAudioActivity;
	}
	
	@Override
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		com.ixtedex.video.feature.audio.playlist.SelectAudioActivity selectAudioActivity = this.activity;
		Intrinsics.checkNotNullParameter(selectAudioActivity, "this$0");
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			String string = textView.getText().toString();
			AudioAdapter audioAdapter = selectAudioActivity.adapter;
			if (audioAdapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adapter");
				throw null;
			}
			Iterable list = audioAdapter.items;
			ArrayList arrayList = new ArrayList();
			for (Object obj : list) {
				// This is a case-insensitive substring test. For example, text "rock" keeps
				// display names "Rock Song" and "Bedrock" and drops "Jazz".
				if (StringsKt.contains(((app.media.AudioItem) obj).displayName, string, true)) {
					arrayList.add(obj);
				}
			}
			AudioAdapter audioAdapter2 = selectAudioActivity.adapter;
			if (audioAdapter2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adapter");
				throw null;
			}
			audioAdapter2.submitList(arrayList);
			View view = selectAudioActivity.getBinding().emptyView;
			Intrinsics.checkNotNullExpressionValue(view, "binding.emptyView");
			view.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
			if (!arrayList.isEmpty()) {
				selectAudioActivity.showAdThen(69, EmptyAction.instance);
			}
			android.util.Log.d("search", "search: ".concat(String.valueOf(arrayList)));
			com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(textView);
		}
		// Returns false for every action, search included, so the editor's default handling still
		// runs.
		return false;
	}
}
