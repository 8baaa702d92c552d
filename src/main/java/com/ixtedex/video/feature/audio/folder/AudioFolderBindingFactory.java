/*
 * Inflates the audio folder layout on demand and wraps its views in a FolderBinding. The factory
 * is a zero-argument function that a Lazy calls once. It checks nine child views in a fixed order,
 * turning the two included panels into their own bindings along the way. It returns the binding
 * only if every view is found, and otherwise throws an NPE naming the first missing ID.
 */
package com.ixtedex.video.feature.audio.folder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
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

import android.app.Activity;



/**
 * Extending Lambda with arity 0 and implementing Function0 lets LazyKt.lazy call invoke.
 */
public final class AudioFolderBindingFactory extends Lambda implements Function0 {
    public final Activity activity;

    public AudioFolderBindingFactory(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // The layout is inflated with no parent and not attached; AudioFolderActivity installs the
        // root with setContentView.
        View inflate = layoutInflater.inflate(R.layout.activity_audio_folder, null, false);
        // i is updated before each lookup, so at the throw it still holds the ID that failed. For
        // example, if tv_title is missing, i is R.id.tv_title.
        int i = R.id.ad_container_replace;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_container_replace);
        if (frameLayout != null) {
            i = R.id.audio_bottom_panel;
            View bottomPanelView = ViewBindings.findChildViewById(inflate, R.id.audio_bottom_panel);
            if (bottomPanelView != null) {
                // The included bottom panel is wrapped in PlayerControlsBinding, and FolderBinding
                // keeps that binding, which AudioFolderActivity passes to bindViews.
                PlayerControlsBinding bottomPanel = PlayerControlsBinding.bind(bottomPanelView);
                i = R.id.audio_bottom_panel_container;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.audio_bottom_panel_container);
                if (frameLayout2 != null) {
                    i = R.id.audio_top_panel;
                    View topPanelView = ViewBindings.findChildViewById(inflate, R.id.audio_top_panel);
                    if (topPanelView != null) {
                        // The top panel is wrapped the same way. AudioFolderActivity reaches its
                        // container through this binding to set a click listener.
                        PlaylistHeaderBinding topPanel = PlaylistHeaderBinding.bind(topPanelView);
                        i = R.id.list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.list);
                        if (recyclerView != null) {
                            i = R.id.toolbar;
                            // The toolbar must be present and a ConstraintLayout, but only its
                            // presence is checked.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                i = R.id.top;
                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.top);
                                if (frameLayout3 != null) {
                                    i = R.id.tv_title;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                    if (appCompatTextView != null) {
                                        i = R.id.v_back;
                                        // The back view is kept as a plain View, since the
                                        // activity only sets a click listener on it.
                                        View backView = ViewBindings.findChildViewById(inflate, R.id.v_back);
                                        if (backView != null) {
                                            // The root must be a ConstraintLayout, and the
                                            // argument order must match FolderBinding's
                                            // constructor.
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
        // Reached only when a lookup returned null. The message ends with the resource name of
        // that ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
