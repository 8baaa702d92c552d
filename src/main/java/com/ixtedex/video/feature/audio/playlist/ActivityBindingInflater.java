/*
 * Inflates the select-audio screen's layout and builds its view binding, as the once-only
 * initializer that a lazy property in the activity calls. invoke inflates the layout detached,
 * then looks up each required child view by id in turn. The null checks are nested, so the first
 * missing view ends the chain and falls through to one shared throw. The local i always holds the
 * id currently being sought, so that throw names exactly the view that was missing. When every
 * lookup succeeds, the root and the found views are wrapped in an ActivitySelectAudioBinding and
 * returned.
 */
package com.ixtedex.video.feature.audio.playlist;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import databinding.ActivitySelectAudioBinding;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 0 and implements Function0, so kotlin.LazyKt.lazy can call invoke with
 * no arguments to produce the binding.
 */
public final class ActivityBindingInflater extends Lambda implements Function0 {

    /**
     * Supplies the layout inflater on each invoke; it is held for as long as this function object
     * lives.
     */
    public final ComponentActivity activity;


    public ActivityBindingInflater(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // A null parent with attachToRoot false returns the inflated root detached, leaving the
        // caller to attach it through setContentView.
        View inflate = layoutInflater.inflate(R.layout.activity_selecte_audio, null, false);
        // i is reassigned before every lookup, so when a lookup returns null the throw below
        // reports that id; for example, if back is absent, i equals R.id.back and no later view is
        // searched.
        int i = R.id.ad_container_replace;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_container_replace);
        if (frameLayout != null) {
            i = R.id.back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
            if (imageView != null) {
                i = R.id.close_search;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close_search);
                if (imageView2 != null) {
                    i = R.id.done;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.done);
                    if (textView != null) {
                        i = R.id.editor;
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.editor);
                        if (editText != null) {
                            i = R.id.empty_view;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.empty_view);
                            if (linearLayout != null) {
                                i = R.id.iv_select_all;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_select_all);
                                if (imageView3 != null) {
                                    i = R.id.list;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.list);
                                    if (recyclerView != null) {
                                        i = R.id.rl_select_all;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_select_all);
                                        if (relativeLayout != null) {
                                            i = R.id.search;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.search);
                                            if (imageView4 != null) {
                                                i = R.id.search_layout;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.search_layout);
                                                if (relativeLayout2 != null) {
                                                    i = R.id.title_edit;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_edit);
                                                    if (textView2 != null) {
                                                        i = R.id.toolbar;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                        if (constraintLayout != null) {
                                                            i = R.id.toolbar_edit;
                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar_edit);
                                                            if (relativeLayout3 != null) {
                                                                // The cast requires the layout's root to be a
                                                                // ConstraintLayout, otherwise a ClassCastException
                                                                // is thrown here rather than the missing-view error.
                                                                return new ActivitySelectAudioBinding((ConstraintLayout) inflate, frameLayout, imageView, imageView2, textView, editText, linearLayout, imageView3, recyclerView, relativeLayout, imageView4, relativeLayout2, textView2);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id in i
        // into its readable package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
