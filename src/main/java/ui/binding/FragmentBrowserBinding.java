/*
 * Holds the browser start page's views as public final fields: an ad frame, a floating card with a
 * close frame, icon, title and URL text, two lists and an edit button. The constructor keeps each
 * reference as passed and checks none. getRoot returns the RelativeLayout root with its narrowed
 * type.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.csdn.roundview.RoundImageView;
import com.csdn.roundview.RoundRelativeLayout;
import com.csdn.roundview.RoundTextView;

/**
 * Binds fragment_browser, the browser start page (made by app/browser/BrowserBindingInflater).
 */
public final class FragmentBrowserBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout adContainerReplace;
    /**
     * floatingClose, floatingIcon, floatingTitle and floatingUrl share this prefix but are
     * separate fields, so each can be reached without searching inside this layout.
     */
    public final RoundRelativeLayout floating;
    public final FrameLayout floatingClose;
    public final RoundImageView floatingIcon;
    public final TextView floatingTitle;
    public final TextView floatingUrl;
    public final RecyclerView rvBookmark;
    public final RecyclerView rvShortcut;
    public final RoundTextView tvEdit;

    public FragmentBrowserBinding(RelativeLayout root, FrameLayout adContainerReplace, RoundRelativeLayout floating, FrameLayout floatingClose, RoundImageView floatingIcon, TextView floatingTitle, TextView floatingUrl, RecyclerView rvBookmark, RecyclerView rvShortcut, RoundTextView tvEdit) {
        this.root = root;
        this.adContainerReplace = adContainerReplace;
        this.floating = floating;
        this.floatingClose = floatingClose;
        this.floatingIcon = floatingIcon;
        this.floatingTitle = floatingTitle;
        this.floatingUrl = floatingUrl;
        this.rvBookmark = rvBookmark;
        this.rvShortcut = rvShortcut;
        this.tvEdit = tvEdit;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
