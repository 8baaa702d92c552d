/*
 * Inflates the activity_audio_playlist layout with the activity's own inflater and turns it into
 * an AudioPlaylistBinding by finding each required child view by id. The class is a zero-argument
 * Kotlin function, and AudioPlaylistActivity passes it to LazyKt.lazy, so inflation happens on the
 * first getBinding call and not at construction. The lookups run one after another inside nested
 * null checks, and each one sets the shared variable i to the id it is about to look up. Success
 * returns from the innermost branch. Any null falls through to a single throw that reports i. Two
 * children are included layouts and are wrapped in their own nested bindings.
 */
package com.ixtedex.video.feature.audio.playlist;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBindings;

import ui.binding.AudioPlaylistBinding;
import ui.binding.PlayerControlsBinding;
import ui.binding.PlaylistHeaderBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extending Lambda with arity 0 and implementing Function0 lets an instance be handed directly to
 * LazyKt.lazy as its initializer.
 */
public final class ActivityBindingFactory extends Lambda implements Function0 {
    /**
     * invoke reads this on each call, so it must already hold the activity when the lazy value is
     * first read.
     */
    public final ComponentActivity activity;

    // Looks up every required child view; the id of the first missing one is reported.
    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // The view is inflated with no parent and attachToRoot false, so the layout's own root
        // comes back; the caller attaches it with setContentView. The final cast to
        // ConstraintLayout depends on that root type.
        View view =
                layoutInflater.inflate(R.layout.activity_audio_playlist, null, false);
        
        View bottomPanelView;
        View topPanelView;
        // i is reassigned just before each lookup and is not changed after a failed one. When a
        // check fails, i still holds the id of the view that was missing, and the throw below
        // reads it.
        int i = com.ixtedex.yvplayer.R.id.ad_container_replace;
        // findChildViewById searches the descendants of the inflated root and returns null when
        // the id is absent. The cast is checked only at runtime, so a view of the wrong type
        // throws ClassCastException here instead of reaching the missing-view error.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {

            i = com.ixtedex.yvplayer.R.id.add_edit;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {

                i = com.ixtedex.yvplayer.R.id.audio_bottom_panel;
                bottomPanelView = ViewBindings.findChildViewById(view, i);
                if (bottomPanelView != null) {
                    // audio_bottom_panel is an included layout, so its root is bound into a
                    // PlayerControlsBinding, and the binding is stored instead of the bare view.
                    PlayerControlsBinding bottomPanel = PlayerControlsBinding.bind(bottomPanelView);
                    
                    i = com.ixtedex.yvplayer.R.id.audio_bottom_panel_container;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout2 != null) {

                        i = com.ixtedex.yvplayer.R.id.audio_top_panel;
                        topPanelView = ViewBindings.findChildViewById(view, i);
                        if (topPanelView != null) {
                            // The top panel is also included; its root becomes a
                            // PlaylistHeaderBinding, which the activity later uses through
                            // audioTopPanel.container.
                            PlaylistHeaderBinding topPanel = PlaylistHeaderBinding.bind(topPanelView);
                            
                            i = com.ixtedex.yvplayer.R.id.back;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {

                                i = com.ixtedex.yvplayer.R.id.cover;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView2 != null) {

                                    i = com.ixtedex.yvplayer.R.id.delete_edit;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView3 != null) {

                                        i = com.ixtedex.yvplayer.R.id.empty_view;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {

                                            i = com.ixtedex.yvplayer.R.id.exit_edit;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView4 != null) {

                                                i = com.ixtedex.yvplayer.R.id.iv_select_all;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView5 != null) {

                                                    i = com.ixtedex.yvplayer.R.id.list;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                    if (recyclerView != null) {

                                                        i = com.ixtedex.yvplayer.R.id.rl_select_all;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                        if (relativeLayout2 != null) {

                                                            i = com.ixtedex.yvplayer.R.id.share_edit;
                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView6 != null) {

                                                                i = com.ixtedex.yvplayer.R.id.title_edit;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView != null) {

                                                                    i = com.ixtedex.yvplayer.R.id.to_edit;
                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (imageView7 != null) {

                                                                        i = com.ixtedex.yvplayer.R.id.toolbar;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (linearLayout2 != null) {

                                                                            i = com.ixtedex.yvplayer.R.id.toolbar_edit;
                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (relativeLayout3 != null) {

                                                                                // R here is the imported com.ixtedex.yvplayer.R, the
                                                                                // same class that the fully qualified ids above
                                                                                // refer to.
                                                                                i = R.id.toolbar_no_edit;
                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (relativeLayout4 != null) {

                                                                                    i = R.id.top;
                                                                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (frameLayout3 != null) {

                                                                                        i = R.id.tv_title;
                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView2 != null) {


                                                                                            // Only this branch returns. The constructor receives
                                                                                            // the root followed by 20 child views or nested
                                                                                            // bindings, in the same order as the lookups, which
                                                                                            // follow the ids alphabetically. If the binding's
                                                                                            // parameter order changes, this list has to change
                                                                                            // with it.
                                                                                            return new AudioPlaylistBinding((ConstraintLayout) view,
                                                                                                    frameLayout,
                                                                                                    imageView,
                                                                                                    bottomPanel,
                                                                                                    frameLayout2,
                                                                                                    topPanel,
                                                                                                    relativeLayout,
                                                                                                    imageView2,
                                                                                                    imageView3,
                                                                                                    linearLayout,
                                                                                                    imageView4,
                                                                                                    imageView5,
                                                                                                    recyclerView,
                                                                                                    relativeLayout2,
                                                                                                    imageView6,
                                                                                                    textView,
                                                                                                    imageView7,
                                                                                                    relativeLayout3,
                                                                                                    relativeLayout4,
                                                                                                    frameLayout3,
                                                                                                    textView2);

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
                    }
                }
            }
        }

        // This line is reached only when some lookup returned null. getResourceName turns the id
        // still held in i into its resource name. For example, if the cover view is missing, the
        // message names R.id.cover and not the ids that were checked before it.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(i)
                )
        );
    }

    /**
     * super(0) declares the function's arity as zero, which matches Function0.invoke.
     */
    public ActivityBindingFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
