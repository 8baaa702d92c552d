/*
 * Turns the root view of the bookmark screen into a FragmentBookmarkBinding by looking up each
 * required child by id. One instance is shared through INSTANCE. Lookups run in a fixed order and
 * stop at the first missing view, which is then reported by its resource name.
 */
package bookmarks.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.FragmentBookmarkBinding;

public final class BookmarkBindingFactory extends Lambda implements Function1 {
    public static final BookmarkBindingFactory INSTANCE = new BookmarkBindingFactory();

    public BookmarkBindingFactory() {
        // Arity 1 matches the single view argument taken by invoke.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // id is reassigned before each lookup, so when one fails it still holds that view's id for
        // the error message.
        int id = R.id.fl_empty_view;
        FrameLayout flEmptyView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_empty_view);
        if (flEmptyView != null) {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
            if (ivBack != null) {
                id = R.id.iv_edit;
                ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_edit);
                if (ivEdit != null) {
                    id = R.id.ll_remove;
                    RelativeLayout llRemove = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_remove);
                    if (llRemove != null) {
                        id = R.id.rl_header;
                        // The header must exist, but it is only checked and is not stored in the
                        // binding.
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_header) != null) {
                            id = R.id.rv_history;
                            RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_history);
                            if (rvHistory != null) {
                                id = R.id.tv_select_all;
                                TextView tvSelectAll = (TextView) ViewBindings.findChildViewById(view, R.id.tv_select_all);
                                if (tvSelectAll != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (tvTitle != null) {
                                        // The root must be a RelativeLayout; any other root type
                                        // fails with ClassCastException rather than the
                                        // missing-view error.
                                        RelativeLayout root = (RelativeLayout) view;
                                        return new FragmentBookmarkBinding(root, flEmptyView, ivBack, ivEdit, llRemove, rvHistory, tvSelectAll, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every nested check falls through to here when its lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
