/*
 * Holds one tab card's views as public final fields: the root frame, a round frame named bgSelect,
 * a close frame, a round icon, a page image and the title. The constructor stores them without
 * checks, and getRoot returns the FrameLayout root.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.csdn.roundview.RoundFrameLayout;
import com.csdn.roundview.RoundImageView;

/**
 * Binds item_tab, one tab of the tab switcher (made by app/browser/tabs/TabAdapter).
 */
public final class ItemTabBinding implements ViewBinding {
    public final FrameLayout root;
    public final RoundFrameLayout bgSelect;
    public final FrameLayout ivClose;
    public final RoundImageView ivIcon;
    public final ImageView ivWebpage;
    public final TextView tvTitle;

    public ItemTabBinding(FrameLayout root, RoundFrameLayout bgSelect, FrameLayout ivClose, RoundImageView ivIcon, ImageView ivWebpage, TextView tvTitle) {
        this.root = root;
        this.bgSelect = bgSelect;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.ivWebpage = ivWebpage;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
