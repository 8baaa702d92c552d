/*
 * Runs one of four click actions, chosen by clickType, on a target cast to the type that action
 * needs. Type 0 confirms and closes a dialog, type 1 opens the history sheet from a menu, and type
 * 2 toggles select-all in the history list. Each instance holds one fixed type and one target. If
 * the target's runtime type does not match the cast for its clickType, the click throws a
 * ClassCastException.
 */
package app.player3;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.ixtedex.video.feature.base.ConformDialog;
import com.ixtedex.video.feature.browser.MoreMenu;
import com.ixtedex.video.feature.folder.FolderDetailActivity;

import history.HistoryAdapter;
import history.HistoryFragment;
import history.SectionedAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0, 1 and 2 have their own branches, and every other
     * value falls to the default branch.
     */
    public final int clickType;
    /**
     * Object the chosen branch acts on. It is cast on every click, so it must have the type that
     * the branch for clickType expects.
     */
    public final Object target;

    public ClickDispatcher(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                ConformDialog conformDialog = (ConformDialog) this.target;
                Intrinsics.checkNotNullParameter(conformDialog, "this$0");
                // The confirm callback runs first, while the dialog is still shown, and the dialog
                // is dismissed after it returns.
                conformDialog.onConfirm.invoke();
                conformDialog.dismiss();
                return;
            }

            case 1: {
                MoreMenu moreMenu = (MoreMenu) this.target;
                Intrinsics.checkNotNullParameter(moreMenu, "this$0");
                // The new history sheet gets the menu's viewModel. It is shown on the menu's
                // activity fragment manager under the tag "history", and the menu closes after
                // that.
                new HistoryFragment(moreMenu.viewModel).show(moreMenu.activity.getSupportFragmentManager(), "history");
                moreMenu.dismiss();
                return;
            }

            case 2: {
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");

                HistoryAdapter adapter = historyFragment.historyAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                    throw null;
                }
                // The selected count is compared with the adapter's item count. For example, 3
                // selected of 3 items takes the clear branch, and 2 of 3 takes the select-all
                // branch.
                int size = adapter.selectedItems.size();
                SectionedAdapter sectionedAdapter = historyFragment.historyAdapter;
                if (sectionedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                    throw null;
                }
                int itemCount = sectionedAdapter.getItemCount();

                HistoryAdapter selectionAdapter = historyFragment.historyAdapter;
                // Everything selected: clear the selection, otherwise select all items
                if (size == itemCount) {
                    if (selectionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                        throw null;
                    }
                    selectionAdapter.selectedItems.clear();
                    // Reports the new count, which is 0 here, to the listener, then rebinds every
                    // row so the selection marks update.
                    selectionAdapter.onSelectionCount.invoke(selectionAdapter.selectedItems.size());
                    selectionAdapter.notifyDataSetChanged();
                } else {
                    if (selectionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                        throw null;
                    }
                    selectionAdapter.selectedItems.clear();
                    // Selects everything in historyItems, replacing any partial selection.
                    selectionAdapter.selectedItems.addAll(selectionAdapter.historyItems);
                    // The count reported here is the selection's size after adding historyItems,
                    // for example 5 when historyItems holds 5 entries.
                    selectionAdapter.onSelectionCount.invoke(selectionAdapter.selectedItems.size());
                    selectionAdapter.notifyDataSetChanged();
                }
                return;
            }

            default: {
                FolderDetailActivity folderDetailActivity = (FolderDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(folderDetailActivity, "this$0");
                // Default branch: any clickType other than 0, 1 or 2 closes the folder screen.
                folderDetailActivity.finish();
                return;
            }
        }
    }
}
