package com.ixtedex.video.feature.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import analytics.Analytics;

import com.ixtedex.video.feature.base.ConformDialog;
import com.ixtedex.yvplayer.R;

import ge.l_2;

import app.audio.ui.MenuClickListener2;

import app.media.VideoItem;

import menu.ActionClickListener;

import razerdp.basepopup.BasePopupWindow;

import viewmodel.VideoViewModel;

/**
 * Popup with delete, rename and share actions for a video; rename can be hidden per instance.
 */
public final class VideoActionMenu extends BasePopupWindow {
    public re.a_2<l_2> renameCallback;
    public re.a_2<l_2> deleteCallback;
    public final VideoViewModel viewModel;
    public final Context activity;
    public ConformDialog confirmDialog;
    public RenameDialog renameDialog;
    public VideoItem shareHelper;
    public final boolean renameEnabled;

    public VideoActionMenu(Activity activity, VideoViewModel viewModel,
            boolean renameEnabled) {
        super(activity);
        this.activity = activity;
        this.viewModel = viewModel;
        this.renameEnabled = renameEnabled;
        m(R.layout.popup_video_list_action);
        razerdp.basepopup.a_2 config = this.v;
        // ColorDrawable(0) is fully transparent, ARGB 0x00000000.
        config.K = new ColorDrawable(0);
        config.G = true;

    }

    /**
     * delete, rename and share must all exist in popup_video_list_action or this throws
     * NullPointerException.
     */
    @Override
    public final void k(View contentView) {
        // i always holds the id being looked up, so the exception names the first missing item.
        int i = R.id.delete;
        LinearLayout deleteItem = (LinearLayout) d1.a_2.i(R.id.delete, contentView);
        if (deleteItem != null) {
            i = R.id.rename;
            LinearLayout renameItem = (LinearLayout) d1.a_2.i(R.id.rename, contentView);
            if (renameItem != null) {
                i = R.id.share;
                LinearLayout share = (LinearLayout) d1.a_2.i(R.id.share, contentView);
                if (share != null) {
                    renameItem.setOnClickListener(new ActionClickListener(2, this));
                    // The listener stays attached when hidden; a GONE item cannot be tapped.
                    renameItem.setVisibility(renameEnabled ? View.VISIBLE : View.GONE);
                    deleteItem.setOnClickListener(new MenuClickListener2(5, this));
                    share.setOnClickListener(new history.ActionClickListener(1,this));
                    return;
                }
            }
        }
        String resourceName = contentView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void p(View view) {
        // Bit 0 of v.B is set before super.p(view) runs, and the event is logged on every call.
        v.B |= 1;
        Analytics.logEvent(null,"video_click_edit");
        super.p(view);
    }
}
