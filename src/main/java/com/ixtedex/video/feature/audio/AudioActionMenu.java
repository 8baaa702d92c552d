/*
 * Shows a popup menu with four rows (rename, delete, share, add to playlist) for one audio item.
 * The constructor stores the item's text and the action callbacks, sets the popup layout with a
 * transparent background, and makes the popup close when the user touches outside it. Once the
 * content view exists, onViewCreated finds the four rows and gives each one a click listener built
 * from a number and this menu. Every time the popup is shown, an analytics event is logged first.
 */
package com.ixtedex.video.feature.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtedex.video.feature.base.ConformDialog;
import com.ixtedex.video.feature.video.RenameDialog;
import com.ixtedex.yvplayer.R;

import analytics.Analytics;

import app.audio.ui.ActionClickListener;
import app.audio.ui.MenuClickListener;

import app.login.ViewClickListener;


import razerdp.basepopup.BasePopupWindow;


/**
 * Each field holds what the constructor was given, so the click listeners can reach this menu's
 * text and callbacks through the instance they receive.
 */
public final class AudioActionMenu extends BasePopupWindow {
    public static final int $stable = 0;
    public final Context context;
    public final String renameText;
    public final Function1<String, Unit> onRename;
    public final Function0<Unit> onAddToPlaylist;
    public Function0<Unit> onDelete;
    public final Function0<Unit> onShare;
    public RenameDialog renameDialog;
    public ConformDialog conformDialog;

    public AudioActionMenu(
            Activity context,
            String renameText,
            Function0<Unit> addToPlaylist,
            Function1<String, Unit> renameCallback,
            Function0<Unit> deleteCallback,
            Function0<Unit> shareCallback) {
        super(context);

        this.context = context;
        this.renameText = renameText;
        onAddToPlaylist = addToPlaylist;
        onRename = renameCallback;
        onDelete = deleteCallback;
        onShare = shareCallback;

        // This layout supplies the four rows that onViewCreated looks up.
        setContentView(R.layout.popup_audio_list_action);
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside the popup closes it.
        setOutSideDismiss(true);
    }

    @Override
    public final void onViewCreated(View contentView) {
        // i holds the ID of the row being looked up. If a lookup fails, i still names that row, so
        // the error reports the first missing one. For example, when delete is absent, i is
        // R.id.delete at the throw.
        int i = R.id.add_to_playlist;
        View addToPlaylist = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.add_to_playlist);
        if (addToPlaylist != null) {
            i = R.id.delete;
            View delete = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.delete);
            if (delete != null) {
                i = R.id.rename;
                View rename = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.rename);
                if (rename != null) {
                    i = R.id.share;
                    View share = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.share);
                    if (share != null) {
                        LinearLayout root = (LinearLayout) contentView;
                        // Rename, delete and share each get a listener of a different class, built
                        // from a number and this menu.
                        rename.setOnClickListener(new ViewClickListener(1, this));
                        delete.setOnClickListener(new MenuClickListener(0, this));
                        share.setOnClickListener(new ActionClickListener(0, this));
                        // This is sheet.ActionClickListener, a different class from the imported
                        // ActionClickListener set on share.
                        addToPlaylist.setOnClickListener(new sheet.ActionClickListener(1, this));
                        return;
                    }
                }
            }
        }
        // The failing ID is turned into its resource name, which is appended to the error message.
        String resourceName = contentView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showPopupWindow(View target) {
        // The event is logged before super shows the popup, so it is recorded on every show call.
        Analytics.logEvent(null, "video_click_edit");
        super.showPopupWindow(target);
    }
}
