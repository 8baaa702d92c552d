/*
 * Holds typed references to the views of a browser screen: navigation and tab buttons, bookmark
 * and incognito icons, a progress bar, the search text, a tab counter, a more-menu view and the
 * web view container. bind looks up seventeen children by ID in a fixed order inside nested null
 * checks. It throws a NullPointerException naming the first child that is missing. If all are
 * present, it builds the binding from the root and fifteen of them. getRoot returns the
 * ConstraintLayout that was passed as the root.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixtedex.yvplayer.R;

public final class BrowserBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * back and bookmark hold the views found under R.id.back and R.id.bookmark; the constructor
     * receives them as backButton and bookmarkButton.
     */
    public final ImageView back;

    public final ImageView bookmark;

    public final FrameLayout btnBack;

    public final FrameLayout btnForward;

    public final FrameLayout btnMore;

    public final FrameLayout btnTab;

    public final ImageView incognito;

    /**
     * ivBack and ivForward are separate from btnBack and btnForward, because bind finds them under
     * the different IDs iv_back and iv_forward.
     */
    public final ImageView ivBack;

    public final ImageView ivForward;

    /**
     * progressIndicator, reload and searchView follow ivForward in the lookup order. If one of
     * them is missing, bind stops before tv_tab_count, v_more and webViewContainer are searched.
     */
    public final LinearProgressIndicator progressIndicator;

    public final ImageView reload;

    public final TextView searchView;

    public final TextView tabCount;
    public final View moreMenu;

    /**
     * webViewContainer is the last lookup, so it is searched only after every other required view
     * has been found.
     */
    public final FrameLayout webViewContainer;

    /**
     * Stores each argument as given, with no checks; bind is the method that checks that none of
     * the views is null.
     */
    public
    BrowserBinding(
        ConstraintLayout root,
        ImageView backButton,
        ImageView bookmarkButton,
        FrameLayout btnBack,
        FrameLayout btnForward,
        FrameLayout btnMore,
        FrameLayout btnTab,
        ImageView incognitoButton,
        ImageView ivBack,
        ImageView ivForward,
        LinearProgressIndicator progressIndicator,
        ImageView reload,
        TextView searchView,
        TextView tvTabCount,
        View moreMenu,
        FrameLayout webViewContainer
    ) {
        this.root = root;
        this.back = backButton;
        this.bookmark = bookmarkButton;
        this.btnBack = btnBack;
        this.btnForward = btnForward;
        this.btnMore = btnMore;
        this.btnTab = btnTab;
        this.incognito = incognitoButton;
        this.ivBack = ivBack;
        this.ivForward = ivForward;
        this.progressIndicator = progressIndicator;
        this.reload = reload;
        this.searchView = searchView;
        // Field names differ from argument names only for back, bookmark, incognito and tabCount;
        // the other fields match their arguments.
        this.tabCount = tvTabCount;
        this.moreMenu = moreMenu;
        this.webViewContainer = webViewContainer;
    }

    public static BrowserBinding bind(View view) {
        // id is reassigned before every lookup, so when a check fails and control falls out of the
        // nesting, id still holds the ID that was not found. Example: if appBar, back and bookmark
        // are found but bottomAppBar is not, the remaining lookups are skipped and the message
        // names bottomAppBar.
        int id = R.id.appBar;
        // appBar must be present, but it is not passed to the constructor, so the binding has no
        // field for it.
        RelativeLayout appBar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.back;
            // Each cast throws ClassCastException if the view under that ID has another type,
            // before any later lookup runs.
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backButton != null) {
                id = R.id.bookmark;
                ImageView bookmarkButton = (ImageView) ViewBindings.findChildViewById(view, id);
                if (bookmarkButton != null) {
                    id = R.id.bottomAppBar;
                    // Like appBar, bottomAppBar is only checked for presence and then dropped.
                    RelativeLayout bottomAppBar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (bottomAppBar != null) {
                        id = R.id.btn_back;
                        FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (btnBack != null) {
                            id = R.id.btn_forward;
                            FrameLayout btnForward = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (btnForward != null) {
                                id = R.id.btn_more;
                                FrameLayout btnMore = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (btnMore != null) {
                                    id = R.id.btn_tab;
                                    FrameLayout btnTab = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (btnTab != null) {
                                        id = R.id.incognito;
                                        ImageView incognitoButton = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (incognitoButton != null) {
                                            id = R.id.iv_back;
                                            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (ivBack != null) {
                                                id = R.id.iv_forward;
                                                ImageView ivForward = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (ivForward != null) {
                                                    id = R.id.progressIndicator;
                                                    // The progress bar must be a Material
                                                    // LinearProgressIndicator.
                                                    LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, id);
                                                    if (progressIndicator != null) {
                                                        id = R.id.reload;
                                                        ImageView reload = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (reload != null) {
                                                            id = R.id.searchView;
                                                            TextView searchView = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (searchView != null) {
                                                                id = R.id.tv_tab_count;
                                                                TextView tvTabCount = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvTabCount != null) {
                                                                    id = R.id.v_more;
                                                                    // There is no cast here, so the view with ID v_more
                                                                    // may be any kind of view.
                                                                    View moreMenu = ViewBindings.findChildViewById(view, id);
                                                                    if (moreMenu != null) {
                                                                        id = R.id.webViewContainer;
                                                                        FrameLayout webViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (webViewContainer != null) {
                                                                            // The root must be a ConstraintLayout; this cast is
                                                                            // made only after all seventeen lookups succeed.
                                                                            return new BrowserBinding(
                                                                                    (ConstraintLayout) view,
                                                                                    backButton,
                                                                                    bookmarkButton,
                                                                                    btnBack,
                                                                                    btnForward,
                                                                                    btnMore,
                                                                                    btnTab,
                                                                                    incognitoButton,
                                                                                    ivBack,
                                                                                    ivForward,
                                                                                    progressIndicator,
                                                                                    reload,
                                                                                    searchView,
                                                                                    tvTabCount,
                                                                                    moreMenu,
                                                                                    webViewContainer);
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * For a binding made by bind, this is the same view that was passed in.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
