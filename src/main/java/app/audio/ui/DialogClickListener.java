/*
 * Click listener that picks one of five actions by the kind value given at construction, casting
 * target to the type that action needs: kind 0 clears the search-audio text field, 1 and 2 dismiss
 * a popup, 3 asks to confirm removal of selected history entries, and any other value finishes a
 * search activity. A target that does not match its kind throws ClassCastException when clicked.
 */
package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import app.browser.ConformDialog2;
import app.player3.FullScreenDialog;
import history.HistoryAdapter;
import history.HistoryFragment;
import history.RefreshTitleAction;

import com.ixtedex.video.feature.base.ConformDialog;
import com.ixtedex.video.feature.browser.MoreMenu;
import com.ixtedex.video.feature.home.SearchActivity;

import razerdp.basepopup.BasePopupWindow;
import ui.binding.SearchAudioBinding;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SearchAudioBinding binding = (SearchAudioBinding) target;
                // When a SearchClearButtonWatcher is attached to this editor, the empty text makes
                // it hide the clear button.
                binding.editor.setText("");
                break;
            }
            case 1: {
                // ConformDialog and MoreMenu are both handled as BasePopupWindow and simply
                // dismissed.
                BasePopupWindow popup = (ConformDialog) target;
                popup.dismiss();
                break;
            }
            case 2: {
                BasePopupWindow popup = (MoreMenu) target;
                popup.dismiss();
                break;
            }
            case 3: {
                HistoryFragment fragment = (HistoryFragment) target;
                HistoryAdapter adapter = fragment.historyAdapter;
                // Throws the Kotlin uninitialized-property exception if the history adapter is not
                // yet set.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                    throw null;
                }
                // No dialog opens when nothing is selected; otherwise the confirmation carries a
                // RefreshTitleAction for the fragment and is shown under the tag "remove_history".
                if (!adapter.selectedItems.isEmpty()) {
                    FullScreenDialog dialog = new ConformDialog2("Remove History",
                            "Selected records will be removed from history.", new RefreshTitleAction(fragment));
                    androidx.fragment.app.FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    dialog.show(fragmentManager, "remove_history");
                }
                break;
            }
            default: {
                Activity activity = (SearchActivity) target;
                activity.finish();
                break;
            }
        }
    }
}
