/*
 * Builds a popup menu for the web view screen with history, bookmark and incognito rows, each
 * wired to its own click listener that receives this menu. The constructor sets the layout, a
 * transparent background and dismissal on outside taps. onViewCreated then looks up the rows and
 * sets the incognito label from the view model's isEditing value at that moment.
 */
package com.ixtedex.video.feature.browser;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.audio.ui.DialogClickListener;
import app.audio.ui.MenuClickListener;

import app.browser.BrowserViewModel;

import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.yvplayer.R;

import app.login.ViewClickListener;

import app.player3.ClickDispatcher;

import razerdp.basepopup.BasePopupWindow;


public final class MoreMenu extends BasePopupWindow {
    public static final int DEFAULT_INT = 0;
    public final FragmentActivity activity;
    public final BrowserViewModel viewModel;

    /**
     * The constructor takes a WebViewActivity but stores it as a FragmentActivity.
     */
    public MoreMenu(WebViewActivity activity, BrowserViewModel viewModel) {
        super(activity);
        this.activity = activity;
        this.viewModel = viewModel;

        setContentView(R.layout.popup_more_action);
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        setOutSideDismiss(true);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "contentView");
        // i tracks the ID being looked up, so a missing view leads to the exception at the end
        // that names it.
        int i = R.id.bookmark;
        LinearLayout bookmark = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (bookmark != null) {
            i = R.id.history;
            LinearLayout history = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (history != null) {
                i = R.id.incognito;
                LinearLayout incognito = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (incognito != null) {
                    // The content view must be the layout's RelativeLayout root; any other root
                    // type fails this cast.
                    view = (RelativeLayout) view;
                    i = R.id.tv_incognito;
                    TextView incognitoText = (TextView) ViewBindings.findChildViewById(view, i);
                    if (incognitoText != null) {
                        // The root also gets a listener, so taps on the menu background are
                        // handled as well as taps on the rows.
                        view.setOnClickListener(new DialogClickListener(2, this));
                        history.setOnClickListener(new ClickDispatcher(1, this));
                        bookmark.setOnClickListener(new ViewClickListener(6, this));
                        incognito.setOnClickListener(new MenuClickListener(5, this));
                        // The label is set once when the view is built. It reads "Close Incognito"
                        // only when the incognito flag compares to Boolean.TRUE. False or null give "Open
                        // Incognito".
                        incognitoText.setText(!Intrinsics.areEqual(this.viewModel.isEditing.getValue(), Boolean.TRUE) ? "Open Incognito" : "Close Incognito");
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String prefix = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(prefix.concat(resourceName));
    }
}
