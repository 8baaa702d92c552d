/*
 * Shows a popup menu of actions for one video, with a transparent background, that is dismissed by
 * tapping outside. onViewCreated looks up the delete, rename and share items, wires each to its
 * listener, and hides rename when renameEnabled is false. A missing item stops setup with a
 * NullPointerException that names it. The video, both callbacks and the confirm and rename dialogs
 * are public fields that the constructor does not set. showPopupWindow logs an analytics event
 * before showing.
 */
package com.ixtedex.video.feature.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import analytics.Analytics;

import com.ixtedex.video.feature.base.ConformDialog;
import com.ixtedex.yvplayer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.audio.ui.MenuClickListener2;

import app.media.VideoItem;

import app.browser.PageActionClickListener;

import razerdp.basepopup.BasePopupWindow;

import app.video.VideoViewModel;

import androidx.viewbinding.ViewBindings;

public final class VideoActionMenu extends BasePopupWindow {
    public static final int defaultFlags = 0;
    public static final int CLASS_INIT = 0;
    public Function0<Unit> renameCallback;
    public Function0<Unit> deleteCallback;
    public final VideoViewModel viewModel;
    /**
     * Holds the Activity passed to the constructor, typed as Context.
     */
    public final Context activity;
    public ConformDialog confirmDialog;
    public RenameDialog renameDialog;
    public VideoItem video;
    /**
     * Fixed at construction, and decides the rename item's visibility each time the content view
     * is created.
     */
    public final boolean renameEnabled;

    public VideoActionMenu(Activity activity, VideoViewModel viewModel,
            boolean renameEnabled) {
        super(activity);
        this.activity = activity;
        this.viewModel = viewModel;
        this.renameEnabled = renameEnabled;
        setContentView(R.layout.popup_video_list_action);
        // A transparent background means only the layout's own views are drawn.
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        setOutSideDismiss(true);

    }

    @Override
    public final void onViewCreated(View contentView) {
        // missingId always holds the id being looked up, so the exception names the first missing
        // item.
        int missingId = R.id.delete;
        LinearLayout deleteItem = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.delete);
        if (deleteItem != null) {
            missingId = R.id.rename;
            LinearLayout renameItem = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.rename);
            if (renameItem != null) {
                missingId = R.id.share;
                LinearLayout share = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.share);
                if (share != null) {
                    // Listeners are attached only after all three items are found, so a layout
                    // missing any of them gets none.
                    renameItem.setOnClickListener(new PageActionClickListener(2, this));
                    // A hidden rename item keeps its listener, and GONE also removes its space
                    // from the menu.
                    renameItem.setVisibility(renameEnabled ? View.VISIBLE : View.GONE);
                    deleteItem.setOnClickListener(new MenuClickListener2(5, this));
                    share.setOnClickListener(new history.ActionClickListener(1,this));
                    return;
                }
            }
        }
        // Example: if delete exists but rename does not, missingId is R.id.rename and the message
        // carries that full resource name.
        String resourceName = contentView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showPopupWindow(View view) {
        // The event is logged on every call.
        Analytics.logEvent(null,"video_click_edit");
        super.showPopupWindow(view);
    }
}
