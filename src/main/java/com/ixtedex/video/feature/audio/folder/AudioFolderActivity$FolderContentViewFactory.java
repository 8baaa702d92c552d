package com.ixtedex.video.feature.audio.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import ui.binding.FolderBinding;
import ui.binding.PlayerControlsBinding;
import ui.binding.PlaylistHeaderBinding;

import ui.compat.d_2;

import re.a_2;

import se.i_2;

/**
 * Builds the FolderBinding for the activity's lazy binding field. It runs on the first
 * binding.getValue() call, which is in onCreate.
 */
public final class AudioFolderActivity$FolderContentViewFactory extends i_2 implements a_2 {
    public final d_2 activity;

    public AudioFolderActivity$FolderContentViewFactory(d_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object l() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // The layout is inflated with no parent and not attached. onCreate attaches the root
        // through setContentView.
        View inflate = layoutInflater.inflate(R.layout.activity_audio_folder, null, false);
        // i is set to each id before its lookup, so the exception names the first view that was
        // missing. The nesting order sets which one that is.
        int i = R.id.ad_container_replace;
        FrameLayout frameLayout = (FrameLayout) d1.a_2.i(R.id.ad_container_replace, inflate);
        if (frameLayout != null) {
            i = R.id.audio_bottom_panel;
            View bottomPanelView = d1.a_2.i(R.id.audio_bottom_panel, inflate);
            if (bottomPanelView != null) {
                // The bottom panel is an included layout. It gets its own binding from the found
                // view before the next lookup.
                PlayerControlsBinding bottomPanel = PlayerControlsBinding.bind(bottomPanelView);
                i = R.id.audio_bottom_panel_container;
                FrameLayout frameLayout2 = (FrameLayout) d1.a_2.i(R.id.audio_bottom_panel_container, inflate);
                if (frameLayout2 != null) {
                    i = R.id.audio_top_panel;
                    View topPanelView = d1.a_2.i(R.id.audio_top_panel, inflate);
                    if (topPanelView != null) {
                        // The top panel is bound the same way. Its action layout later receives
                        // the click listener in onCreate.
                        PlaylistHeaderBinding topPanel = PlaylistHeaderBinding.bind(topPanelView);
                        i = R.id.list;
                        RecyclerView recyclerView = (RecyclerView) d1.a_2.i(R.id.list, inflate);
                        if (recyclerView != null) {
                            i = R.id.toolbar;
                            // The toolbar must be present, but it is not kept in the binding.
                            if (((ConstraintLayout) d1.a_2.i(R.id.toolbar, inflate)) != null) {
                                i = R.id.top;
                                FrameLayout frameLayout3 = (FrameLayout) d1.a_2.i(R.id.top, inflate);
                                if (frameLayout3 != null) {
                                    i = R.id.tv_title;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) d1.a_2.i(R.id.tv_title, inflate);
                                    if (appCompatTextView != null) {
                                        i = R.id.v_back;
                                        View backView = d1.a_2.i(R.id.v_back, inflate);
                                        if (backView != null) {
                                            return new FolderBinding(
                                                    (ConstraintLayout) inflate,
                                                    frameLayout,
                                                    bottomPanel,
                                                    frameLayout2,
                                                    topPanel,
                                                    recyclerView,
                                                    frameLayout3,
                                                    appCompatTextView,
                                                    backView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Lookups run from ad_container_replace through
        // v_back.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
