/*
 * Builds the audio player screen's view binding: it inflates activity_audio_player, then looks up
 * 27 descendant views by ID in a fixed order, with each lookup nested inside the success of the
 * one before. When all are found, the root and 22 of them go into a new AudioPlayerBinding. The
 * first one missing ends the chain and becomes a NullPointerException naming that ID.
 * AudioPlayerActivity wraps an instance in a Kotlin lazy, so inflation happens on its first
 * getBinding call.
 */
package com.ixtedex.video.feature.audio.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.ixtedex.yvplayer.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.binding.AudioPlayerBinding;

/**
 * As a zero-argument Kotlin function, invoke can be handed straight to LazyKt.lazy as the
 * initializer.
 */
public final class ViewBindingInflater extends Lambda<AudioPlayerBinding> implements Function0<AudioPlayerBinding> {
    /**
     * Used only for its LayoutInflater, so it must be an activity whose inflater can build this
     * layout.
     */
    public final AppCompatActivity activity;

    public ViewBindingInflater(AppCompatActivity activity) {
        // The 0 passed to Lambda is this function's arity, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final AudioPlayerBinding invoke() {
        // Inflates with no parent and attachToRoot false, so the root is returned detached and
        // layout params from a parent are not applied. Attaching it is left to the caller, as
        // AudioPlayerActivity does with setContentView.
        View viewInflate = this.activity.getLayoutInflater().inflate(R.layout.activity_audio_player, null, false);
        // id is set before each lookup so that, on failure, it holds the ID of the first view not
        // found. The lookup order therefore decides which ID is reported.
        int id = R.id.ad_container_replace;
        // findChildViewById searches the root's descendants, not the root itself. A view that has
        // the ID but another type makes the cast throw ClassCastException instead of reaching the
        // missing-view message.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.ad_container_replace);
        if (frameLayout != null) {
            id = R.id.add_collection;
            // Reached only when ad_container_replace was found. Every later lookup sits one level
            // deeper, so the first null skips all lookups after it.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.add_collection);
            if (imageView != null) {
                id = R.id.back;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.back);
                if (imageView2 != null) {
                    id = R.id.controller;
                    // controller is required to exist, but it is not passed to the
                    // AudioPlayerBinding constructor. cover, ll_controller, seek_bar_container and
                    // toolbar are treated the same way.
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.controller);
                    if (relativeLayout != null) {
                        id = R.id.controller_seek_bar;
                        // The SeekBar cast also applies here: the controller_seek_bar view must be
                        // a SeekBar or a subclass of it.
                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(viewInflate, R.id.controller_seek_bar);
                        if (seekBar != null) {
                            id = R.id.cover;
                            // Example: if cover is missing, id was set to R.id.cover just above,
                            // the null check fails, and the exception names cover. None of the
                            // views after it are looked up.
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.cover);
                            if (imageView3 != null) {
                                id = R.id.fastForward;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.fastForward);
                                if (imageView4 != null) {
                                    id = R.id.iv_repeat;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_repeat);
                                    if (imageView5 != null) {
                                        id = R.id.iv_speed;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_speed);
                                        if (imageView6 != null) {
                                            id = R.id.iv_timing;
                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_timing);
                                            if (imageView7 != null) {
                                                id = R.id.ll_controller;
                                                // ll_controller and ll_timing must both be
                                                // LinearLayouts. Only ll_timing goes into the
                                                // binding, and the activity uses it as llTiming.
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_controller);
                                                if (linearLayout != null) {
                                                    id = R.id.ll_timing;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_timing);
                                                    if (linearLayout2 != null) {
                                                        id = R.id.more;
                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.more);
                                                        if (imageView8 != null) {
                                                            id = R.id.play;
                                                            // The play image view is looked up under R.id.play.
                                                            // Moving any of these lookups changes which ID a
                                                            // layout with several missing views reports.
                                                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.play);
                                                            if (imageView9 != null) {
                                                                id = R.id.rewind;
                                                                ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.rewind);
                                                                if (imageView10 != null) {
                                                                    id = R.id.rl_playlist;
                                                                    // The four rl_ containers are checked one after
                                                                    // another. Each is both required and passed to the
                                                                    // binding, and the activity gives each one a click
                                                                    // listener.
                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.rl_playlist);
                                                                    if (relativeLayout2 != null) {
                                                                        id = R.id.rl_repeat;
                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.rl_repeat);
                                                                        if (relativeLayout3 != null) {
                                                                            id = R.id.rl_speed;
                                                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.rl_speed);
                                                                            if (relativeLayout4 != null) {
                                                                                id = R.id.rl_timing;
                                                                                RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.rl_timing);
                                                                                if (relativeLayout5 != null) {
                                                                                    id = R.id.seek_bar_container;
                                                                                    // seek_bar_container must be present even though
                                                                                    // only controller_seek_bar is kept from the seek
                                                                                    // area.
                                                                                    RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.seek_bar_container);
                                                                                    if (relativeLayout6 != null) {
                                                                                        id = R.id.skip_forward;
                                                                                        ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.skip_forward);
                                                                                        if (imageView11 != null) {
                                                                                            id = R.id.skip_previous;
                                                                                            ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.skip_previous);
                                                                                            if (imageView12 != null) {
                                                                                                id = R.id.title;
                                                                                                // The title, time and timing TextViews close the
                                                                                                // chain. tv_timing is the last lookup, so id only
                                                                                                // equals R.id.tv_timing when every earlier view was
                                                                                                // found.
                                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
                                                                                                if (textView != null) {
                                                                                                    id = R.id.toolbar;
                                                                                                    // toolbar must exist as a LinearLayout but is
                                                                                                    // dropped from the binding, like controller and
                                                                                                    // cover.
                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.toolbar);
                                                                                                    if (linearLayout3 != null) {
                                                                                                        id = R.id.tv_time_left;
                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_time_left);
                                                                                                        if (textView2 != null) {
                                                                                                            id = R.id.tv_time_total;
                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_time_total);
                                                                                                            if (textView3 != null) {
                                                                                                                id = R.id.tv_timing;
                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_timing);
                                                                                                                if (textView4 != null) {
                                                                                                                    // Reached only when all 27 lookups succeeded. The
                                                                                                                    // root must be a RelativeLayout, or this cast throws
                                                                                                                    // ClassCastException. The constructor takes 23
                                                                                                                    // arguments: the root, then 22 views in this order.
                                                                                                                    return new AudioPlayerBinding((RelativeLayout) viewInflate, frameLayout, imageView, imageView2, seekBar, imageView4, imageView5, imageView6, imageView7, linearLayout2, imageView8, imageView9, imageView10, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, imageView11, imageView12, textView, textView2, textView3, textView4);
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
                            }
                        }
                    }
                }
            }
        }
        // id holds whichever lookup failed last, because each null check exits every nested block
        // and falls through to here. getResourceName gives the package:type/entry form, so a
        // missing more view yields a name ending in id/more.
        String resourceName = viewInflate.getResources().getResourceName(id);
        // Thrown out of invoke, so it propagates from the lazy's first getValue. A Kotlin lazy
        // does not cache a failed initialization, and the next access tries to inflate again.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
