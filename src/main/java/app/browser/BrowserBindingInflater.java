/*
 * Binds the inflated browser fragment layout to a FragmentBrowserBinding, and BrowserFragment's
 * view binding delegate uses the shared INSTANCE. It looks up each required child view by ID in a
 * fixed order, with each null check nested inside the previous one, so the first missing view ends
 * the chain. When every lookup succeeds, the root and nine of the views go into the binding.
 * Otherwise it throws a NullPointerException naming the missing view's resource.
 */
package app.browser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundImageView;
import com.csdn.roundview.RoundRelativeLayout;
import com.csdn.roundview.RoundTextView;
import com.ixtedex.yvplayer.R;

import ui.binding.FragmentBrowserBinding;

public final class BrowserBindingInflater extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every fragment.
     */
    public static final BrowserBindingInflater INSTANCE = new BrowserBindingInflater();

    public BrowserBindingInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // id is updated before each lookup, so when the chain breaks it holds the ID that was not
        // found. For example, if rv_shortcut is absent, the exception names rv_shortcut and the
        // later views are never looked up.
        int id = R.id.ad_container_replace;
        FrameLayout adContainerReplace = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_container_replace);
        if (adContainerReplace != null) {
            id = R.id.floating;
            // Each result is cast to the type the layout is expected to use, so a view of a
            // different class fails with ClassCastException rather than the missing-view error.
            RoundRelativeLayout floating = (RoundRelativeLayout) ViewBindings.findChildViewById(view, R.id.floating);
            if (floating != null) {
                id = R.id.floating_close;
                FrameLayout floatingClose = (FrameLayout) ViewBindings.findChildViewById(view, R.id.floating_close);
                if (floatingClose != null) {
                    id = R.id.floating_icon;
                    RoundImageView floatingIcon = (RoundImageView) ViewBindings.findChildViewById(view, R.id.floating_icon);
                    if (floatingIcon != null) {
                        id = R.id.floating_title;
                        TextView floatingTitle = (TextView) ViewBindings.findChildViewById(view, R.id.floating_title);
                        if (floatingTitle != null) {
                            id = R.id.floating_url;
                            TextView floatingUrl = (TextView) ViewBindings.findChildViewById(view, R.id.floating_url);
                            if (floatingUrl != null) {
                                id = R.id.iv_checkbox;
                                ImageView iv_checkbox = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_checkbox);
                                if (iv_checkbox != null) {
                                    id = R.id.rl_bookmark;
                                    RelativeLayout rlBookmark = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_bookmark);
                                    if (rlBookmark != null) {
                                        id = R.id.rv_bookmark;
                                        RecyclerView rvBookmark = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_bookmark);
                                        if (rvBookmark != null) {
                                            id = R.id.rv_shortcut;
                                            RecyclerView rvShortcut = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_shortcut);
                                            if (rvShortcut != null) {
                                                id = R.id.subtitle;
                                                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                                if (subtitle != null) {
                                                    id = R.id.title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                    if (title != null) {
                                                        id = R.id.tv_edit;
                                                        RoundTextView rvEdit = (RoundTextView) ViewBindings.findChildViewById(view, R.id.tv_edit);
                                                        if (rvEdit != null) {
                                                            // The cast requires the layout root to be a
                                                            // RelativeLayout, otherwise ClassCastException.
                                                            RelativeLayout root = (RelativeLayout) view;
                                                            // rvEdit, found under tv_edit, becomes the binding's
                                                            // tvEdit, which BrowserFragment gives the edit
                                                            // toggle's click handler.
                                                            return new FragmentBrowserBinding(root, adContainerReplace, floating, floatingClose, floatingIcon, floatingTitle, floatingUrl, rvBookmark, rvShortcut, rvEdit);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, so the message names the exact
        // layout ID that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
