package com.ixtedex.video.feature.audio;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtedex.video.feature.base.ConformDialog;
import com.ixtedex.video.feature.video.RenameDialog;
import com.ixtedex.yvplayer.R;

import analytics.Analytics;

import audio.ActionClickListener;
import app.audio.ui.MenuClickListener;

import app.login.ViewClickListener;

import ge.l_2;

import razerdp.basepopup.BasePopupWindow;

import sheet.SheetActionClickListener;

/**
 * Popup with rename, delete, share and add-to-playlist actions for one audio item. The owning
 * screen supplies each action as a callback.
 */
public final class AudioActionMenu extends BasePopupWindow {
    public static final int $stable = 0;
    public final Context context;
    public final String renameText;
    public final re.l_2<String, l_2> onRename;
    public final re.a_2<l_2> onAddToPlaylist;
    /**
     * Unlike the other callbacks, onDelete is not final, so it can be replaced after construction.
     */
    public re.a_2<l_2> onDelete;
    public final re.a_2<l_2> onShare;
    public RenameDialog renameDialog;
    public ConformDialog conformDialog;

    public AudioActionMenu(
            Activity context,
            String renameText,
            re.a_2<l_2> addToPlaylist,
            re.l_2<String, l_2> renameCallback,
            re.a_2<l_2> deleteCallback,
            re.a_2<l_2> shareCallback) {
        super(context);

        this.context = context;
        this.renameText = renameText;
        onAddToPlaylist = addToPlaylist;
        onRename = renameCallback;
        onDelete = deleteCallback;
        onShare = shareCallback;

        m(R.layout.popup_audio_list_action);
        razerdp.basepopup.a_2 helper = this.v;
        // transparent background drawable
        helper.K = new ColorDrawable(0);
        helper.G = true;
    }

    @Override
    public final void k(View contentView) {
        int i = R.id.add_to_playlist;
        View addToPlaylist = (LinearLayout) d1.a_2.i(R.id.add_to_playlist, contentView);
        if (addToPlaylist != null) {
            i = R.id.delete;
            View delete = (LinearLayout) d1.a_2.i(R.id.delete, contentView);
            if (delete != null) {
                i = R.id.rename;
                View rename = (LinearLayout) d1.a_2.i(R.id.rename, contentView);
                if (rename != null) {
                    i = R.id.share;
                    View share = (LinearLayout) d1.a_2.i(R.id.share, contentView);
                    if (share != null) {
                        LinearLayout root = (LinearLayout) contentView;
                        rename.setOnClickListener(new ViewClickListener(1, this));
                        delete.setOnClickListener(new MenuClickListener(0, this));
                        share.setOnClickListener(new ActionClickListener(0, this));
                        addToPlaylist.setOnClickListener(new SheetActionClickListener(1, this));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i is the id of the first missing row, in the
        // order add_to_playlist, delete, rename, share.
        String resourceName = contentView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void p(View target) {
        v.B |= 1;
        Analytics.logEvent(null, "video_click_edit");
        super.p(target);
    }
}
